/*
 * Routes action requests from web content to native handlers that act on the host activity, hybrid
 * fragment and web view inherited from WebinterfaceBase. execute hashes the action name,
 * URL-decodes a parameter string taken from the request JSON, turns it into a Bundle with
 * CachingUtil.decodeUrl, and switches to a handler that reads its inputs from that Bundle.
 * getPageInfo, requestDeleteAllCookies, the error-dialog listener and the error path of execute
 * answer the page by loading a decoded prefix plus a WebinterfaceResult callback string into
 * mWebView. requestDeleteAllCache shares two public flags with background completion callbacks and
 * appExit, which exits the application only after both are set.
 */
package com.solnoren.liivbank.webinterface;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.base.navigation.NavigationController;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WebHostActivity;
import unnamed.app;
import unnamed.XorStringDecoder;
import unnamed.LoadingDialog;
import unnamed.CookieHttpClient;
import unnamed.TextUtil;
import unnamed.FileUtil2;
import unnamed.AuthStateHolder;
import unnamed.AppLog;

/**
 * Web interface for app-level actions: page info, web view handling,
 * cache and cookie clearing, screen rotation and error dialogs.
 * Method and key names are resolved from encoded strings at runtime.
 */
public class AppManager extends WebinterfaceBase {
    /**
     * Tag passed to the tagged AppLog calls in this class and in its dialog listener.
     */
    public static final String TAG = "AppManager";
    /**
     * Completion flag for the files-directory scan started by requestDeleteAllCache. Each request
     * resets it, that scan's onDone sets it to true, and appExit needs it true together with
     * isDoneDeletedDir. If the directory check in requestDeleteAllCache returns false, no scan
     * starts and the flag keeps its reset value for that request.
     */
    public boolean isDoneDeletedCache = false;
    /**
     * Completion flag for the cache-directory scan, handled the same way as isDoneDeletedCache.
     * Its scan only starts when getCacheDir returned a non-null File and the File check returned
     * true.
     */
    public boolean isDoneDeletedDir = false;

    /**
     * The answer depends only on a number parsed from a decoded string and compared with 1.
     * Integer.parseInt throws NumberFormatException if that string is not a decimal integer. The
     * same parse-and-compare recurs throughout the class to size reflection arrays and choose
     * array indices.
     */
    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1;
    }

    /**
     * Handles one request. actionCode selects the handler by its hash, jsonObj supplies the
     * URL-encoded parameter string, and fileName is the callback identifier given to the
     * WebinterfaceResult scripts. An unknown action surfaces as NoServiceFoundException. Any other
     * failure is logged and reported to the page as an error callback instead of propagating,
     * unless building that callback itself throws.
     */
    @Override
    public void execute(final String actionCode, JSONObject jsonObj, final String fileName) throws NoServiceFoundException {
        // The outer catch takes any Throwable, including failures inside the error-reporting
        // block, and hands it to rethrow$. This lets checked reflection exceptions leave execute
        // even though only NoServiceFoundException is declared.
        try {
            try {
                // the action is selected by the hash code of its name
                final int actionCode2 = actionCode.hashCode();

                // Reads the parameter string under a decoded key; org.json getString throws
                // JSONException when the key is absent. This read and the two steps below run
                // before the switch. A missing key, a malformed percent escape or a null jsonObj
                // therefore fails every action, including those that never use the Bundle, and
                // ends in the error callback.
                final String enUrl = jsonObj.getString(XorStringDecoder.decode(-355088672,
                        new byte[]{}, 661305605, -2061963186, 1135601053));
                // The charset argument is also a decoded string; openWebViewWithClose decodes its
                // target with the same decoded charset argument. URLDecoder throws
                // UnsupportedEncodingException for an unknown charset name, which lands in the
                // catch below like any other failure.
                String deUrl = URLDecoder.decode(enUrl,
                        XorStringDecoder.decode(new byte[]{}, 1841419878, -1766512422, -1018798149, -1221464983));
                // The resulting Bundle is the only input for the handlers that take one.
                // getPageInfo and the two delete requests receive just fileName.
                final Bundle bundle = CachingUtil.decodeUrl(deUrl);
                // Logs the hash rather than the name, so a log line has to be matched against
                // $ActionCode to see which action ran.
                AppLog.logVerboseTagged(TAG,
                        XorStringDecoder.decode(new byte[]{}, -240997118, 50499092, 1680840217) + actionCode2);
                // Cases compare hash codes only and never the name itself, so any string whose
                // hashCode equals a $ActionCode value runs that handler. Example: an action name
                // hashing to -1357932205 reaches getPageInfo.
                switch (actionCode2) {
                    case $ActionCode.GET_PAGE_INFO:
                        getPageInfo(fileName);
                        break;

                    // Both action codes share one handler, and nothing passed to it tells them
                    // apart.
                    case $ActionCode.OPEN_WEB_VIEW:
                    case $ActionCode.OPEN_WEB_VIEW_WITH_CLOSE:
                        openWebViewWithClose(bundle, fileName);
                        break;

                    case $ActionCode.CLOSE_WEB_VIEW:
                        closeWebView(bundle, fileName);
                        break;

                    case $ActionCode.REQ_DLETE_ALL_COOKIE:
                        this.requestDeleteAllCookies(fileName);
                        break;

                    case $ActionCode.REQ_DELETE_ALL_CHCHE:
                        this.requestDeleteAllCache(fileName);
                        break;

                    case $ActionCode.OPEN_URL:
                        openURL(bundle, fileName);
                        break;

                    case $ActionCode.SHOW_ERR_DIALOG:
                        this.showErrDialog(bundle, fileName);
                        break;

                    case $ActionCode.SCREEN_ROTATE:
                        this.screenRotate(bundle, fileName);
                        break;

                    // An unmatched hash becomes NoServiceFoundException carrying the original
                    // action name. It is thrown inside the try, caught below and rethrown
                    // untouched.
                    default:
                        throw new NoServiceFoundException(actionCode);
                }

            }
            catch (Exception e) {
                // NoServiceFoundException is let through unchanged so the caller can tell an
                // unsupported action from a failed one. Every other Exception becomes an error
                // callback to the page.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // The log message comes from a method on the exception's class looked up by a
                // decoded name. The Class and Object arrays are sized by the parse-and-compare
                // seen in isRemainHashMap: 0 elements when that number is at most 1, else 1.
                // getMethod and invoke succeed only if that length matches the looked-up method's
                // parameter count.
                AppLog.logError(TAG,
                        (String) e.getClass()
                        .getMethod(XorStringDecoder.decode(1282731220, new byte[]{}, -1927362597, 747109460),
                        new Class[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557,
                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557,
                        new byte[]{})) > 1 ? 1 : 0]), e);
                // The failure is reported through mWebView. A decoded prefix is joined with the
                // error callback string, and the result is loaded as a URL. getPageInfo and
                // requestDeleteAllCookies build their success scripts in the same shape.
                CustomWebView webView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                // The same decoded prefix starts the scripts built by getPageInfo and
                // requestDeleteAllCookies.
                String prefix = XorStringDecoder.decode(new byte[]{}, 580045653, -1144010815, -108666545);
                Class builderClass = builder.getClass();
                // This decoded method name is looked up on StringBuilder wherever the outer
                // methods build text, with String, Object or boolean parameter types in different
                // places. Each lookup succeeds only if StringBuilder has a public overload with
                // that parameter type under this name. The dialog listener decodes its own name
                // for its builder steps.
                String builderMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                        356301334);
                // Length and index come from two different decoded numbers. A one-slot array is
                // filled only when the length test gives 1 and the index test gives 0. A length of
                // 0, or a length of 1 with index 1, throws ArrayIndexOutOfBoundsException, which
                // escapes through the outer catch. The same pairing recurs at every reflective
                // one-argument call below.
                Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0
                        ? 1 : 0];
                builderTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
                Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0
                        ? 1 : 0];
                builderArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = prefix;
                // The reflective result is cast to StringBuilder and becomes the receiver of the
                // next step, so the chosen method must return a StringBuilder.
                StringBuilder withPrefix = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                // The error message sent to the page comes from a second decoded method on the
                // exception class, which may differ from the one used for the log line above.
                // toErrorCallbackString receives fileName as the callback identifier.
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) e.getClass()
                        .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169,
                        1285341672),
                        new Class[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557,
                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557,
                        new byte[]{})) > 1 ? 1 : 0])).toErrorCallbackString(fileName);
                Class prefixClass = withPrefix.getClass();
                String callbackMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                        356301334);
                Class[] callbackTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0
                        ? 1 : 0];
                callbackTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1
                        : 0] = String.class;
                // errorCallback is passed straight to the varargs invoke rather than wrapped in an
                // Object array; both forms deliver one argument.
                StringBuilder withCallback = (StringBuilder) prefixClass.getMethod(callbackMethodName, callbackTypes).invoke(withPrefix, errorCallback);
                // The finished text is loaded into the web view. It is read from the StringBuilder
                // through a decoded no-argument method, the same decoded name
                // requestDeleteAllCache uses to read the files-directory path.
                webView.loadUrl((String) withCallback.getClass()
                        .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169,
                        1285341672)).invoke(withCallback));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original Throwable unchanged; its RuntimeException return type
            // only lets this line read as a throw.
            throw rethrow$(undeclared$);
        }

    }


    /**
     * Sets the activity's requested orientation from a type value in the Bundle, and does nothing
     * when app.isOrientationFixed reports true for the host activity. The value is compared with
     * three decoded constants. The first gives 0 or 1 depending on a decoded number, the second
     * gives 1, the third gives 4, and any other value changes nothing. These are ActivityInfo
     * orientation constants: 0 landscape, 1 portrait, 4 sensor.
     */
    private void screenRotate(Bundle bundle, String fileName) {
        try {
            if (app.isOrientationFixed(this.mHostActivity)) {
                return;
            }
            // Bundle key under which the orientation type is read.
            String typeKey = XorStringDecoder.decode(-1707046660, new byte[]{}, 1886113544);
            Class bundleClass = bundle.getClass();
            // Decoded name of the Bundle getter that takes one String key and is cast to String.
            // The outer methods read every Bundle value with this same name, while the dialog
            // listener decodes a getter name of its own.
            String bundleMethodName = XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751,
                    -1800119851, 1002387495);
            // Default orientation is 1. Only the first constant's branch can lower it to 0, and
            // the third constant's branch bypasses it by setting 4 directly.
            int orientation = 1;
            Class[] bundleTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                    : 0];
            bundleTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleTypes);
            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                    : 0];
            bundleArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = typeKey;
            String type = (String) bundleMethod.invoke(bundle, bundleArgs);
            String firstType = XorStringDecoder.decode(new byte[]{}, 233367582, -1638467486, 995282103);
            Class firstClass = firstType.getClass();
            // The comparison is called on the decoded constant, with the Bundle value as its
            // Object argument, and its Boolean result picks the branch. The same decoded method
            // name compares the second and third constants here, and it also serves showErrDialog
            // and closeWebView.
            String compareName = XorStringDecoder.decode(-711306921, -242388532, new byte[]{}, -1682424732);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                    : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = firstClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0
                    ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = type;
            CommonActivity hostActivity;
            // When the first constant matches, orientation stays 1 unless the shared decoded
            // number is at most 1, in which case it becomes 0. Example: a number parsing to 2
            // leaves 1 (portrait), while 0 or 1 gives 0 (landscape).
            if ((Boolean) compareMethod.invoke(firstType, compareArgs)) {
                hostActivity = this.mHostActivity;
                if (Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) <= 1) {
                    orientation = 0;
                }
            } else {
                String secondType = XorStringDecoder.decode(320042672, new byte[]{}, -1752234491, 1675865851);
                Class secondClass = secondType.getClass();
                String secondCompareName = XorStringDecoder.decode(-711306921, -242388532, new byte[]{}, -1682424732);
                Class[] secondTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0
                        ? 1 : 0];
                secondTypes[0] = Object.class;
                // The third constant is tried only when neither the first nor the second matches.
                // A match on the second falls through to the call at the end with orientation
                // still 1.
                if (!(Boolean) secondClass.getMethod(secondCompareName, secondTypes).invoke(secondType, type)) {
                    String thirdType = XorStringDecoder.decode(-1287812255, new byte[]{}, -1894458576, -171474033);
                    if ((Boolean) thirdType.getClass()
                            .getMethod(XorStringDecoder.decode(-711306921, -242388532, new byte[]{},
                            -1682424732), Object.class).invoke(thirdType, type)) {
                        // Sets 4 and returns at once, so the shared setRequestedOrientation below
                        // is skipped. An unmatched value also returns without any change.
                        this.mHostActivity.setRequestedOrientation(4);
                    }
                    return;
                }
                hostActivity = this.mHostActivity;
            }
            // hostActivity is assigned from mHostActivity on both paths that reach this line.
            hostActivity.setRequestedOrientation(orientation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shows an error dialog described by the Bundle, and on the button press decides whether to
     * reset authentication, jump to an error action code, or answer the page through callbackId.
     * Before showing the dialog, it fills blank code and message entries from local storage. It
     * also records the fragment tag and the application's isSkfResult flag in the Bundle and picks
     * the button label. Each intermediate value is written to the debug log through reflective
     * StringBuilder chains.
     */
    private void showErrDialog(final Bundle bundle, final String callbackId) throws Exception {
        // First debug line: a decoded label, then the Bundle object itself through the builder
        // method looked up with an Object parameter, then a decoded suffix.
        StringBuilder bundleLog = new StringBuilder();
        String bundleLabel = XorStringDecoder.decode(1426706348, -1118611059, -1208123445, 775311853,
                new byte[]{});
        Class logClass = bundleLog.getClass();
        String labelMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437, 356301334);
        Class[] labelTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        labelTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method labelMethod = logClass.getMethod(labelMethodName, labelTypes);
        Object[] labelArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = bundleLabel;
        StringBuilder withLabel = (StringBuilder) labelMethod.invoke(bundleLog, labelArgs);
        Class labelClass = withLabel.getClass();
        String bundleMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437, 356301334);
        Class[] bundleTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        bundleTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method bundleMethod = labelClass.getMethod(bundleMethodName, bundleTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                : 0];
        bundleArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = bundle;
        StringBuilder withBundle = (StringBuilder) bundleMethod.invoke(withLabel, bundleArgs);
        String bundleSuffix = XorStringDecoder.decode(-1929993991, 682995464, 1949706678, new byte[]{});
        Class withBundleClass = withBundle.getClass();
        String suffixMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437, 356301334);
        Class[] suffixTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        suffixTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        StringBuilder bundleLine = (StringBuilder) withBundleClass.getMethod(suffixMethodName, suffixTypes).invoke(withBundle, bundleSuffix);
        AppLog.logDebug((String) bundleLine.getClass()
                .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672))
                .invoke(bundleLine));
        // dismissDialog on the host activity runs before anything is read from the Bundle, so it
        // takes effect even if a later step throws.
        mHostActivity.dismissDialog();

        // Error code entry. It is read under a decoded key and logged. When blank or null, it is
        // replaced by the local-storage value stored under the same decoded key and passed back
        // into the Bundle through a decoded two-String method, so that value reaches
        // showBundleDialog.
        String errCodeName = XorStringDecoder.decode(-1223707312, -1428090184, 2069606085,
                new byte[]{}, -80565705);
        String errCodeKey = (String) bundle.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751,
                -1800119851, 1002387495), String.class).invoke(bundle, errCodeName);
        StringBuilder codeLog = new StringBuilder();
        String codeLabel = XorStringDecoder.decode(1152133566, 1982154764, 1780729186,
                new byte[]{}, 365456736);
        StringBuilder withCodeLabel = (StringBuilder) codeLog.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(codeLog, codeLabel);
        StringBuilder withCode = (StringBuilder) withCodeLabel.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withCodeLabel, errCodeKey);
        String codeSuffix = XorStringDecoder.decode(-1929993991, 682995464, 1949706678, new byte[]{});
        StringBuilder codeLine = (StringBuilder) withCode.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withCode, codeSuffix);
        AppLog.logDebug((String) codeLine.getClass()
                .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672))
                .invoke(codeLine));

        // localStorageGetItem reads the application's local storage. Its result may itself be
        // blank or null, and it is passed into the Bundle either way.
        if (TextUtil.isBlankOrNull(errCodeKey)) {
            errCodeKey = localStorageGetItem(XorStringDecoder.decode(-1223707312, -1428090184, 2069606085,
                    new byte[]{}, -80565705));
            String storedCodeName = XorStringDecoder.decode(-1223707312, -1428090184, 2069606085,
                    new byte[]{}, -80565705);
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-196360741, 906129155, 578691162,
                    new byte[]{}, 1068488267), String.class, String.class)
                    .invoke(bundle, storedCodeName, errCodeKey);
        }
        // The error message entry is handled exactly like the code above: read, logged, and on
        // blank or null refilled from local storage under the same decoded key.
        String errMsgName = XorStringDecoder.decode(-1263859586, 1158371525, -496011138, 1608192914,
                new byte[]{});
        String errMsgKey = (String) bundle.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751,
                -1800119851, 1002387495), String.class).invoke(bundle, errMsgName);
        StringBuilder msgLog = new StringBuilder();
        String msgLabel = XorStringDecoder.decode(-390917481, 1266485412, -449628673,
                new byte[]{}, -1191216914);
        StringBuilder withMsgLabel = (StringBuilder) msgLog.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(msgLog, msgLabel);
        StringBuilder withMsg = (StringBuilder) withMsgLabel.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withMsgLabel, errMsgKey);
        String msgSuffix = XorStringDecoder.decode(-1929993991, 682995464, 1949706678, new byte[]{});
        StringBuilder msgLine = (StringBuilder) withMsg.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withMsg, msgSuffix);
        AppLog.logDebug((String) msgLine.getClass()
                .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672))
                .invoke(msgLine));
        if (TextUtil.isBlankOrNull(errMsgKey)) {
            errMsgKey = localStorageGetItem(XorStringDecoder.decode(-1263859586, 1158371525, -496011138, 1608192914,
                    new byte[]{}));
            String storedMsgName = XorStringDecoder.decode(-1263859586, 1158371525, -496011138, 1608192914,
                    new byte[]{});
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-196360741, 906129155, 578691162,
                    new byte[]{}, 1068488267), String.class, String.class)
                    .invoke(bundle, storedMsgName, errMsgKey);
        }

        // The fragment tag is stored in the Bundle under a decoded key and kept in a final local
        // for the comparison with the error code further down.
        final String frgmTag = mHybridFragment.getFragmentTag();
        String frgmTagName = XorStringDecoder.decode(-54461760, -813690269, 188845904, new byte[]{});
        bundle.getClass()
                .getMethod(XorStringDecoder.decode(-196360741, 906129155, 578691162, new byte[]{},
                1068488267), String.class, String.class).invoke(bundle, frgmTagName, frgmTag);
        // isSkfResult from the application is stored in the Bundle through a decoded
        // String-and-boolean method. When it is true, the activity's progress state and last
        // message are cleared, and a decoded one-argument Bundle method is called with the message
        // key.
        final boolean isSkfResult = mHostActivity.getCommonApplication().isSkfResult();
        String skfResultName = XorStringDecoder.decode(-1872220708, -634860446, 1544592690, -2084168230,
                new byte[]{});
        bundle.getClass()
                .getMethod(XorStringDecoder.decode(423295002, new byte[]{},
                -451583245, 417104851, -186944149), String.class, boolean.class).invoke(bundle, skfResultName, isSkfResult);
        if (isSkfResult) {
            mHostActivity.setInProgress(false);
            mHostActivity.setLastMessage(null);
            String skfMsgName = XorStringDecoder.decode(-1263859586, 1158371525, -496011138, 1608192914,
                    new byte[]{});
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 729987217, -6226607), String.class)
                    .invoke(bundle, skfMsgName);
        }
        // The button label defaults to the platform OK string. It switches to R.string.close when
        // the Bundle's button type matches a decoded constant, and that branch also calls the same
        // one-argument Bundle method with the message key.
        String btnString = mHostActivity.getString(android.R.string.ok);
        String buttonTypeName = XorStringDecoder.decode(new byte[]{}, -1999462704, -1734834253);
        String buttonType = (String) bundle.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751,
                -1800119851, 1002387495), String.class).invoke(bundle, buttonTypeName);
        String closeButtonType = XorStringDecoder.decode(860507221, new byte[]{}, 744696348);
        if ((Boolean) closeButtonType.getClass()
                .getMethod(XorStringDecoder.decode(-711306921, -242388532, new byte[]{}, -1682424732),
                Object.class).invoke(closeButtonType, buttonType)) {
            btnString = mHostActivity.getString(R.string.close);
            String closeMsgName = XorStringDecoder.decode(-1263859586, 1158371525, -496011138, 1608192914,
                    new byte[]{});
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 729987217, -6226607), String.class)
                    .invoke(bundle, closeMsgName);
        }

        // Compares the fragment tag with the error code; a match calls the one-argument Bundle
        // method on the message key. frgmTag is first dereferenced here, so a null fragment tag
        // throws NullPointerException before the dialog is shown, and the exception reaches
        // execute's error path.
        if ((Boolean) frgmTag.getClass()
                .getMethod(XorStringDecoder.decode(-711306921, -242388532, new byte[]{}, -1682424732),
                Object.class).invoke(frgmTag, errCodeKey)) {
            String tagMsgName = XorStringDecoder.decode(-1263859586, 1158371525, -496011138, 1608192914,
                    new byte[]{});
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 729987217, -6226607), String.class)
                    .invoke(bundle, tagMsgName);
        }
        // Logs the Bundle again after all of the above changes, so the two Bundle log lines show
        // its state before and after.
        StringBuilder dialogLog = new StringBuilder();
        String dialogLabel = XorStringDecoder.decode(new byte[]{}, -1740686931, 159966459, -576313648);
        StringBuilder withDialogLabel = (StringBuilder) dialogLog.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(dialogLog, dialogLabel);
        StringBuilder withDialogBundle = (StringBuilder) withDialogLabel.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), Object.class).invoke(withDialogLabel, bundle);
        String dialogSuffix = XorStringDecoder.decode(-1929993991, 682995464, 1949706678, new byte[]{});
        StringBuilder dialogLine = (StringBuilder) withDialogBundle.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withDialogBundle, dialogSuffix);
        AppLog.logDebug((String) dialogLine.getClass()
                .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672))
                .invoke(dialogLine));

        // The listener runs later, on the button press, and closes over callbackId and the
        // instance fields. It reads the dialog's own Bundle through the LoadingDialog cast rather
        // than the Bundle passed in here.
        mHostActivity.showBundleDialog(bundle, btnString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A decoded method is first called on the dialog itself. The arrays here are sized
                // by a different decoded number from the one the outer methods use.
                try {
                    dialog.getClass()
                            .getMethod(XorStringDecoder.decode(1048935439, 89330568, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decode(1770608819, 589396245, -769882899, -689039614,
                            new byte[]{})) > 1 ? 1 : 0])
                            .invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decode(1770608819, 589396245, -769882899, -689039614,
                            new byte[]{})) > 1 ? 1 : 0]);
                    // The cast requires showBundleDialog to hand the listener a LoadingDialog. Any
                    // other DialogInterface throws ClassCastException, which rethrow$ passes out
                    // of onClick.
                    Bundle dialogBundle = ((LoadingDialog) dialog).getBundle();

                    // errorMsg2 is read through the listener's decoded getter. When no reset type
                    // matches and the flag is false, a non-blank errorMsg2 sends the user to an
                    // error action code instead of answering the page.
                    String errorMsg2Key = XorStringDecoder.decode(1738438541, 1758804403, -931440155, new byte[]{});
                    Class dialogBundleClass = dialogBundle.getClass();
                    String getterName = XorStringDecoder.decode(new byte[]{}, 1562208773, 705248430);
                    Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1323803602, new byte[]{}, 453239924, -1141520271,
                            -1221335366)) > 0 ? 1 : 0];
                    getterTypes[Integer.parseInt(XorStringDecoder.decode(1770608819, 589396245, -769882899, -689039614, new byte[]{})) > 1
                            ? 1 : 0] = String.class;
                    Method getter = dialogBundleClass.getMethod(getterName, getterTypes);
                    Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1323803602, new byte[]{}, 453239924,
                            -1141520271, -1221335366)) > 0 ? 1 : 0];
                    getterArgs[Integer.parseInt(XorStringDecoder.decode(1770608819, 589396245, -769882899, -689039614, new byte[]{})) > 1
                            ? 1 : 0] = errorMsg2Key;
                    String errorMsg2 = (String) getter.invoke(dialogBundle, getterArgs);
                    // Debug line with a label, errorMsg2 and a suffix, built with the listener's
                    // own decoded builder method name.
                    StringBuilder actionLog = new StringBuilder();
                    String actionLabel = XorStringDecoder.decode(1026531486, 328891871,
                            new byte[]{},
                            -1839828911, 727127314);
                    Class actionLogClass = actionLog.getClass();
                    String actionMethodName = XorStringDecoder.decode(-1618022399, 633968607, new byte[]{});
                    Class[] actionTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1323803602, new byte[]{}, 453239924, -1141520271,
                            -1221335366)) > 0 ? 1 : 0];
                    actionTypes[Integer.parseInt(XorStringDecoder.decode(1770608819, 589396245, -769882899, -689039614, new byte[]{})) > 1
                            ? 1 : 0] = String.class;
                    Method actionMethod = actionLogClass.getMethod(actionMethodName, actionTypes);
                    Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1323803602, new byte[]{}, 453239924,
                            -1141520271, -1221335366)) > 0 ? 1 : 0];
                    actionArgs[Integer.parseInt(XorStringDecoder.decode(1770608819, 589396245, -769882899, -689039614, new byte[]{})) > 1
                            ? 1 : 0] = actionLabel;
                    StringBuilder withActionLabel = (StringBuilder) actionMethod.invoke(actionLog, actionArgs);
                    StringBuilder withAction = (StringBuilder) withActionLabel.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withActionLabel, errorMsg2);
                    String actionSuffix = XorStringDecoder.decode(new byte[]{}, 1713975387, -209413864, 775436670);
                    StringBuilder actionLine = (StringBuilder) withAction.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withAction, actionSuffix);
                    AppLog.logDebug((String) actionLine.getClass()
                            .getMethod(XorStringDecoder.decode(-1962945660, new byte[]{},
                            -783643402, -292324883, 2097860467)).invoke(actionLine));

                    // errorMsg, errCode and errorDetail are read and logged in the same way.
                    // errorMsg feeds the formatted callback value, errCode can suppress the
                    // callback, and errorDetail is only logged.
                    String errorMsgKey = XorStringDecoder.decode(-743867255, 1063732372,
                            new byte[]{});
                    String errorMsg = (String) dialogBundle.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 1562208773,
                            705248430), String.class).invoke(dialogBundle, errorMsgKey);
                    StringBuilder errorMsgLog = new StringBuilder();
                    String errorMsgLabel = XorStringDecoder.decode(233424270, -708583752,
                            new byte[]{}, 1927947717, 638071562);
                    StringBuilder withErrorMsgLabel = (StringBuilder) errorMsgLog.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(errorMsgLog, errorMsgLabel);
                    StringBuilder withErrorMsg = (StringBuilder) withErrorMsgLabel.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withErrorMsgLabel, errorMsg);
                    String errorMsgSuffix = XorStringDecoder.decode(new byte[]{}, 1713975387, -209413864, 775436670);
                    StringBuilder errorMsgLine = (StringBuilder) withErrorMsg.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withErrorMsg, errorMsgSuffix);
                    AppLog.logDebug((String) errorMsgLine.getClass()
                            .getMethod(XorStringDecoder.decode(-1962945660, new byte[]{},
                            -783643402, -292324883, 2097860467)).invoke(errorMsgLine));

                    String errCodeName = XorStringDecoder.decode(new byte[]{}, 269439601, 2075788612,
                            501515025, 1272420800);
                    String errCode = (String) dialogBundle.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 1562208773,
                            705248430), String.class).invoke(dialogBundle, errCodeName);
                    StringBuilder errCodeLog = new StringBuilder();
                    String errCodeLabel = XorStringDecoder.decode(-213154551,
                            new byte[]{}, 1240541726);
                    StringBuilder withErrCodeLabel = (StringBuilder) errCodeLog.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(errCodeLog, errCodeLabel);
                    StringBuilder withErrCode = (StringBuilder) withErrCodeLabel.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withErrCodeLabel, errCode);
                    String errCodeSuffix = XorStringDecoder.decode(new byte[]{}, 1713975387, -209413864, 775436670);
                    StringBuilder errCodeLine = (StringBuilder) withErrCode.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withErrCode, errCodeSuffix);
                    AppLog.logDebug((String) errCodeLine.getClass()
                            .getMethod(XorStringDecoder.decode(-1962945660, new byte[]{},
                            -783643402, -292324883, 2097860467)).invoke(errCodeLine));

                    String errorDetailName = XorStringDecoder.decode(932999080, new byte[]{}, 1093273668, 593508154);
                    String errorDetail = (String) dialogBundle.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 1562208773,
                            705248430), String.class).invoke(dialogBundle, errorDetailName);
                    StringBuilder detailLog = new StringBuilder();
                    String detailLabel = XorStringDecoder.decode(805962597, 159557280, -1636813864,
                            new byte[]{});
                    StringBuilder withDetailLabel = (StringBuilder) detailLog.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(detailLog, detailLabel);
                    StringBuilder withDetail = (StringBuilder) withDetailLabel.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withDetailLabel, errorDetail);
                    String detailSuffix = XorStringDecoder.decode(new byte[]{}, 1713975387, -209413864, 775436670);
                    StringBuilder detailLine = (StringBuilder) withDetail.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withDetail, detailSuffix);
                    AppLog.logDebug((String) detailLine.getClass()
                            .getMethod(XorStringDecoder.decode(-1962945660, new byte[]{},
                            -783643402, -292324883, 2097860467)).invoke(detailLine));

                    // The flag is read through a decoded two-argument getter with default false,
                    // so a missing key reads as false. When it is true and the error type matches
                    // neither reset constant, the listener only logs and returns.
                    String errorFlagName = XorStringDecoder.decode(-1242394090,
                            new byte[]{}, -2141941813,
                            1159666434, 160606696);
                    boolean errorFlag = (Boolean) dialogBundle.getClass()
                            .getMethod(XorStringDecoder.decode(1531290422, 263786453, new byte[]{}),
                            String.class, boolean.class).invoke(dialogBundle, errorFlagName, false);
                    StringBuilder flagLog = new StringBuilder();
                    String flagLabel = XorStringDecoder.decode(1828941625, -155041767, 66553647,
                            new byte[]{});
                    StringBuilder withFlagLabel = (StringBuilder) flagLog.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(flagLog, flagLabel);
                    StringBuilder withFlag = (StringBuilder) withFlagLabel.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            boolean.class).invoke(withFlagLabel, errorFlag);
                    String flagSuffix = XorStringDecoder.decode(new byte[]{}, 1713975387, -209413864, 775436670);
                    StringBuilder flagLine = (StringBuilder) withFlag.getClass()
                            .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                            String.class).invoke(withFlag, flagSuffix);
                    AppLog.logDebug((String) flagLine.getClass()
                            .getMethod(XorStringDecoder.decode(-1962945660, new byte[]{},
                            -783643402, -292324883, 2097860467)).invoke(flagLine));

                    // errorType is tested against two decoded constants through a decoded
                    // Object-argument method called on each constant. A match with either skips
                    // every check below and goes straight to the cookie restore and authentication
                    // reset at the end.
                    String errorTypeName = XorStringDecoder.decode(new byte[]{}, -397027114, 939233721,
                            763156646);
                    String errorType = (String) dialogBundle.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 1562208773,
                            705248430), String.class).invoke(dialogBundle, errorTypeName);
                    String firstResetType = XorStringDecoder.decode(-566717788, -1530405907, new byte[]{},
                            1321429691, -529618689);
                    if (!(Boolean) firstResetType.getClass()
                            .getMethod(XorStringDecoder.decode(-1197700131, new byte[]{}, 660008526,
                            -332590784, -465007494), Object.class).invoke(firstResetType, errorType)) {
                        String secondResetType = XorStringDecoder.decode(2124504405, 1931181409, new byte[]{});
                        if (!(Boolean) secondResetType.getClass()
                                .getMethod(XorStringDecoder.decode(-1197700131, new byte[]{}, 660008526,
                                -332590784, -465007494), Object.class).invoke(secondResetType, errorType)) {
                            // Order of checks when neither reset constant matches: the flag first,
                            // then a non-blank errorMsg2, then the callback path. Each branch
                            // returns, so at most one of them runs.
                            if (errorFlag) {
                                AppLog.logDebugTagged(AppManager.TAG,
                                        XorStringDecoder.decode(new byte[]{}, 618513049, 1627173064));
                                return;
                            }
                            if (!TextUtil.isBlankOrNull(errorMsg2)) {
                                // errorMsg2 goes through a decoded String method that takes the
                                // decoded separator and returns a String array. Element 0 is
                                // passed to NavigationController as the error action code, and no
                                // callback is sent to the page on this path.
                                String separator = XorStringDecoder.decode(1209233399, -1406249790, 1918206431, new byte[]{});
                                String errorActionCode = ((String[]) errorMsg2.getClass()
                                        .getMethod(XorStringDecoder.decode(-592389029, -719609176, -1514534273,
                                        new byte[]{}, -1052987715), String.class)
                                        .invoke(errorMsg2, separator))[0];
                                NavigationController.getInstance().goErrorActionCode(AppManager.this.mHostActivity, errorActionCode);
                                return;
                            }
                            // Callback path. callbackValue starts as one decoded string. If
                            // mHybridFragment is a WebHostActivity, a second decoded value is
                            // used, local storage is cleared and the callback is sent. Otherwise,
                            // if errCode equals a decoded constant, nothing is sent. In the
                            // remaining case the callback is sent, with errorMsg formatted into a
                            // decoded template when errorMsg is not blank.
                            JSONObject object = new JSONObject();
                            try {
                                String callbackValue = XorStringDecoder.decode(-425537447, 2129934577, -1398956149, -1588079753, new byte[0]);
                                boolean sendCallback;
                                if (AppManager.this.mHybridFragment instanceof WebHostActivity) {
                                    callbackValue = XorStringDecoder.decode(-1442526508, -1917930752,
                                            new byte[]{}, 1670903597);
                                    AppManager.this.localStorageClear();
                                    sendCallback = true;
                                } else if (XorStringDecoder.decode(-952065195, -744922310, new byte[]{}, 391473610).equals(errCode)) {
                                    sendCallback = false;
                                } else {
                                    if (!TextUtil.isBlankOrNull(errorMsg)) {
                                        callbackValue = String.format(XorStringDecoder.decode(-651112292,
                                                new byte[]{}, -651309948, -892329154, 1959891829), errorMsg);
                                    }
                                    sendCallback = true;
                                }
                                // callbackValue is put into the JSON under a decoded key even when
                                // sendCallback is false; in that case the object is simply
                                // dropped.
                                object.put(XorStringDecoder.decode(-1792083460, new byte[]{},
                                        -224677759, -881805037), callbackValue);
                                if (sendCallback) {
                                    // The script is the decoded prefix followed by an OK
                                    // WebinterfaceResult addressed to callbackId, which is the
                                    // fileName that execute passed to showErrDialog.
                                    String script = XorStringDecoder.decode(new byte[]{}, 134535286, -1597213021, -1773805015)
                                            + new WebinterfaceResult(WebinterfaceResult.$Status.OK, object)
                                            .toSuccessCallbackString(callbackId);
                                    AppLog.logDetail(AppManager.TAG,
                                            XorStringDecoder.decode(1222636448,
                                            new byte[]{}, -833776862, -1874024819),
                                            XorStringDecoder.decode(new byte[]{},
                                            134535286, -1597213021, -1773805015) + script);
                                    // Loads the script into the web view of the enclosing
                                    // instance.
                                    AppManager.this.mWebView.loadUrl(script);
                                }
                            } catch (JSONException e) {
                                AppLog.logError(AppManager.TAG,
                                        (String) e.getClass()
                                        .getMethod(XorStringDecoder.decode(-428252826, -1304171141,
                                        new byte[]{}, 1832894492,
                                        1789400545)).invoke(e), e);
                                CustomWebView view = AppManager.this.mWebView;
                                StringBuilder errorScript = new StringBuilder();
                                String scriptPrefix = XorStringDecoder.decode(new byte[]{},
                                        134535286, -1597213021, -1773805015);
                                StringBuilder withScriptPrefix = (StringBuilder) errorScript.getClass()
                                        .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                                        String.class).invoke(errorScript, scriptPrefix);
                                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                        (String) e.getClass()
                                        .getMethod(XorStringDecoder.decode(-1962945660,
                                        new byte[]{}, -783643402, -292324883,
                                        2097860467)).invoke(e)).toErrorCallbackString(callbackId);
                                StringBuilder withErrorCallback = (StringBuilder) withScriptPrefix.getClass()
                                        .getMethod(XorStringDecoder.decode(-1618022399, 633968607, new byte[]{}),
                                        String.class).invoke(withScriptPrefix, errorCallback);
                                view.loadUrl((String) withErrorCallback.getClass()
                                        .getMethod(XorStringDecoder.decode(-1962945660,
                                        new byte[]{}, -783643402, -292324883,
                                        2097860467)).invoke(withErrorCallback));
                            }
                            // This return keeps the callback path from falling through into the
                            // reset steps below.
                            return;
                        }
                    }
                    // Reached only when errorType matched one of the two reset constants. In this
                    // order, cookies are restored through CookieHttpClient, the application's
                    // authentication state is reset, and onCommonReady runs on the host activity.
                    CookieHttpClient.getInstance(AppManager.this.mHostActivity).restoreCookies();
                    AppManager.this.mHostActivity.getCommonApplication().resetAuthState();
                    AppManager.this.mHostActivity.onCommonReady();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Copy of the outer rethrow$ for the listener, so onClick can throw checked reflection
            // exceptions unchanged even though it declares none.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Ends the current web view flow. It clears the in-progress state and builds a JSON value from
     * the Bundle's URL using one of two decoded templates. If the activity reports a current page
     * name, it then either proceeds with that page or finishes the web view with the JSON,
     * depending on a manifest value. With no current page name, nothing happens after logging and
     * the JSON is discarded.
     */
    private void closeWebView(Bundle bundle, String fileName) throws Exception {
        // The in-progress argument is the shared decoded number compared with 1, the same test
        // isRemainHashMap returns. The last message is cleared unconditionally.
        mHostActivity.setInProgress(Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1);
        mHostActivity.setLastMessage(null);

        String currentUrlName = XorStringDecoder.decode(-453023814, -2139588926, new byte[]{});
        Class bundleClass = bundle.getClass();
        String bundleMethodName = XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751, -1800119851,
                1002387495);
        Class[] bundleTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        bundleTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = currentUrlName;
        // A missing URL is replaced by a decoded default, so the marker tests below never run on
        // null. openWebViewWithClose uses the same default as replacement text, and getPageInfo
        // uses it as an extra value.
        String currentUrl = (String) bundleMethod.invoke(bundle, bundleArgs);
        if (currentUrl == null) {
            currentUrl = XorStringDecoder.decode(new byte[0], -911364830, -1770282770, 1016708898, 1015918823);
        }
        // The URL is tested with a decoded String method that takes one String and returns
        // Boolean: first for one decoded marker and, only if that fails, for a second. matched is
        // true when either test returns true.
        String firstMarker = XorStringDecoder.decode(1465660019, 399186367, -1504006505, -640014748, new byte[]{});
        Class urlClass = currentUrl.getClass();
        String urlMethodName = XorStringDecoder.decode(1758373302, 406567510, new byte[]{});
        Class[] urlTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        urlTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method urlMethod = urlClass.getMethod(urlMethodName, urlTypes);
        Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                : 0];
        urlArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = firstMarker;
        boolean matched = (Boolean) urlMethod.invoke(currentUrl, urlArgs);
        if (!matched) {
            String secondMarker = XorStringDecoder.decode(438643392, -181111254, 464618599, new byte[]{});
            Class markerClass = currentUrl.getClass();
            String markerMethodName = XorStringDecoder.decode(1758373302, 406567510,
                    new byte[]{});
            Class[] markerTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0
                    ? 1 : 0];
            markerTypes[0] = String.class;
            matched = (Boolean) markerClass.getMethod(markerMethodName, markerTypes).invoke(currentUrl, secondMarker);
        }
        // the template depends on whether the url contains one of the markers
        String template = matched
                ? XorStringDecoder.decode(303977665, -373490987, new byte[]{}, -576280926)
                : XorStringDecoder.decode(-1015586858, 1302925258, 508146846, new byte[]{}, -1072603138);
        // currentUrl is the only argument the chosen template receives.
        Object[] templateArgs = {currentUrl};
        // The formatting step is a static method, taking a String and an Object array, on a class
        // loaded by decoded name. The explicit outer array passes templateArgs as that second
        // parameter instead of spreading it across invoke's varargs. Example: invoke(null,
        // template, currentUrl) would pass a String where an Object[] is required and throw
        // IllegalArgumentException.
        Method templateMethod = Class.forName(XorStringDecoder.decode(1031351016,
                new byte[]{}, 355165827,
                1291942880, 1821501873))
                .getMethod(XorStringDecoder.decode(1815316676, -1032746596, -1752535348, 1296927065,
                new byte[]{}), String.class, Object[].class);
        String pageValue = (String) templateMethod.invoke(null, new Object[]{template, templateArgs});

        // The page value goes into a new JSONObject under a decoded key through a decoded
        // two-argument method, and that object is what finishWebView receives.
        JSONObject jsonObj = new JSONObject();
        String pageValueName = XorStringDecoder.decode(-1143043102, 937496391, new byte[]{}, 1964017849);
        jsonObj.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 577562815, -807328722, -1301697577, 2066291276),
                String.class, Object.class).invoke(jsonObj, pageValueName, pageValue);
        // findCurrentPageName decides whether anything follows the log line. currentTitle is only
        // logged and passed on to finishWebView.
        String pageTitle = mHostActivity.findCurrentPageName();
        String title = mHostActivity.currentTitle();

        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String pageTitleLabel = XorStringDecoder.decode(1870606044, 1432460358,
                new byte[]{}, -949163598);
        StringBuilder withPageTitleLabel = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(builder, pageTitleLabel);
        StringBuilder withPageTitle = (StringBuilder) withPageTitleLabel.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withPageTitleLabel, pageTitle);
        String titleLabel = XorStringDecoder.decode(new byte[]{}, -1151565596,
                -2021257943, -196567661, 365044990);
        StringBuilder withTitleLabel = (StringBuilder) withPageTitle.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withPageTitle, titleLabel);
        StringBuilder withTitle = (StringBuilder) withTitleLabel.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withTitleLabel, title);
        AppLog.logDebugTagged(tag,
                (String) withTitle.getClass()
                .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672))
                .invoke(withTitle));

        if (pageTitle != null) {
            // The manifest lookup uses the page name with CachingUtil.STRING_TYPE. When the result
            // matches a decoded expected value, the activity proceeds with the page name and true.
            // Otherwise finishWebView gets the title, the JSON and the page name.
            String name = CachingUtil.GetManifestValue(pageTitle, CachingUtil.STRING_TYPE);
            String expectedName = XorStringDecoder.decode(1151838110, new byte[]{}, -1147483581, 104905202, 1705219204);
            if ((Boolean) expectedName.getClass()
                    .getMethod(XorStringDecoder.decode(-711306921, -242388532, new byte[]{}, -1682424732),
                    Object.class).invoke(expectedName, name)) {
                mHostActivity.shouldProceedWith(pageTitle, true);
            }
            else {
                mHostActivity.finishWebView(title, jsonObj, pageTitle);
            }
        }
    }

    /**
     * Opens a page described by the Bundle. The URL entry is rewritten by a decoded
     * two-CharSequence String method, and the result is parsed into a parameter Bundle by
     * CachingUtil.getQueryValue, from which a name entry is read. The target value is read under
     * the same decoded key execute read from the request JSON and decoded with the same charset
     * argument. It is passed to showBundleMessage after the fragment's file name and the
     * activity's progress state are set.
     */
    private void openWebViewWithClose(Bundle bundle, String fileName) throws Exception {
        String urlName = XorStringDecoder.decode(-1774283833, 1853487147, 863736906, new byte[]{});
        Class bundleClass = bundle.getClass();
        String bundleMethodName = XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751, -1800119851,
                1002387495);
        Class[] bundleTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        bundleTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = urlName;
        // A missing URL entry leaves url null. The getClass call on it then throws
        // NullPointerException, which execute turns into an error callback.
        String url = (String) bundleMethod.invoke(bundle, bundleArgs);
        String searchValue = XorStringDecoder.decode(-530826012, new byte[]{}, 717882192, 2053406601,
                -461501157);
        String replacement = XorStringDecoder.decode(new byte[0], -911364830, -1770282770, 1016708898, 1015918823);
        Class urlClass = url.getClass();
        String urlMethodName = XorStringDecoder.decode(new byte[]{}, 144355401, -1069065454);
        // Two-slot arrays: the length is 2 when a third decoded number exceeds 1, and the two
        // indices come from the usual two tests. The search and replacement values land in
        // separate slots only when the first test gives 0 and the second gives 1. If both give the
        // same index, one type slot stays null and the two-CharSequence lookup cannot match.
        Class[] urlTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 1 ? 2 : 1];
        urlTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        urlTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0] = CharSequence.class;
        Method urlMethod = urlClass.getMethod(urlMethodName, urlTypes);
        Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 1 ? 2 : 1];
        urlArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = searchValue;
        urlArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0] = replacement;
        // The parameter Bundle is parsed from the rewritten URL, not from the value as stored.
        Bundle paramBundle = CachingUtil.getQueryValue((String) urlMethod.invoke(url, urlArgs));

        // A decoded one-argument Bundle method is called with the URL key that was just read. The
        // name key receives the same call on paramBundle right after its value is read.
        String removedUrlName = XorStringDecoder.decode(-1774283833, 1853487147, 863736906, new byte[]{});
        bundle.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 729987217, -6226607), String.class)
                .invoke(bundle, removedUrlName);

        String nameKey = XorStringDecoder.decode(-586402074, 1748610440, -957675914, new byte[]{});
        String name = (String) paramBundle.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751,
                -1800119851, 1002387495), String.class).invoke(paramBundle, nameKey);
        String removedNameKey = XorStringDecoder.decode(-586402074, 1748610440, -957675914, new byte[]{});
        paramBundle.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 729987217, -6226607), String.class)
                .invoke(paramBundle, removedNameKey);

        // The Bundle is read here under the request's own JSON key, so the target comes from the
        // decoded parameter string itself.
        String targetName = XorStringDecoder.decode(-355088672, new byte[]{}, 661305605, -2061963186, 1135601053);
        String target = (String) bundle.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751,
                -1800119851, 1002387495), String.class).invoke(bundle, targetName);
        String charsetName = XorStringDecoder.decode(new byte[]{}, 1841419878, -1766512422, -1018798149, -1221464983);
        String decodedTarget = (String) Class.forName(XorStringDecoder.decode(-1497614382, -1023093084,
                new byte[]{},
                2019944572, 1855318498))
                .getMethod(XorStringDecoder.decode(965373173, 388263425, 2137932473, new byte[]{}),
                String.class, String.class).invoke(null, target, charsetName);

        // Order: the fragment records fileName, the activity is marked in progress and keeps the
        // raw target as its last message, and only then is the message shown with the decoded
        // target.
        mHybridFragment.setFileName(fileName);
        mHostActivity.setInProgress(true);
        mHostActivity.setLastMessage(target);

        mHostActivity.showBundleMessage(name, paramBundle, decodedTarget, null);
    }

    /**
     * Starts background scans of the files and cache directories, and arranges for appExit to run
     * as each one completes. No callback is sent to the page for this action.
     */
    private void requestDeleteAllCache(String fileName) throws Exception {
        File cacheDir = mHostActivity.getCacheDir();
        File filesDir = mHostActivity.getFilesDir();
        Class filesDirClass = filesDir.getClass();
        String filesDirMethodName = XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672);
        // The files-directory path is read through a decoded no-argument File method and wrapped
        // in a new File.
        String path = (String) filesDirClass.getMethod(filesDirMethodName,
                new Class[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1
                ? 1 : 0])
                .invoke(filesDir,
                new Object[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1
                ? 1 : 0]);
        File dFile = new File(path);

        // The flag is reset from the shared decoded number before the scan starts. appExit waits
        // for this scan only if the reset value is false, which happens when that number is at
        // most 1.
        isDoneDeletedCache = Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{}))
                > 1;
        // A decoded no-argument Boolean File method gates the scan. When it returns false, no
        // callback is registered and this flag keeps its reset value.
        if ((Boolean) dFile.getClass()
                .getMethod(XorStringDecoder.decode(1803732814, new byte[]{},
                320589665),
                new Class[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1
                ? 1 : 0])
                .invoke(dFile,
                new Object[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1
                ? 1 : 0])) {
            // FileUtil2.scanInBackground receives a path from another decoded File method and a
            // WhenMappingsAreDone callback. That callback's onDone sets isDoneDeletedCache and
            // calls appExit.
            FileUtil2.scanInBackground((String) dFile.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 301341016, 2140522470),
                    new Class[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(dFile,
                    new Object[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{}))
                    > 1 ? 1 : 0]), new FileUtil2.WhenMappingsAreDone() {
                @Override
                public void onDone() {
                    isDoneDeletedCache = true;
                    appExit();
                }
            });
        }

        // The second flag is reset only after the first scan has been started, from the same
        // decoded number.
        isDoneDeletedDir = Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1;
        if (cacheDir != null && (Boolean) cacheDir.getClass()
                .getMethod(XorStringDecoder.decode(1803732814, new byte[]{},
                320589665),
                new Class[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1
                ? 1 : 0])
                .invoke(cacheDir,
                new Object[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{}))
                > 1 ? 1 : 0])) {
            // Same pattern for the cache directory. Here the path method is invoked without
            // explicit empty arrays, and its onDone sets isDoneDeletedDir.
            FileUtil2.scanInBackground((String) cacheDir.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 301341016, 2140522470)).invoke(cacheDir), new FileUtil2.WhenMappingsAreDone() {
                @Override
                public void onDone() {
                    isDoneDeletedDir = true;
                    appExit();
                }
            });
        }
    }

    // Exits once both deletions have finished.
    final void appExit() {
        // Each scan's completion calls this, so the first call only logs, and the call that finds
        // both flags true calls exitApplication. Example: if the cache scan finishes first,
        // isDoneDeletedDir is true but isDoneDeletedCache is still false, so nothing exits until
        // the files scan reports done.
        try {
            String tag = TAG;
            StringBuilder message = new StringBuilder();
            String cacheLabel = XorStringDecoder.decode(-1784631251, 895379493,
                    new byte[]{}, -250873060, 2079025091);
            Class messageClass = message.getClass();
            String labelMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437, 356301334);
            Class[] labelTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                    : 0];
            labelTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method labelMethod = messageClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                    : 0];
            labelArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = cacheLabel;
            StringBuilder withCacheLabel = (StringBuilder) labelMethod.invoke(message, labelArgs);
            // Both flags are copied into the log line through the builder method looked up with a
            // boolean parameter.
            boolean cacheDone = this.isDoneDeletedCache;
            Class cacheLabelClass = withCacheLabel.getClass();
            String flagMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437, 356301334);
            Class[] flagTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                    : 0];
            flagTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
            Method flagMethod = cacheLabelClass.getMethod(flagMethodName, flagTypes);
            Object[] flagArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0
                    ? 1 : 0];
            flagArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = cacheDone;
            StringBuilder withCacheFlag = (StringBuilder) flagMethod.invoke(withCacheLabel, flagArgs);
            String dirLabel = XorStringDecoder.decode(-738649534, 1334474191,
                    new byte[]{},
                    1888507976, -938562351);
            Class cacheFlagClass = withCacheFlag.getClass();
            String dirLabelMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437, 356301334);
            Class[] dirLabelTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                    : 0];
            dirLabelTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
            StringBuilder withDirLabel = (StringBuilder) cacheFlagClass.getMethod(dirLabelMethodName, dirLabelTypes).invoke(withCacheFlag, dirLabel);
            boolean dirDone = this.isDoneDeletedDir;
            StringBuilder withDirFlag = (StringBuilder) withDirLabel.getClass()
                    .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                    356301334), boolean.class).invoke(withDirLabel, dirDone);
            String suffix = XorStringDecoder.decode(-1929993991, 682995464, 1949706678, new byte[]{});
            StringBuilder withSuffix = (StringBuilder) withDirFlag.getClass()
                    .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                    356301334), String.class).invoke(withDirFlag, suffix);
            AppLog.logDebugTagged(tag,
                    (String) withSuffix.getClass()
                    .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169,
                    1285341672)).invoke(withSuffix));
            // The exit test reads the fields again rather than the logged copies, so a flag set
            // between the two reads still counts.
            if (this.isDoneDeletedCache && this.isDoneDeletedDir) {
                mHostActivity.exitApplication();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Replies to the page with a JSON object holding the fragment tag, page title and page URL
     * from mHybridFragment, plus one decoded constant pair. The object is wrapped as an OK
     * WebinterfaceResult for fileName and loaded into mWebView behind the shared decoded prefix.
     */
    private void getPageInfo(String fileName) throws Exception {
        JSONObject object = new JSONObject();
        String fragmentTagKey = XorStringDecoder.decode(new byte[]{}, 1710632411, 847309537, 1225562301, 1995541584);
        String fragmentTag = mHybridFragment.getFragmentTag();
        Class objectClass = object.getClass();
        String objectMethodName = XorStringDecoder.decode(new byte[]{}, 577562815, -807328722, -1301697577, 2066291276);
        // The parameter-type array has length 2 when a third decoded number exceeds 1, and the
        // argument array has length 3 when that number exceeds 3. invoke needs exactly two
        // arguments for the two-parameter method found here, so lookup and call line up only when
        // that number is 2 or 3.
        Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 1 ? 2 : 1];
        objectTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        objectTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0] = Object.class;
        Method objectMethod = objectClass.getMethod(objectMethodName, objectTypes);
        Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 3 ? 3 : 2];
        objectArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = fragmentTagKey;
        objectArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0] = fragmentTag;
        objectMethod.invoke(object, objectArgs);
        String pageTitleKey = XorStringDecoder.decode(2096556507, new byte[]{}, 917075571, -829287684,
                -786467865);
        String pageTitle = mHybridFragment.getPageTitle();
        Class titleClass = object.getClass();
        String titleMethodName = XorStringDecoder.decode(new byte[]{}, 577562815, -807328722, -1301697577, 2066291276);
        Class[] titleTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 1 ? 2 : 1];
        titleTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        titleTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0] = Object.class;
        Method titleMethod = titleClass.getMethod(titleMethodName, titleTypes);
        Object[] titleArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 3 ? 3 : 2];
        // These fixed indices 0 and 1 match the computed indices used for the fragment tag only
        // when the first test gives 0 and the second gives 1.
        titleArgs[0] = pageTitleKey;
        titleArgs[1] = pageTitle;
        titleMethod.invoke(object, titleArgs);
        String pageUrlKey = XorStringDecoder.decode(346122824, -99424722, new byte[]{});
        String pageUrl = mHybridFragment.getPageUrl();
        object.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 577562815, -807328722, -1301697577, 2066291276),
                String.class, Object.class).invoke(object, pageUrlKey, pageUrl);
        // The fourth entry pairs a decoded key with the same decoded default that closeWebView
        // substitutes for a missing URL.
        String extraKey = XorStringDecoder.decode(314957083, 1493160933, new byte[]{});
        String extraValue = XorStringDecoder.decode(new byte[0], -911364830, -1770282770, 1016708898, 1015918823);
        object.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 577562815, -807328722, -1301697577, 2066291276),
                String.class, Object.class).invoke(object, extraKey, extraValue);
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decode(new byte[]{}, 580045653, -1144010815,
                -108666545);
        StringBuilder withPrefix = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(builder, prefix);
        String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, object).toSuccessCallbackString(fileName);
        StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withPrefix, successCallback);
        String script = (String) withCallback.getClass()
                .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672))
                .invoke(withCallback);
        // The success script goes to mWebView; nothing is returned to execute.
        mWebView.loadUrl(script);
    }

    /**
     * Clears the application's local storage. The dialog listener calls it when mHybridFragment is
     * a WebHostActivity.
     */
    private void localStorageClear() {
        mHostActivity.getCommonApplication().clearLocalStorage();
    }

    /**
     * Reads one item from the application's local storage. showErrDialog uses it to fill a blank
     * error code or message.
     */
    private String localStorageGetItem(String key) {
        return mHostActivity.getCommonApplication().getLocalStorageItem(key);
    }

    /**
     * Opens the Bundle's URL outside the web view. A class loaded by decoded name supplies a
     * static one-String factory whose result is cast to Uri. An Intent is built from a decoded
     * action and that Uri, a decoded one-String Intent method is applied with a decoded value, and
     * the host activity starts the Intent. If no activity can handle it, startActivity throws
     * ActivityNotFoundException, which execute reports as an error callback.
     */
    private void openURL(Bundle bundle, String fileName) throws Exception {
        String urlName = XorStringDecoder.decode(-1774283833, 1853487147, 863736906, new byte[]{});
        Class bundleClass = bundle.getClass();
        String bundleMethodName = XorStringDecoder.decode(new byte[]{}, 691126823, 1201284751, -1800119851,
                1002387495);
        Class[] bundleTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        bundleTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = urlName;
        String url = (String) bundleMethod.invoke(bundle, bundleArgs);
        String action = XorStringDecoder.decode(-115349523,
                new byte[]{}, 949363597, -849825080, 981420460);
        Class<?> uriClass = Class.forName(XorStringDecoder.decode(new byte[]{}, 167668602, -145208816, -604005374));
        String factoryName = XorStringDecoder.decode(-1459907224, 210283927, new byte[]{}, -1969225291);
        Class[] factoryTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        factoryTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method factory = uriClass.getMethod(factoryName, factoryTypes);
        Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                : 0];
        factoryArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = url;
        // invoke gets a null receiver because the factory is static; a result that is not a Uri
        // throws ClassCastException.
        Uri uri = (Uri) factory.invoke(null, factoryArgs);
        Intent intent = new Intent(action, uri);
        String intentValue = XorStringDecoder.decode(1319725528, -46494651, -1846003524,
                new byte[]{}, 1684681913);
        Class intentClass = intent.getClass();
        String intentMethodName = XorStringDecoder.decode(new byte[]{}, 1669319587, -1910496971,
                -2137324864, -2078613835);
        Class[] intentTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        intentTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        intentClass.getMethod(intentMethodName, intentTypes).invoke(intent, intentValue);
        mHostActivity.startActivity(intent);
    }

    /**
     * Removes all cookies through CookieHttpClient, then reports the application's current
     * AuthState to the page as an OK callback for fileName, in a JSON object under a decoded key.
     * The application context is cast to CommonApplication, so any other Application class throws
     * ClassCastException.
     */
    private void requestDeleteAllCookies(String fileName) throws Exception {
        CookieHttpClient.getInstance(mHostActivity).removeAllCookies();
        AuthStateHolder.AuthState authState = ((CommonApplication) mHostActivity.getApplicationContext()).getAuthState();
        JSONObject object = new JSONObject();
        String authStateKey = XorStringDecoder.decode(-1127082900, -159409365, new byte[]{}, -458533486);
        Class objectClass = object.getClass();
        String objectMethodName = XorStringDecoder.decode(new byte[]{}, 577562815, -807328722, -1301697577, 2066291276);
        Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 1 ? 2 : 1];
        objectTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        objectTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0] = Object.class;
        Method objectMethod = objectClass.getMethod(objectMethodName, objectTypes);
        Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1415885066, -203742076, new byte[]{}, -1368706432,
                -1555715912)) > 3 ? 3 : 2];
        objectArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = authStateKey;
        objectArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0] = authState;
        objectMethod.invoke(object, objectArgs);
        // The script is assembled as in getPageInfo: the shared decoded prefix, then the success
        // callback string, loaded into mWebView.
        CustomWebView webView = this.mWebView;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decode(new byte[]{}, 580045653, -1144010815,
                -108666545);
        Class builderClass = builder.getClass();
        String builderMethodName = XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437, 356301334);
        Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1 : 0];
        builderTypes[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
        Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 430535082, 608699852, 654495359)) > 0 ? 1
                : 0];
        builderArgs[Integer.parseInt(XorStringDecoder.decode(1579843909, -1050341704, 1707606778, 303602557, new byte[]{})) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) builderMethod.invoke(builder, builderArgs);
        String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, object).toSuccessCallbackString(fileName);
        StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                .getMethod(XorStringDecoder.decode(-2066648704, new byte[]{}, -1535763284, 394423437,
                356301334), String.class).invoke(withPrefix, successCallback);
        webView.loadUrl((String) withCallback.getClass()
                .getMethod(XorStringDecoder.decode(-946085597, new byte[]{}, 772635169, 1285341672))
                .invoke(withCallback));
    }

    /**
     * Generic throw helper. At each call site T is inferred as RuntimeException, so the compiler
     * accepts the call without a throws clause. The unchecked cast is erased at run time, so the
     * original Throwable, checked or not, is thrown unchanged. The return value is never produced;
     * it only lets callers write throw rethrow$(...) so the compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Hash codes of the action names execute accepts, compared with actionCode.hashCode().
     * Renaming an action means recomputing its constant with String.hashCode. OPEN_WEB_VIEW and
     * OPEN_WEB_VIEW_WITH_CLOSE lead to the same handler.
     */
    public static final class $ActionCode {
        public static final int CLOSE_WEB_VIEW = -121617663;
        public static final int GET_PAGE_INFO = -1357932205;
        public static final int OPEN_URL = -1263204667;
        public static final int OPEN_WEB_VIEW = 1026644591;
        public static final int OPEN_WEB_VIEW_WITH_CLOSE = 1943460643;
        public static final int REQ_DELETE_ALL_CHCHE = 810863003;
        public static final int REQ_DLETE_ALL_COOKIE = -2032715160;
        public static final int SCREEN_ROTATE = -1711896345;
        public static final int SHOW_ERR_DIALOG = -1550752624;
    }

}
