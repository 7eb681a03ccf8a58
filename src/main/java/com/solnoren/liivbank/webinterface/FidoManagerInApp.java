/*
 * Connects a hybrid web page to a biometric authentication handler. execute decodes the page's
 * request URL into a Bundle, picks a case by the hash of the action name, and either answers at
 * once through mWebView or hands the request to registration, deregistration, authentication or
 * transactionConfirm. Those methods add entries to a shared options Bundle, build a request URL,
 * give it to the fidoProcess handler and register an OperationCallback that turns the outcome into
 * a script for mWebView.loadUrl. fidoProcess is assigned only in execute, so an execute call must
 * come before any of them. A transaction confirmation may detour through a native page and resume
 * in updateContents.
 */
package com.solnoren.liivbank.webinterface;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.fendetra.fidota.common.Constants;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WebPageFragment;
import unnamed.AppInfo;
import unnamed.FidoKeys;
import unnamed.XorStringDecoder;
import unnamed.PermissionRequester;
import unnamed.OperationCallback;
import unnamed.BaseAuthFlow;
import unnamed.FidoAuthHandler;
import unnamed.TextUtil;
import unnamed.JsonUtil;
import unnamed.RequestUtil;
import unnamed.AppLog;
import unnamed.PreferenceStore;

/**
 * Reads mHostActivity, mWebView and mHybridFragment, which this class does not declare. Every
 * answer to the page is a decoded prefix followed by a WebinterfaceResult callback string, passed
 * to mWebView.loadUrl. Methods that make reflective calls wrap their bodies in catch Throwable and
 * hand the throwable to rethrow. Checked reflection exceptions therefore reach the caller without
 * a throws clause. Exceptions thrown inside callback methods follow those methods' own throws
 * clauses.
 */
public class FidoManagerInApp extends WebinterfaceBase implements ResultHandler {

    /**
     * Four consecutive int request codes, 0 to 3. They are distinct, so a caller comparing a
     * received code against them can tell the four kinds apart.
     */
    public static final int REQUEST_REG = 0;
    public static final int REQUEST_DE_REG = 1;
    public static final int REQUEST_AUTH = 2;
    public static final int REQUEST_TC = 3;

    /**
     * Decoded once, when the class is initialized. SUCCESS is the value authentication's callback
     * compares a result code with. The same decode call behind FAIL recurs across this class: as a
     * source of array indices, as the value of many CHECK_DEVICE fields, as the auth state execute
     * substitutes when a request has none, and inside fidoErrCodeMsg. Those sites call the decoder
     * themselves instead of reading the field.
     */
    public static final String FAIL = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508);
    public static final String SUCCESS = XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221);
    public static final String FIVE_ERROR = XorStringDecoder.decryptBytesSeed12(1449687456, -123610927, -1243900626, 1184154787, new byte[]{});
    /**
     * Static and not final, so each authentication call overwrites it for every instance of this
     * class. It holds whatever the most recent authentication request read from its bundle. It
     * stays at its default of null until some authentication call has assigned it.
     */
    public static String AUTH_TYPE;
    public static String LOGIN = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1551524060, -474857534, 1794945684, 1496092371);
    public static final String TAG = FidoManagerInApp.class.getSimpleName();

    /**
     * Handler for the current biometric request, shared by all worker methods and their callbacks.
     * Only execute assigns it, and only when the request's auth state equals the fingerprint or
     * iris mode. registration, deregistration, authentication, transactionConfirmFinger, the
     * restore branch of updateContents and onActivityResult all dereference it. They therefore
     * assume an earlier execute took that branch; otherwise they see null or a handler left over
     * from a previous request.
     */
    private BaseAuthFlow fidoProcess;

    /**
     * Case labels for execute's switch, which compares them with action.hashCode(). Each value
     * must equal the String hash of the action name the page sends. Because only hashes are
     * compared, any other name with the same hash selects the same case. Adding an action means
     * adding its hash here and a matching case in execute.
     */
    public static final class $ActionCode {
        public static final int REGISTRATION = -1350309703;
        public static final int GET_USERID = 859984156;
        public static final int GET_MDN = -1249357183;
        public static final int SET_MDN = -905807371;
        public static final int CHECK_DEVICE = 325454206;
        public static final int DEREGISTRATION = 64502714;
        public static final int AUTHENTICATION = 430432888;
        public static final int TRANSACTION_CONFIRM = 341661186;
    }

    /**
     * Parses the same decoded value that initializes FAIL and reports whether it is greater than
     * 1. There is no catch, so a non-numeric value makes Integer.parseInt throw
     * NumberFormatException straight to the caller.
     */
    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1;
    }

    /**
     * Entry point for every page call. params must carry the encoded request URL under a decoded
     * key; otherwise JSONObject.getString throws JSONException, and the Exception catch below
     * turns that into an error callback. The decoded URL is split into bundle by
     * CachingUtil.decodeUrl, and the same URL string is what the worker methods receive as their
     * first parameter. GET_MDN, CHECK_DEVICE and GET_USERID set webView and script and then break
     * to the single loadUrl at the end. Every other path returns before it, answering later
     * through a callback or not at all.
     */
    @Override
    public void execute(String action, JSONObject params, String callback) throws NoServiceFoundException {
        try {
            try {
                // Only the hash is kept for dispatch. The original action string is still passed
                // to PermissionRequester so the request it handles can be identified.
                int actionCode = action.hashCode();
                // URLDecoder.decode with a charset name throws UnsupportedEncodingException when
                // that name is unknown. That exception falls into the Exception catch and goes
                // back to the page as an ERROR result.
                String url = URLDecoder.decode(params.getString(XorStringDecoder.decryptBytesSeed2(-176943660, new byte[]{}, -1365137963)),
                        XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1764748950, 1852717614));
                Bundle bundle = CachingUtil.decodeUrl(url);
                // The fragment gets the callback id and this interface before any case runs. It is
                // therefore updated even for actions that return without answering, such as an
                // unknown hash hitting the default case.
                mHybridFragment.setFileName(callback);
                mHybridFragment.setWebInterface(this);
                String sdkItem;
                // Build.VERSION.SDK_INT above 29 means API level 30 or later. The item chosen here
                // fills the last permission slot, so newer and older devices ask for different
                // entries while sharing the other slots.
                if (Build.VERSION.SDK_INT > 29) {
                    sdkItem = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -108990265, 906285118);
                } else {
                    sdkItem = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1784827905, 823220792);
                }
                // The array is 2 or 3 long depending on a decoded number. The slot written by each
                // of the next three lines is also picked by comparing a decoded number, so which
                // slots end up filled, overwritten or left null is fixed by those decoded values.
                String[] requestItems = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(199489816, new byte[]{}, -593599238, -1026207228)) > 2 ? 3 : 2];
                requestItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(1613672628, new byte[]{}, -889141512);
                requestItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(-1695982476, -1692892631, new byte[]{}, 1811661347);
                requestItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 3 ? 3 : 2] = sdkItem;
                // The auth state decides both which permissions are requested and whether
                // fidoProcess is created. When TextUtil.isBlankOrNull reports it missing or blank,
                // the FAIL value is used instead and stored back under a decoded key. The local
                // regKey then drives the checks below and the GET_USERID branches.
                String regKey = bundle.getString(FidoKeys.KEY_AUTH_STATE);
                if (TextUtil.isBlankOrNull(regKey)) {
                    regKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508);
                    bundle.putString(XorStringDecoder.decryptBytesSeed5(1964597517, new byte[]{}, -361856657, -1560282493), regKey);
                }
                // fidoProcess is set up only for a fingerprint or iris state. For any other state,
                // face included, the FACE comparison is evaluated but its result is dropped.
                // fidoProcess then keeps whatever an earlier call left, possibly null.
                if (!FidoKeys.authModes.FINGERPRINT.toString().equals(regKey)
                        && !FidoKeys.authModes.IRIS.toString().equals(regKey)) {
                    FidoKeys.authModes.FACE.toString().equals(regKey);
                } else {
                    // The handler gets this request's fragment as listener, its web view, and the
                    // callback id through the FidoAuthHandler cast. The cast requires getInstance
                    // to return a FidoAuthHandler, or a ClassCastException reaches the outer catch
                    // and rethrow.
                    fidoProcess = FidoAuthHandler.getInstance(this.mHostActivity);
                    fidoProcess.setListener(mHybridFragment);
                    fidoProcess.setWebView(this.mWebView);
                    ((FidoAuthHandler) fidoProcess).setCallbackId(callback);
                    // For an iris state the permission list is rebuilt one slot longer, 3 or 4
                    // long by a decoded number. It gets the same first two items, an extra decoded
                    // item, and sdkItem in a slot picked by yet another decoded comparison.
                    if (FidoKeys.authModes.IRIS.toString().equals(regKey)) {
                        requestItems = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1095334536, -1588710176)) > 3 ? 4 : 3];
                        requestItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(1613672628, new byte[]{}, -889141512);
                        requestItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(-1695982476, -1692892631, new byte[]{}, 1811661347);
                        requestItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 3 ? 3 : 2] = XorStringDecoder.decryptBytesSeed9(-681069101, new byte[]{}, 1459746478, -884111461, 443702094);
                        requestItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(199489816, new byte[]{}, -593599238, -1026207228)) > 2 ? 3 : 2] = sdkItem;
                    }
                }
                // These options are shared by every worker method: fixed site and service ids plus
                // the host activity's device id. Each worker then adds its own KEY_AUTH_TYPE entry
                // and turns the whole Bundle into query text with RequestUtil.bundleToQuery.
                // transactionConfirm may also store this Bundle for updateContents.
                Bundle options = new Bundle();
                options.putString(FidoKeys.KEY_SITE_ID,
                        XorStringDecoder.decryptBytesSeed11(1515641582, -1933265304, -1572488366, new byte[]{}, -1662863961));
                options.putString(FidoKeys.KEY_SERVICE_ID,
                        XorStringDecoder.decryptBytesSeed9(-1008769807, new byte[]{}, 625064317, 584072367, -419144278));
                options.putString(FidoKeys.KEY_DEVICE_ID, this.mHostActivity.getDeviceId());
                CustomWebView webView;
                String script;
                switch (actionCode) {
                    // Registration starts only when checkAndRequest returns true. When it returns
                    // false, the case returns with no answer to the page. The requester is given
                    // the class name, action, params and callback of this call.
                    case $ActionCode.REGISTRATION: { // 지문, 홍채, 얼굴인증 등록
                        CommonActivity hostActivity = this.mHostActivity;
                        if (new PermissionRequester(hostActivity, requestItems).checkAndRequest(getClass().getSimpleName(), action, params, callback)) {
                            registration(url, bundle, options, callback);
                        }
                        return;
                    }
                    case $ActionCode.GET_MDN: {
                        CommonActivity hostActivity = this.mHostActivity;
                        // The MDN lookup uses a single permission item. The phone number from
                        // AppInfo.getMdn goes into a JSON object under a decoded key and returns
                        // as an OK result. When the requester returns false, no script is set and
                        // the case returns without loading anything.
                        String[] mdnItems = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
                        mdnItems[0] = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1784827905, 823220792);
                        if (new PermissionRequester(hostActivity, mdnItems).checkAndRequest(getClass().getSimpleName(), action, params, callback)) {
                            JSONObject mdnResult = new JSONObject();
                            mdnResult.put(XorStringDecoder.decryptBytesSeed9(-169851257, new byte[]{}, 585074327, 1691762513, 940983073), AppInfo.getMdn(this.mHostActivity));
                            webView = this.mWebView;
                            script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                    + new WebinterfaceResult(WebinterfaceResult.$Status.OK, mdnResult).toSuccessCallbackString(callback);
                            break;
                        }
                        return;
                    }
                    // Nothing is stored here. The page gets an OK result whose payload comes from
                    // the same decode call getKbpin uses as its fallback.
                    case $ActionCode.SET_MDN:
                        this.mWebView.loadUrl(XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                + new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                                XorStringDecoder.decryptBytesSeed12(-731438508, 1048858218, -112504296, -723082351, new byte[0]))
                                .toSuccessCallbackString(callback));
                        return;
                    // No permission check precedes deregistration, unlike registration,
                    // authentication and transaction confirmation.
                    case $ActionCode.DEREGISTRATION: // 지문, 홍채, 얼굴인증 등록해지
                        deregistration(url, bundle, options, callback);
                        return;
                    // Builds a device report for the page without needing permissions or
                    // fidoProcess. It holds the model and OS release from Build, and whether
                    // FidoAuthHandler finds an authenticator (the SUCCESS decode if so, the FAIL
                    // decode if not). Several decoded keys are fixed to the FAIL decode, and the
                    // app version code is added last.
                    case $ActionCode.CHECK_DEVICE: {
                        JSONObject sdLocalDevice = new JSONObject();
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed9(1335066609, new byte[]{}, 1331647963, 1335255063, -785534550), Build.MODEL);
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed10(453528234, 1701398581, new byte[]{}, -1634181605, -633909797), XorStringDecoder.decryptBytesSeed3(731290641, -1299228558, new byte[]{}));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 253870906, 1183052061, -401061825, 961554482), Build.VERSION.RELEASE);
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed2(637964920, new byte[]{}, 810348778),
                                FidoAuthHandler.hasFidoAuthenticator(this.mHostActivity)
                                ? XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)
                                : XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -947184255, 1009043313), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 815679548, -1053879321, -741966259, -544871897), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed7(-793004235, 1467965256, 178027729, new byte[]{}), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed11(-1632561941, 582519769, 1554023729, new byte[]{}, -1721926280), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed9(1595969082, new byte[]{}, 1738757104, -117989322, -682862374), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed12(349085573, 615881012, 158230431, 1574672357, new byte[]{}), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed2(79777254, new byte[]{}, 1994865227), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed3(2121354644, -1297468916, new byte[]{}), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed3(1283484265, -1565817444, new byte[]{}), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508));
                        sdLocalDevice.put(XorStringDecoder.decryptBytesSeed2(1556198187, new byte[]{}, -145224953), AppInfo.getVersionCode(this.mHostActivity));
                        webView = this.mWebView;
                        script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                + new WebinterfaceResult(WebinterfaceResult.$Status.OK, sdLocalDevice).toSuccessCallbackString(callback);
                        break;
                    }
                    // Permission-gated like registration. transactionConfirm then chooses between
                    // a detour through a native page and a direct signing request.
                    case $ActionCode.TRANSACTION_CONFIRM: { // 지문, 홍채, 얼굴인증 거래인증
                        CommonActivity hostActivity = this.mHostActivity;
                        if (new PermissionRequester(hostActivity, requestItems).checkAndRequest(getClass().getSimpleName(), action, params, callback)) {
                            transactionConfirm(url, bundle, options, callback);
                        }
                        return;
                    }
                    case $ActionCode.AUTHENTICATION: {
                        CommonActivity hostActivity = this.mHostActivity;
                        if (new PermissionRequester(hostActivity, requestItems).checkAndRequest(getClass().getSimpleName(), action, params, callback)) {
                            authentication(url, bundle, options, callback);
                        }
                        return;
                    }
                    // Returns a stored PIN chosen by two inputs: the user-id kind read from the
                    // bundle and the auth state regKey. For the finger id, a fingerprint state
                    // reads FINGER_PIN, an iris state IRIS_PIN, anything else FINGER_PIN. For the
                    // face id, a fingerprint state reads FACE_PIN, a face state FACE_PIN_2,
                    // anything else FACE_PIN. For example, face id with a face state gives
                    // FACE_PIN_2. Any other id kind returns without answering.
                    case $ActionCode.GET_USERID: { // 사용자 정보 요청
                        String cachedUserId = bundle.getString(XorStringDecoder.decryptBytesSeed11(1178858131, -743579812, -2084408519, new byte[]{}, 1213546756));
                        if (FidoKeys.KEY_USERID_FINGER.equals(cachedUserId)) {
                            if (FidoKeys.authModes.FINGERPRINT.toString().equals(regKey)) {
                                // The stored preference is a JSON string. getKbpin pulls one
                                // trimmed field from it, so a malformed or empty preference still
                                // produces an OK callback carrying the fallback value.
                                String fingerPin = getKbpin(PreferenceStore.getPreferenceStore(this.mHostActivity).getString(PreferenceStore.settingsKeys.FINGER_PIN));
                                webView = this.mWebView;
                                script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, fingerPin).toSuccessCallbackString(callback);
                                break;
                            }
                            if (FidoKeys.authModes.IRIS.toString().equals(regKey)) {
                                String fingerPin = getKbpin(PreferenceStore.getPreferenceStore(this.mHostActivity).getString(PreferenceStore.settingsKeys.IRIS_PIN));
                                webView = this.mWebView;
                                script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, fingerPin).toSuccessCallbackString(callback);
                                break;
                            }
                            String fingerPin = getKbpin(PreferenceStore.getPreferenceStore(this.mHostActivity).getString(PreferenceStore.settingsKeys.FINGER_PIN));
                            webView = this.mWebView;
                            script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                    + new WebinterfaceResult(WebinterfaceResult.$Status.OK, fingerPin).toSuccessCallbackString(callback);
                            break;
                        }
                        if (FidoKeys.KEY_USERID_FACE.equals(cachedUserId)) {
                            if (FidoKeys.authModes.FINGERPRINT.toString().equals(regKey)) {
                                String facePin = getKbpin(PreferenceStore.getPreferenceStore(this.mHostActivity).getString(PreferenceStore.settingsKeys.FACE_PIN));
                                webView = this.mWebView;
                                script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, facePin).toSuccessCallbackString(callback);
                                break;
                            }
                            if (FidoKeys.authModes.FACE.toString().equals(regKey)) {
                                String facePin = getKbpin(PreferenceStore.getPreferenceStore(this.mHostActivity).getString(PreferenceStore.settingsKeys.FACE_PIN_2));
                                webView = this.mWebView;
                                script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, facePin).toSuccessCallbackString(callback);
                                break;
                            }
                            String facePin = getKbpin(PreferenceStore.getPreferenceStore(this.mHostActivity).getString(PreferenceStore.settingsKeys.FACE_PIN));
                            webView = this.mWebView;
                            script = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036)
                                    + new WebinterfaceResult(WebinterfaceResult.$Status.OK, facePin).toSuccessCallbackString(callback);
                            break;
                        }
                        return;
                    }
                    default:
                        return;
                }
                // Reached only by GET_MDN, CHECK_DEVICE and GET_USERID, after each has set both
                // webView and script. Every other case returns before this line.
                webView.loadUrl(script);
            } catch (ActivityNotFoundException e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1620023448, new byte[]{}, -944143091)).invoke(e);
            } catch (Exception e) {
                // NoServiceFoundException is the one exception this method declares, so it is
                // passed to the caller unchanged instead of becoming a page error.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // Any other failure is logged with text from a decoded no-argument method of the
                // exception. The page then gets an ERROR result whose message comes from another
                // decoded no-argument method. The script is assembled through reflective
                // single-String calls on StringBuilder and converted with a decoded no-argument
                // call.
                AppLog.logError(TAG, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-203305985, 143924767, new byte[]{})).invoke(e), e);
                CustomWebView webView = this.mWebView;
                StringBuilder tempBuilderError = new StringBuilder();
                String firstMsg = XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036);
                StringBuilder withPrefix = (StringBuilder) tempBuilderError.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                        .invoke(tempBuilderError, firstMsg);
                String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 620945330, -454032125, 133004252)).invoke(e))
                        .toErrorCallbackString(callback);
                StringBuilder fullScript = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                        .invoke(withPrefix, errorScript);
                webView.loadUrl((String) fullScript.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 620945330, -454032125, 133004252)).invoke(fullScript));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Pulls one trimmed field, under a decoded key, out of a stored JSON string. Malformed JSON,
     * or a missing field that makes JSONObject.getString throw JSONException, is caught by the
     * Exception handler and printed. The decoded fallback constant is returned instead, so no
     * exception from this body reaches the caller.
     */
    public static String getKbpin(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1368578281, 808984544, 727495701, -385588896)).trim();
        } catch (Exception e) {
            AppLog.printException(e);
        }
        return XorStringDecoder.decryptBytesSeed12(-731438508, 1048858218, -112504296, -723082351, new byte[0]);
    }

    /**
     * 지문, 홍채, 얼굴인증등록
     */
    private void registration(String requestType, Bundle bundle, Bundle options, String callback) {
        // Despite its name, the first parameter is the decoded request URL from execute. The
        // method writes KEY_AUTH_TYPE and KEY_RETRY_COUNT into options, formats a request URL from
        // KEY_REQUEST_TYPE, that text and the options query, and logs it. It continues only if the
        // bundle's auth state is fingerprint or iris; otherwise it returns without calling back.
        try {
            String regkey = FidoKeys.KEY_AUTH_TYPE;
            // Each worker writes its own decode call under KEY_AUTH_TYPE: this one,
            // deregistration's, authentication's and transactionConfirm's signing value. The
            // options query therefore differs per operation.
            String regvalue = XorStringDecoder.decryptBytesSeed5(133893088, new byte[]{}, 504735133, -29466471);
            // The options entry is written through a method looked up by a decoded name on the
            // Bundle's class. The parameter-type array and the argument array are sized and
            // indexed by decoded numbers. getMethod needs an exact signature match or it throws
            // NoSuchMethodException, which rethrow passes up.
            Class optionsClass = options.getClass();
            String optionsCallName = XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807);
            Class[] optionsCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 3 ? 3 : 2];
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = String.class;
            Method optionsCall = optionsClass.getMethod(optionsCallName, optionsCallTypes);
            Object[] optionsCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 1 ? 2 : 1];
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = regkey;
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = regvalue;
            optionsCall.invoke(options, optionsCallArgs);

            // The retry count comes from the application object. The cast requires the application
            // context to be a CommonApplication, or a ClassCastException escapes through rethrow.
            int retryCount = ((CommonApplication) mHostActivity.getApplicationContext()).getRetryCount();
            String retryCountKey = FidoKeys.KEY_RETRY_COUNT;
            // A static method with one int parameter, found on a class named by a decoded string,
            // turns the count into text. invoke gets null as receiver because the method is
            // static.
            Class<?> textClass = Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}));
            String textCallName = XorStringDecoder.decryptBytesSeed12(-1964607462, -664230443, -1449722956, -209362635, new byte[]{});
            Class[] textCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            textCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = int.class;
            Method textCall = textClass.getMethod(textCallName, textCallTypes);
            Object[] textCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            textCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = retryCount;
            String retryCountText = (String) textCall.invoke(null, textCallArgs);
            // The same decoded two-String method as above, now storing the retry-count text under
            // KEY_RETRY_COUNT so it becomes part of the options query.
            options.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807), String.class, String.class)
                    .invoke(options, retryCountKey, retryCountText);

            // The spec and three parts go to a static method taking a String and an Object array.
            // updateContents builds the same kind of URL with String.format and the same decoded
            // spec. That shows the part order: request-type key, request text, options query.
            String urlSpec = XorStringDecoder.decryptBytesSeed9(-2128715324, new byte[]{}, -1739149133, -1042278384, -1334154165);
            Object[] urlParts = {FidoKeys.KEY_REQUEST_TYPE, requestType, RequestUtil.bundleToQuery(options)};
            String url = (String) Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1728554925, -2090855588), String.class, Object[].class)
                    .invoke(null, urlSpec, urlParts);
            // Debug log of the final URL. A decoded prefix and then url are appended through
            // reflective single-String calls, and the text comes from a decoded no-argument call.
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed12(-1733982518, -790764930, 1890823154, 209807315, new byte[]{});
            StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                    .invoke(logBuilder, logPrefix);
            StringBuilder logLine = (StringBuilder) logWithPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                    .invoke(logWithPrefix, url);
            AppLog.logDebug((String) logLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 620945330, -454032125, 133004252)).invoke(logLine));

            // The auth state is read from the request bundle with a decoded single-String method.
            // Whatever execute substituted for a blank state goes through the same fingerprint and
            // iris tests below.
            String regKey = FidoKeys.KEY_AUTH_STATE;
            String authState = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), String.class)
                    .invoke(bundle, regKey);
            String fingerprint = FidoKeys.authModes.FINGERPRINT.toString();
            if (!(Boolean) fingerprint.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                    .invoke(fingerprint, authState)) {
                String iris = FidoKeys.authModes.IRIS.toString();
                if (!(Boolean) iris.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                        .invoke(iris, authState)) {
                    // Neither fingerprint nor iris: the face comparison runs but its result is
                    // dropped. The method returns without touching fidoProcess and without calling
                    // back, so the page waits with no answer.
                    String face = FidoKeys.authModes.FACE.toString();
                    ((Boolean) face.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                            .invoke(face, authState)).booleanValue();
                    return;
                }
            }

            // The URL is given to fidoProcess before the callback is registered. The handler is
            // shared by all workers, so each one sets its own URL right before its own call.
            fidoProcess.setUrl(url);
            // The callback answers the page in one of three ways. onOperation parses the handler's
            // Intent, onResult reports a code and message, and onError reports an exception. Each
            // builds one script for mWebView.loadUrl, using the callback id captured from this
            // method's parameter.
            fidoProcess.handleSuccess(new OperationCallback() {
                @Override
                public void onOperation(Constants.OperationType type, Intent intent) throws ClassNotFoundException,
                        IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // The Intent carries the outcome as query text in an extra under a decoded
                    // key. A single-String method found by decoded name reads that extra, and
                    // RequestUtil.queryToBundle splits it into the response bundle.
                    String extraKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1318424987, 695007213, -1722218043);
                    Class intentClass = intent.getClass();
                    String intentCallName = XorStringDecoder.decryptBytesSeed12(1253413376, 1301337807, 1817491019, -2075475507, new byte[]{});
                    // The callbacks use their own decode calls for array sizes and indices,
                    // separate from the enclosing method's.
                    Class[] intentCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    intentCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = String.class;
                    Method intentCall = intentClass.getMethod(intentCallName, intentCallTypes);
                    Object[] intentCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    intentCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = extraKey;
                    Bundle response = RequestUtil.queryToBundle((String) intentCall.invoke(intent, intentCallArgs));

                    // 응답값 체크
                    String stateKey = FidoKeys.KEY_AUTH_STATE;
                    // Auth state and result code are read with the same decoded single-String
                    // method. Only the code decides success; the state is used just to choose the
                    // error message.
                    Class responseClass = response.getClass();
                    String responseCallName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2071853084, 1451745055);
                    Class[] responseCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    responseCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = String.class;
                    Method responseCall = responseClass.getMethod(responseCallName, responseCallTypes);
                    Object[] responseCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    responseCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = stateKey;
                    String authState = (String) responseCall.invoke(response, responseCallArgs);
                    String resultKey = FidoKeys.KEY_RESULT_CODE;
                    Class resultClass = response.getClass();
                    String resultCallName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2071853084, 1451745055);
                    Class[] resultCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    resultCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = String.class;
                    String resultCode = (String) resultClass.getMethod(resultCallName, resultCallTypes).invoke(response, resultKey);
                    // Success means a decoded Object-parameter method, called on a decoded
                    // constant with the result code, returns true. The Boolean cast unboxes that
                    // return value.
                    String successCode = XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{});
                    // 성공
                    if ((Boolean) successCode.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1100658206, -443260862, new byte[]{}, 1066097268, -363372640), Object.class)
                            .invoke(successCode, resultCode)) {
                        // On success, the result code itself goes back as the OK payload behind a
                        // decoded prefix.
                        CustomWebView view = FidoManagerInApp.this.mWebView;
                        StringBuilder tempBuilder = new StringBuilder();
                        String firstMsg = XorStringDecoder.decryptBytesSeed2(-1123738387, new byte[]{}, -50873530);
                        StringBuilder withPrefix = (StringBuilder) tempBuilder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306), String.class)
                                .invoke(tempBuilder, firstMsg);
                        String successScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, resultCode)
                                .toSuccessCallbackString(callback);
                        StringBuilder fullScript = (StringBuilder) withPrefix.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306), String.class)
                                .invoke(withPrefix, successScript);
                        view.loadUrl((String) fullScript.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(-1932886573, 225066943, new byte[]{}, 1349811945))
                                .invoke(fullScript));
                    } else {
                        // 오류일경우
                        String authMsg = FidoManagerInApp.fidoDefaultErrMsg(FidoManagerInApp.this.mHostActivity, authState);
                        // On failure, the message comes from fidoDefaultErrMsg given the auth
                        // state, not the result code. The result code is sent along with it in the
                        // ERROR result.
                        CustomWebView view = FidoManagerInApp.this.mWebView;
                        StringBuilder tempBuilder = new StringBuilder();
                        String firstMsg = XorStringDecoder.decryptBytesSeed2(-1123738387, new byte[]{}, -50873530);
                        StringBuilder withPrefix = (StringBuilder) tempBuilder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306), String.class)
                                .invoke(tempBuilder, firstMsg);
                        String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, resultCode, authMsg)
                                .toErrorCallbackString(callback);
                        StringBuilder fullScript = (StringBuilder) withPrefix.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306), String.class)
                                .invoke(withPrefix, errorScript);
                        view.loadUrl((String) fullScript.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(-1932886573, 225066943, new byte[]{}, 1349811945))
                                .invoke(fullScript));
                    }
                }

                // Sends the handler's own code and message as a JSON ERROR payload. The
                // result-code field holds one of two decoded constants, chosen by isMenuVisible on
                // the application. errorCode and errorMsg go under decoded keys.
                @Override
                public void onResult(String errorCode, String errorMsg) throws ClassNotFoundException,
                        IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    JSONObject json = new JSONObject();
                    int secondSlot = 1;
                    try {
                        String codeKey;
                        String codeValue;
                        if (FidoManagerInApp.this.mHostActivity.getCommonApplication().isMenuVisible()) {
                            codeKey = FidoKeys.KEY_RESULT_CODE;
                            codeValue = XorStringDecoder.decryptBytesSeed12(-1027421776, 1081902944, -1027921653, 204467741, new byte[]{});
                        } else {
                            codeKey = FidoKeys.KEY_RESULT_CODE;
                            codeValue = XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012);
                        }
                        json.put(codeKey, codeValue);
                        json.put(XorStringDecoder.decryptBytesSeed5(-75761818, new byte[]{}, 303609168, -825967154), errorCode);
                        json.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 298787331, 867018604, -1432241188), errorMsg);
                        FidoManagerInApp.this.mWebView.loadUrl(XorStringDecoder.decryptBytesSeed2(-1123738387, new byte[]{}, -50873530)
                                + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, json).toErrorCallbackString(callback));
                    } catch (JSONException e) {
                        // If building the JSON throws, the exception is printed and the page still
                        // gets an ERROR result. Its message comes from a decoded no-argument
                        // method of the exception, and the script is assembled reflectively like
                        // the others.
                        AppLog.printException(e);
                        CustomWebView view = FidoManagerInApp.this.mWebView;
                        StringBuilder tempBuilderError = new StringBuilder();
                        String firstMsg = XorStringDecoder.decryptBytesSeed2(-1123738387, new byte[]{}, -50873530);
                        Class builderClass = tempBuilderError.getClass();
                        String builderCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306);
                        Class[] builderCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                        builderCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = String.class;
                        Method builderCall = builderClass.getMethod(builderCallName, builderCallTypes);
                        Object[] builderCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                        builderCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = firstMsg;
                        StringBuilder withPrefix = (StringBuilder) builderCall.invoke(tempBuilderError, builderCallArgs);
                        String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                (String) e.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1373739618, 1372815460, 456726789, -233090429),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0]))
                                .toErrorCallbackString(callback);
                        Class prefixedClass = withPrefix.getClass();
                        String prefixedCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306);
                        Class[] prefixedCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                        prefixedCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = String.class;
                        Method prefixedCall = prefixedClass.getMethod(prefixedCallName, prefixedCallTypes);
                        Object[] prefixedCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                        // secondSlot is 1, so the index here is 0 or 1 depending on a decoded
                        // number. The array it writes into is 1 long or empty by another decoded
                        // number.
                        prefixedCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) <= 1 ? 0 : secondSlot] = errorScript;
                        StringBuilder fullScript = (StringBuilder) prefixedCall.invoke(withPrefix, prefixedCallArgs);
                        view.loadUrl((String) fullScript.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(-1932886573, 225066943, new byte[]{}, 1349811945))
                                .invoke(fullScript));
                    }
                }

                // Turns any exception reported by the handler into an ERROR result. The
                // exception's text is read through a decoded method looked up with the parameter
                // array built inline.
                @Override
                public void onError(Exception exception) throws ClassNotFoundException, IllegalAccessException,
                        NoSuchMethodException, InvocationTargetException {
                    CustomWebView view = FidoManagerInApp.this.mWebView;
                    StringBuilder tempBuilderError = new StringBuilder();
                    String firstMsg = XorStringDecoder.decryptBytesSeed2(-1123738387, new byte[]{}, -50873530);
                    Class builderClass = tempBuilderError.getClass();
                    String builderCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306);
                    int secondSlot = 1;
                    Class[] builderCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    builderCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = String.class;
                    Method builderCall = builderClass.getMethod(builderCallName, builderCallTypes);
                    Object[] builderCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    builderCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = firstMsg;
                    StringBuilder withPrefix = (StringBuilder) builderCall.invoke(tempBuilderError, builderCallArgs);
                    String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                            (String) exception.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1373739618, 1372815460, 456726789, -233090429),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0])
                            .invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0]))
                            .toErrorCallbackString(callback);
                    Class prefixedClass = withPrefix.getClass();
                    String prefixedCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1569400297, -503354927, -1557857306);
                    Class[] prefixedCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    prefixedCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) > 1 ? 1 : 0] = String.class;
                    Method prefixedCall = prefixedClass.getMethod(prefixedCallName, prefixedCallTypes);
                    Object[] prefixedCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(927388900, 1763211793, new byte[]{})) > 0 ? 1 : 0];
                    prefixedCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1035907986, new byte[]{}, 415168012)) <= 1 ? 0 : secondSlot] = errorScript;
                    StringBuilder fullScript = (StringBuilder) prefixedCall.invoke(withPrefix, prefixedCallArgs);
                    view.loadUrl((String) fullScript.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-1932886573, 225066943, new byte[]{}, 1349811945))
                            .invoke(fullScript));
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 지문, 홍채, 얼굴인증해지
     */
    private void deregistration(String requestType, Bundle bundle, Bundle options, String callback) {
        // Same shape as registration, minus the retry count. KEY_AUTH_TYPE gets a different
        // decoded value, the URL-part array is 3 or 4 long by a decoded number, and the request
        // goes to handleCancel. Like registration, it needs a fingerprint or iris auth state and
        // otherwise returns without calling back.
        try {
            String regkey = FidoKeys.KEY_AUTH_TYPE;
            String regvalue = XorStringDecoder.decryptBytesSeed3(-46728162, -1586490833, new byte[]{});
            Class optionsClass = options.getClass();
            String optionsCallName = XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807);
            Class[] optionsCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 3 ? 3 : 2];
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = String.class;
            Method optionsCall = optionsClass.getMethod(optionsCallName, optionsCallTypes);
            Object[] optionsCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 1 ? 2 : 1];
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = regkey;
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = regvalue;
            optionsCall.invoke(options, optionsCallArgs);

            String urlSpec = XorStringDecoder.decryptBytesSeed9(-2128715324, new byte[]{}, -1739149133, -1042278384, -1334154165);
            // The parts array is allocated and filled slot by slot. Its length and each part's
            // index come from decoded numbers, so they match the three-part order the spec expects
            // only when those numbers do.
            Object[] urlParts = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(199489816, new byte[]{}, -593599238, -1026207228)) > 4 ? 4 : 3];
            urlParts[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = FidoKeys.KEY_REQUEST_TYPE;
            urlParts[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = requestType;
            urlParts[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 1 ? 2 : 1] = RequestUtil.bundleToQuery(options);
            String url = (String) Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1728554925, -2090855588), String.class, Object[].class)
                    .invoke(null, urlSpec, urlParts);
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed12(-1733982518, -790764930, 1890823154, 209807315, new byte[]{});
            StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                    .invoke(logBuilder, logPrefix);
            StringBuilder logLine = (StringBuilder) logWithPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                    .invoke(logWithPrefix, url);
            AppLog.logDebug((String) logLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 620945330, -454032125, 133004252)).invoke(logLine));

            String regKey = FidoKeys.KEY_AUTH_STATE;
            String authState = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), String.class)
                    .invoke(bundle, regKey);
            String fingerprint = FidoKeys.authModes.FINGERPRINT.toString();
            if (!(Boolean) fingerprint.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                    .invoke(fingerprint, authState)) {
                String iris = FidoKeys.authModes.IRIS.toString();
                if (!(Boolean) iris.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                        .invoke(iris, authState)) {
                    String face = FidoKeys.authModes.FACE.toString();
                    ((Boolean) face.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                            .invoke(face, authState)).booleanValue();
                    return;
                }
            }

            fidoProcess.setUrl(url);
            // The handleCancel callbacks mirror registration's. They parse the Intent extra and
            // test the result code against a decoded success code. They reply OK with the code, or
            // ERROR with fidoDefaultErrMsg for the auth state.
            fidoProcess.handleCancel(new OperationCallback() {
                @Override
                public void onOperation(Constants.OperationType type, Intent intent) throws ClassNotFoundException,
                        IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // The extra key, method names, success code and script prefix are separate
                    // decode calls from registration's, so a change to one callback's constants
                    // leaves the other's untouched.
                    String extraKey = XorStringDecoder.decryptBytesSeed11(-879683212, 1687114401, 1489822554, new byte[]{}, 530344284);
                    Class intentClass = intent.getClass();
                    String intentCallName = XorStringDecoder.decryptBytesSeed6(-1914447114, 304867809, new byte[]{}, 53188382);
                    Class[] intentCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    intentCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = String.class;
                    Method intentCall = intentClass.getMethod(intentCallName, intentCallTypes);
                    Object[] intentCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    intentCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = extraKey;
                    Bundle response = RequestUtil.queryToBundle((String) intentCall.invoke(intent, intentCallArgs));
                    String stateKey = FidoKeys.KEY_AUTH_STATE;
                    Class responseClass = response.getClass();
                    String responseCallName = XorStringDecoder.decryptBytesSeed5(904081098, new byte[]{}, 1507825482, -1349657035);
                    Class[] responseCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    responseCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = String.class;
                    Method responseCall = responseClass.getMethod(responseCallName, responseCallTypes);
                    Object[] responseCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    responseCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = stateKey;
                    String authState = (String) responseCall.invoke(response, responseCallArgs);
                    String resultKey = FidoKeys.KEY_RESULT_CODE;
                    Class resultClass = response.getClass();
                    String resultCallName = XorStringDecoder.decryptBytesSeed5(904081098, new byte[]{}, 1507825482, -1349657035);
                    Class[] resultCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    resultCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = String.class;
                    // Despite its name, errorCode holds the KEY_RESULT_CODE value. On success it
                    // is echoed as the OK payload.
                    String errorCode = (String) resultClass.getMethod(resultCallName, resultCallTypes).invoke(response, resultKey);
                    String successCode = XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703);
                    if ((Boolean) successCode.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-662338372, new byte[]{}, -1191925102, -1477876264, -2145779311), Object.class)
                            .invoke(successCode, errorCode)) {
                        CustomWebView view = FidoManagerInApp.this.mWebView;
                        StringBuilder tempBuilder = new StringBuilder();
                        String firstMsg = XorStringDecoder.decryptBytesSeed3(-2136058490, 100947386, new byte[]{});
                        StringBuilder withPrefix = (StringBuilder) tempBuilder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508), String.class)
                                .invoke(tempBuilder, firstMsg);
                        String successScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, errorCode)
                                .toSuccessCallbackString(callback);
                        StringBuilder fullScript = (StringBuilder) withPrefix.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508), String.class)
                                .invoke(withPrefix, successScript);
                        view.loadUrl((String) fullScript.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(1416152437, -1875457798, new byte[]{}, -1813158761, 1021649095))
                                .invoke(fullScript));
                    } else {
                        // 오류일 경우
                        String errMsg = FidoManagerInApp.fidoDefaultErrMsg(FidoManagerInApp.this.mHostActivity, authState);
                        CustomWebView view = FidoManagerInApp.this.mWebView;
                        StringBuilder tempBuilder = new StringBuilder();
                        String firstMsg = XorStringDecoder.decryptBytesSeed3(-2136058490, 100947386, new byte[]{});
                        StringBuilder withPrefix = (StringBuilder) tempBuilder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508), String.class)
                                .invoke(tempBuilder, firstMsg);
                        String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorCode, errMsg)
                                .toErrorCallbackString(callback);
                        StringBuilder fullScript = (StringBuilder) withPrefix.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508), String.class)
                                .invoke(withPrefix, errorScript);
                        view.loadUrl((String) fullScript.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(1416152437, -1875457798, new byte[]{}, -1813158761, 1021649095))
                                .invoke(fullScript));
                    }
                }

                // Like registration's onResult, with its own decoded result-code constants chosen
                // by isMenuVisible and its own decoded keys for code and message.
                @Override
                public void onResult(String ErrorCode, String ErrorMsg) throws ClassNotFoundException,
                        IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    JSONObject json = new JSONObject();
                    int secondSlot = 1;
                    try {
                        String codeKey;
                        String codeValue;
                        if (FidoManagerInApp.this.mHostActivity.getCommonApplication().isMenuVisible()) {
                            codeKey = FidoKeys.KEY_RESULT_CODE;
                            codeValue = XorStringDecoder.decryptBytesSeed12(1164930867, -230571483, -2012199789, -261025304, new byte[]{});
                        } else {
                            codeKey = FidoKeys.KEY_RESULT_CODE;
                            codeValue = XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276);
                        }
                        json.put(codeKey, codeValue);
                        json.put(XorStringDecoder.decryptBytesSeed10(-439873214, -1896488193, new byte[]{}, -451224744, -1752741733), ErrorCode);
                        json.put(XorStringDecoder.decryptBytesSeed10(1105707081, 1247267519, new byte[]{}, 303576769, -1719861659), ErrorMsg);
                        FidoManagerInApp.this.mWebView.loadUrl(XorStringDecoder.decryptBytesSeed3(-2136058490, 100947386, new byte[]{})
                                + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, json).toErrorCallbackString(callback));
                    } catch (JSONException e) {
                        AppLog.printException(e);
                        CustomWebView view = FidoManagerInApp.this.mWebView;
                        StringBuilder tempBuilderError = new StringBuilder();
                        String firstMsg = XorStringDecoder.decryptBytesSeed3(-2136058490, 100947386, new byte[]{});
                        Class builderClass = tempBuilderError.getClass();
                        String builderCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508);
                        Class[] builderCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                        builderCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = String.class;
                        Method builderCall = builderClass.getMethod(builderCallName, builderCallTypes);
                        Object[] builderCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                        builderCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = firstMsg;
                        StringBuilder withPrefix = (StringBuilder) builderCall.invoke(tempBuilderError, builderCallArgs);
                        String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                (String) e.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-2140237289, new byte[]{}, 707584684),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0]))
                                .toErrorCallbackString(callback);
                        Class prefixedClass = withPrefix.getClass();
                        String prefixedCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508);
                        Class[] prefixedCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                        prefixedCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = String.class;
                        Method prefixedCall = prefixedClass.getMethod(prefixedCallName, prefixedCallTypes);
                        Object[] prefixedCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                        prefixedCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) <= 1 ? 0 : secondSlot] = errorScript;
                        StringBuilder fullScript = (StringBuilder) prefixedCall.invoke(withPrefix, prefixedCallArgs);
                        view.loadUrl((String) fullScript.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(1416152437, -1875457798, new byte[]{}, -1813158761, 1021649095))
                                .invoke(fullScript));
                    }
                }

                // Same as registration's onError, with this method's decoded prefix and method
                // names.
                @Override
                public void onError(Exception exception) throws ClassNotFoundException, IllegalAccessException,
                        NoSuchMethodException, InvocationTargetException {
                    CustomWebView view = FidoManagerInApp.this.mWebView;
                    StringBuilder tempBuilderError = new StringBuilder();
                    String firstMsg = XorStringDecoder.decryptBytesSeed3(-2136058490, 100947386, new byte[]{});
                    Class builderClass = tempBuilderError.getClass();
                    String builderCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508);
                    int secondSlot = 1;
                    Class[] builderCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    builderCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = String.class;
                    Method builderCall = builderClass.getMethod(builderCallName, builderCallTypes);
                    Object[] builderCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    builderCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = firstMsg;
                    StringBuilder withPrefix = (StringBuilder) builderCall.invoke(tempBuilderError, builderCallArgs);
                    String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                            (String) exception.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-2140237289, new byte[]{}, 707584684),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0])
                            .invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0]))
                            .toErrorCallbackString(callback);
                    Class prefixedClass = withPrefix.getClass();
                    String prefixedCallName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 812788284, 521498960, -995242508);
                    Class[] prefixedCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    prefixedCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) > 1 ? 1 : 0] = String.class;
                    Method prefixedCall = prefixedClass.getMethod(prefixedCallName, prefixedCallTypes);
                    Object[] prefixedCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1748274485, -769043555, -24735418, new byte[]{}, 1299054703)) > 0 ? 1 : 0];
                    prefixedCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1201795808, new byte[]{}, -1702193276)) <= 1 ? 0 : secondSlot] = errorScript;
                    StringBuilder fullScript = (StringBuilder) prefixedCall.invoke(withPrefix, prefixedCallArgs);
                    view.loadUrl((String) fullScript.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1416152437, -1875457798, new byte[]{}, -1813158761, 1021649095))
                            .invoke(fullScript));
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 지문, 홍채, 얼굴인증인증
     */
    private void authentication(String requestType, Bundle bundle, Bundle options, String callback) {
        // Unlike the other workers, there is no auth-state test; this runs whenever the page asks,
        // so fidoProcess must already exist. A bundle value under a decoded key becomes the static
        // AUTH_TYPE. options gets KEY_AUTH_TYPE with a third decoded value. The URL is then built
        // and logged as in registration before handleFailure takes the callback.
        try {
            String authTypeKey = XorStringDecoder.decryptBytesSeed2(-539524709, new byte[]{}, 250846603);
            Class bundleClass = bundle.getClass();
            String bundleCallName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560);
            Class[] bundleCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            bundleCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            Method bundleCall = bundleClass.getMethod(bundleCallName, bundleCallTypes);
            Object[] bundleCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            bundleCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = authTypeKey;
            AUTH_TYPE = (String) bundleCall.invoke(bundle, bundleCallArgs);

            String regKey = FidoKeys.KEY_AUTH_TYPE;
            String regvalue = XorStringDecoder.decryptBytesSeed3(1421118150, -1028095641, new byte[]{});
            Class optionsClass = options.getClass();
            String optionsCallName = XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807);
            // Here both the type array and the argument array are 2 or 1 long by the same decoded
            // number, then filled at decoded indices.
            Class[] optionsCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 1 ? 2 : 1];
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = String.class;
            Method optionsCall = optionsClass.getMethod(optionsCallName, optionsCallTypes);
            Object[] optionsCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 1 ? 2 : 1];
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = regKey;
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = regvalue;
            optionsCall.invoke(options, optionsCallArgs);

            String urlSpec = XorStringDecoder.decryptBytesSeed9(-2128715324, new byte[]{}, -1739149133, -1042278384, -1334154165);
            Object[] urlParts = {FidoKeys.KEY_REQUEST_TYPE, requestType, RequestUtil.bundleToQuery(options)};
            String url = (String) Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1728554925, -2090855588), String.class, Object[].class)
                    .invoke(null, urlSpec, urlParts);
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed12(-1733982518, -790764930, 1890823154, 209807315, new byte[]{});
            StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                    .invoke(logBuilder, logPrefix);
            StringBuilder logLine = (StringBuilder) logWithPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                    .invoke(logWithPrefix, url);
            AppLog.logDebug((String) logLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 620945330, -454032125, 133004252)).invoke(logLine));

            fidoProcess.setUrl(url);
            // This callback uses direct calls instead of reflection. It reads the outcome straight
            // from the Intent's extras rather than from a query-text extra.
            fidoProcess.handleFailure(new OperationCallback() {
                @Override
                public void onOperation(Constants.OperationType type, Intent intent) {
                    // getExtras may return null. authState and resultCode then stay null,
                    // SUCCESS.equals(null) is false, and the page gets an ERROR result with the
                    // message fidoDefaultErrMsg gives for a null state.
                    Bundle response = intent.getExtras();
                    String authState = response != null ? response.getString(FidoKeys.KEY_AUTH_STATE) : null;
                    String resultCode = response != null ? response.getString(FidoKeys.KEY_RESULT_CODE) : null;
                    if (SUCCESS.equals(resultCode)) {
                        WebinterfaceResult result = new WebinterfaceResult(WebinterfaceResult.$Status.OK, resultCode);
                        mWebView.loadUrl(XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036) + result.toSuccessCallbackString(callback));
                    } else {
                        // 오류일경우
                        String authMsg = fidoDefaultErrMsg(mHostActivity, authState);
                        WebinterfaceResult result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, resultCode, authMsg);
                        mWebView.loadUrl(XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036) + result.toErrorCallbackString(callback));
                    }
                }

                // The code and message go straight into the ERROR result, without the JSON
                // wrapping and menu-dependent code the other workers add.
                @Override
                public void onResult(String errorCode, String errorMsg) {
                    WebinterfaceResult result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorCode, errorMsg);
                    mWebView.loadUrl(XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036) + result.toErrorCallbackString(callback));
                }

                // getMessage may return null; it is passed into the result as is.
                @Override
                public void onError(Exception exception) {
                    WebinterfaceResult result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, exception.getMessage());
                    mWebView.loadUrl(XorStringDecoder.decryptBytesSeed2(-819748328, new byte[]{}, 442490036) + result.toErrorCallbackString(callback));
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 인증 전문 거래(서명값)
     */
    private void transactionConfirm(String requestType, Bundle bundle, Bundle options, String callback) {
        // Adds KEY_AUTH_TYPE with a decoded signing value to options, then tests the bundle's
        // transaction data with a static decoded method taking a CharSequence. When the test is
        // true, the request is stashed in the bundle and the activity opens a native page, and
        // signing resumes later in updateContents. Otherwise the request text is rebuilt as a
        // query and made into a URL. transactionConfirmFinger runs next only if the auth state is
        // fingerprint or iris.
        try {
            String reg = FidoKeys.KEY_AUTH_TYPE;
            String signkey = XorStringDecoder.decryptBytesSeed9(1934372612, new byte[]{}, 851328743, -283583323, -1310840438);
            Class optionsClass = options.getClass();
            String optionsCallName = XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807);
            Class[] optionsCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 3 ? 3 : 2];
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            optionsCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = String.class;
            Method optionsCall = optionsClass.getMethod(optionsCallName, optionsCallTypes);
            Object[] optionsCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 3 ? 3 : 2];
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = reg;
            optionsCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = signkey;
            optionsCall.invoke(options, optionsCallArgs);

            String txKey = FidoKeys.KEY_TRANSACTION_DATA;
            Class bundleClass = bundle.getClass();
            String bundleCallName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560);
            Class[] bundleCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            bundleCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            Method bundleCall = bundleClass.getMethod(bundleCallName, bundleCallTypes);
            Object[] bundleCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            bundleCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = txKey;
            String txData = (String) bundleCall.invoke(bundle, bundleCallArgs);
            if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 396420705, 1319370285, 1113859295, 1696758516))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1454868369, -1676589673, 1029877541, 796871147), CharSequence.class)
                    .invoke(null, txData)) {
                // Four entries let updateContents resume: a marker value under a marker key, the
                // request text, the options Bundle and the callback id. updateContents makes the
                // same decode calls to read these keys and to compare the marker value. Renaming
                // any key here needs the matching change there.
                String key = XorStringDecoder.decryptBytesSeed3(444671426, -2047706363, new byte[]{});
                String value = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1198236331, 1820036541);
                bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807), String.class, String.class)
                        .invoke(bundle, key, value);
                String key2 = XorStringDecoder.decryptBytesSeed3(-1178118513, 2046052710, new byte[]{});
                bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807), String.class, String.class)
                        .invoke(bundle, key2, requestType);
                String key3 = XorStringDecoder.decryptBytesSeed12(1846807827, 817732863, 578181471, 1453287220, new byte[]{});
                bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2113573362, 677571497, 294263594, 1674208879), String.class, Bundle.class)
                        .invoke(bundle, key3, options);
                String key4 = XorStringDecoder.decryptBytesSeed9(-116049541, new byte[]{}, -573882662, -851821285, -1871724893);
                bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807), String.class, String.class)
                        .invoke(bundle, key4, callback);
                // The fragment's retry count comes from a chain of decoded no-argument calls.
                // FidoManagerInApp.class.getClass() is Class itself, so the first call runs on
                // Class with FidoManagerInApp.class as receiver and is cast to String. A second
                // call on that String is cast to Integer.
                WebPageFragment webPageFragment = this.mHybridFragment;
                String infoString = (String) FidoManagerInApp.class.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1002624177, -1317066854, -2044099226, new byte[]{}, 539766174))
                        .invoke(FidoManagerInApp.class);
                webPageFragment.setRetryCount((Integer) infoString.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 234158325, 449106850, -1672487306)).invoke(infoString));
                // The native page opens with the stashed bundle. The page gets no answer at this
                // point; the result comes later through updateContents and
                // transactionConfirmFinger.
                mHostActivity.navigateToNativePage(XorStringDecoder.decryptBytesSeed12(-1909492932, -1785995014, -709564117, -374411737, new byte[]{}), null, null, bundle);
            } else {
                // Direct path: requestType is parsed as query text. A decoded single-String method
                // is called with KEY_TRANSACTION_DATA and its result dropped. The value is then
                // read and written back under the same key, and the bundle becomes query text
                // again to serve as the request text in the URL.
                Bundle bundle2 = RequestUtil.queryToBundle(requestType);
                String reg1 = FidoKeys.KEY_TRANSACTION_DATA;
                bundle2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(1281149572, 1414234854, 1958684817, 2028244639, new byte[]{}), String.class)
                        .invoke(bundle2, reg1);
                String regKey = FidoKeys.KEY_TRANSACTION_DATA;
                String TRANSACTION_DATA = (String) bundle2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), String.class)
                        .invoke(bundle2, regKey);
                String regKey1 = FidoKeys.KEY_TRANSACTION_DATA;
                bundle2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(394610761, new byte[]{}, 220231807), String.class, String.class)
                        .invoke(bundle2, regKey1, TRANSACTION_DATA);
                String queryString = RequestUtil.bundleToQuery(bundle2);
                String urlSpec = XorStringDecoder.decryptBytesSeed9(-2128715324, new byte[]{}, -1739149133, -1042278384, -1334154165);
                Object[] urlParts = {FidoKeys.KEY_REQUEST_TYPE, queryString, RequestUtil.bundleToQuery(options)};
                String url = (String) Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}))
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1728554925, -2090855588), String.class, Object[].class)
                        .invoke(null, urlSpec, urlParts);
                StringBuilder logBuilder = new StringBuilder();
                // The log prefix here is its own decode call, not the one the other workers share.
                String logPrefix = XorStringDecoder.decryptBytesSeed11(-1417823030, 1998893996, -1587544109, new byte[]{}, -1157767691);
                StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                        .invoke(logBuilder, logPrefix);
                StringBuilder logLine = (StringBuilder) logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 242545858, -34542833), String.class)
                        .invoke(logWithPrefix, url);
                AppLog.logDebug((String) logLine.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 620945330, -454032125, 133004252)).invoke(logLine));
                // As in registration, the auth-state test comes after the URL is built and logged.
                // Failing it returns without calling transactionConfirmFinger and without
                // answering the page.
                String regKey2 = FidoKeys.KEY_AUTH_STATE;
                String authState = (String) bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), String.class)
                        .invoke(bundle, regKey2);
                String fingerprint = FidoKeys.authModes.FINGERPRINT.toString();
                if (!(Boolean) fingerprint.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                        .invoke(fingerprint, authState)) {
                    String iris = FidoKeys.authModes.IRIS.toString();
                    if (!(Boolean) iris.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                            .invoke(iris, authState)) {
                        String face = FidoKeys.authModes.FACE.toString();
                        ((Boolean) face.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                                .invoke(face, authState)).booleanValue();
                        return;
                    }
                }
                transactionConfirmFinger(url, callback);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Shared by both transaction routes: transactionConfirm's direct path and updateContents after
     * the native page. It sets the URL on fidoProcess and registers a handleError callback. On
     * success the callback returns signature values to the page. When the Intent reports failure,
     * it shows a dialog on the host activity instead of calling back.
     */
    private void transactionConfirmFinger(String url, String callback) {
        fidoProcess.setUrl(url);
        fidoProcess.handleError(new OperationCallback() {
            @Override
            public void onOperation(Constants.OperationType type, Intent intent) throws ClassNotFoundException,
                    IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The outcome arrives as query text in an Intent extra. It is parsed into a bundle
                // holding signature, signed data, result code, error code, error message and auth
                // state, each read with one decoded single-String method.
                String extraKey = XorStringDecoder.decryptBytesSeed11(2059322801, 433642490, -1712541373, new byte[]{}, -1731798754);
                Class intentClass = intent.getClass();
                String intentCallName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -906862348, -318632982);
                Class[] intentCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                intentCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method intentCall = intentClass.getMethod(intentCallName, intentCallTypes);
                Object[] intentCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                intentCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = extraKey;
                Bundle bundle = RequestUtil.queryToBundle((String) intentCall.invoke(intent, intentCallArgs));

                String regKey1 = FidoKeys.KEY_SIGNATURE_A;
                Class signatureClass = bundle.getClass();
                String signatureCallName = XorStringDecoder.decryptBytesSeed10(1811215542, -324691435, new byte[]{}, -793896932, 314848292);
                Class[] signatureCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                signatureCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method signatureCall = signatureClass.getMethod(signatureCallName, signatureCallTypes);
                Object[] signatureCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                signatureCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = regKey1;
                String signatureA = (String) signatureCall.invoke(bundle, signatureCallArgs);

                String regKey2 = FidoKeys.KEY_SIGNED_DATA;
                Class signedClass = bundle.getClass();
                String signedCallName = XorStringDecoder.decryptBytesSeed10(1811215542, -324691435, new byte[]{}, -793896932, 314848292);
                Class[] signedCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                signedCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = String.class;
                String signedData = (String) signedClass.getMethod(signedCallName, signedCallTypes).invoke(bundle, regKey2);

                String regKey3 = FidoKeys.KEY_RESULT_CODE;
                String resultCode = (String) bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1811215542, -324691435, new byte[]{}, -793896932, 314848292), String.class)
                        .invoke(bundle, regKey3);

                // The error-code key is a decode call, while the other keys here come from
                // FidoKeys.
                String regKey4 = XorStringDecoder.decryptBytesSeed12(-1183828028, -523558007, 693030200, 1803982192, new byte[]{});
                String errorCode = (String) bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1811215542, -324691435, new byte[]{}, -793896932, 314848292), String.class)
                        .invoke(bundle, regKey4);

                String regKey5 = FidoKeys.KEY_ERROR_MSG;
                String ErrorMsg = (String) bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1811215542, -324691435, new byte[]{}, -793896932, 314848292), String.class)
                        .invoke(bundle, regKey5);

                // The error message is logged under TAG before the result is checked, so it is
                // logged on success too.
                String tag = FidoManagerInApp.TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1932265663, 1644111362, 1523048792);
                StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1068034877, -15030670, -1332846399, new byte[]{}, 1417230782), String.class)
                        .invoke(logBuilder, logPrefix);
                StringBuilder logLine = (StringBuilder) logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1068034877, -15030670, -1332846399, new byte[]{}, 1417230782), String.class)
                        .invoke(logWithPrefix, ErrorMsg);
                AppLog.logDebugTagged(tag,
                        (String) logLine.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1000678342, -1000261977, new byte[]{}, 1274125319)).invoke(logLine));

                String regKey6 = FidoKeys.KEY_AUTH_STATE;
                String authState = (String) bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1811215542, -324691435, new byte[]{}, -793896932, 314848292), String.class)
                        .invoke(bundle, regKey6);

                // 응답값 체크
                String successCode = XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{});
                // Success means a decoded Object-parameter method, called on a decoded constant
                // with the result code, returns true.
                if ((Boolean) successCode.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1795866413, 1564377514, new byte[]{}), Object.class)
                        .invoke(successCode, resultCode)) {
                    try {
                        // Both signature values are URL-encoded with a decoded charset name before
                        // going into JSON. TextUtils.isEmpty is true for null and empty strings,
                        // so those pass through without reaching URLEncoder. The pair is nested
                        // under one decoded key; putOpt skips an entry only for a null key or
                        // value.
                        JSONObject jsonSignValues = new JSONObject();
                        jsonSignValues.put(XorStringDecoder.decryptBytesSeed10(-1688246615, -1657369940, new byte[]{}, -1584109275, -557038701),
                                !TextUtils.isEmpty(signatureA)
                                ? URLEncoder.encode(signatureA, XorStringDecoder.decryptBytesSeed5(1047795781, new byte[]{}, -32151681, 1323502495))
                                : signatureA);
                        jsonSignValues.put(XorStringDecoder.decryptBytesSeed3(-1078438059, 332817856, new byte[]{}),
                                !TextUtils.isEmpty(signedData)
                                ? URLEncoder.encode(signedData, XorStringDecoder.decryptBytesSeed5(1047795781, new byte[]{}, -32151681, 1323502495))
                                : signedData);
                        JSONObject jsonValues = new JSONObject();
                        jsonValues.putOpt(XorStringDecoder.decryptBytesSeed12(-1938137876, 1456497725, 1039826023, -154277213, new byte[]{}),
                                jsonSignValues);
                        // The OK result carries 200 and the JSON as text. The whole script, prefix
                        // included, is logged before it is loaded.
                        String successScript = XorStringDecoder.decryptBytesSeed5(213593669, new byte[]{}, -551981702, 322589857)
                                + new WebinterfaceResult(WebinterfaceResult.$Status.OK, 200, jsonValues.toString())
                                .toSuccessCallbackString(callback);
                        AppLog.logDebugTagged(FidoManagerInApp.TAG,
                                XorStringDecoder.decryptBytesSeed2(1969035196, new byte[]{}, -741659683) + successScript);
                        FidoManagerInApp.this.mWebView.loadUrl(successScript);
                    } catch (JSONException | UnsupportedEncodingException e) {
                        AppLog.printException(e);
                    }
                } else {
                    // 오류일경우
                    String errorResultCode = XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{});
                    CommonActivity activity;
                    String authMsg;
                    if ((Boolean) errorResultCode.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1795866413, 1564377514, new byte[]{}), Object.class)
                            .invoke(errorResultCode, resultCode)) {
                        activity = FidoManagerInApp.this.mHostActivity;
                        authMsg = FidoManagerInApp.fidoErrCodeMsg(FidoManagerInApp.this.mHostActivity, authState, errorCode);
                    } else {
                        activity = FidoManagerInApp.this.mHostActivity;
                        authMsg = FidoManagerInApp.fidoDefaultErrMsg(FidoManagerInApp.this.mHostActivity, authState);
                    }
                    // showInfoDialog runs on the host activity, the same activity captured when
                    // this callback ran.
                    activity.showInfoDialog(authMsg);
                }
            }

            // Same JSON ERROR shape as the other workers, with values put directly and with this
            // method's own decoded constants chosen by isMenuVisible.
            @Override
            public void onResult(String errorCode, String errorMsg) throws ClassNotFoundException,
                    IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                JSONObject json = new JSONObject();
                int secondSlot = 1;
                try {
                    if (FidoManagerInApp.this.mHostActivity.getCommonApplication().isMenuVisible()) {
                        json.put(FidoKeys.KEY_RESULT_CODE, XorStringDecoder.decryptBytesSeed5(1079313760, new byte[]{}, -854920093, 596902887));
                    } else {
                        json.put(FidoKeys.KEY_RESULT_CODE, XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{}));
                    }
                    json.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 555682426, -1201927669), errorCode);
                    json.put(XorStringDecoder.decryptBytesSeed6(430117952, -1035349477, new byte[]{}, 1200158587), errorMsg);
                    FidoManagerInApp.this.mWebView.loadUrl(XorStringDecoder.decryptBytesSeed5(213593669, new byte[]{}, -551981702, 322589857)
                            + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, json).toErrorCallbackString(callback));
                } catch (JSONException e) {
                    AppLog.printException(e);
                    CustomWebView view = FidoManagerInApp.this.mWebView;
                    StringBuilder tempBuilderError = new StringBuilder();
                    String firstMsg = XorStringDecoder.decryptBytesSeed5(213593669, new byte[]{}, -551981702, 322589857);
                    Class builderClass = tempBuilderError.getClass();
                    String builderCallName = XorStringDecoder.decryptBytesSeed11(-1068034877, -15030670, -1332846399, new byte[]{}, 1417230782);
                    Class[] builderCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                    builderCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method builderCall = builderClass.getMethod(builderCallName, builderCallTypes);
                    Object[] builderCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                    builderCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = firstMsg;
                    StringBuilder withPrefix = (StringBuilder) builderCall.invoke(tempBuilderError, builderCallArgs);
                    String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                            (String) e.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-1427208664, 479302182, new byte[]{}, 311928216),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0]))
                            .toErrorCallbackString(callback);
                    Class prefixedClass = withPrefix.getClass();
                    String prefixedCallName = XorStringDecoder.decryptBytesSeed11(-1068034877, -15030670, -1332846399, new byte[]{}, 1417230782);
                    Class[] prefixedCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                    prefixedCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method prefixedCall = prefixedClass.getMethod(prefixedCallName, prefixedCallTypes);
                    Object[] prefixedCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                    prefixedCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) <= 1 ? 0 : secondSlot] = errorScript;
                    StringBuilder fullScript = (StringBuilder) prefixedCall.invoke(withPrefix, prefixedCallArgs);
                    view.loadUrl((String) fullScript.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(1000678342, -1000261977, new byte[]{}, 1274125319))
                            .invoke(fullScript));
                }
            }

            // Same as the other onError methods, using transactionConfirmFinger's decoded prefix
            // and method names.
            @Override
            public void onError(Exception exception) throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException {
                CustomWebView view = FidoManagerInApp.this.mWebView;
                StringBuilder tempBuilderError = new StringBuilder();
                String firstMsg = XorStringDecoder.decryptBytesSeed5(213593669, new byte[]{}, -551981702, 322589857);
                Class builderClass = tempBuilderError.getClass();
                String builderCallName = XorStringDecoder.decryptBytesSeed11(-1068034877, -15030670, -1332846399, new byte[]{}, 1417230782);
                int secondSlot = 1;
                Class[] builderCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                builderCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method builderCall = builderClass.getMethod(builderCallName, builderCallTypes);
                Object[] builderCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                builderCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = firstMsg;
                StringBuilder withPrefix = (StringBuilder) builderCall.invoke(tempBuilderError, builderCallArgs);
                String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) exception.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-1427208664, 479302182, new byte[]{}, 311928216),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0]))
                        .toErrorCallbackString(callback);
                Class prefixedClass = withPrefix.getClass();
                String prefixedCallName = XorStringDecoder.decryptBytesSeed11(-1068034877, -15030670, -1332846399, new byte[]{}, 1417230782);
                Class[] prefixedCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                prefixedCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method prefixedCall = prefixedClass.getMethod(prefixedCallName, prefixedCallTypes);
                Object[] prefixedCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(348991849, 882222326, 1517819437, new byte[]{})) > 0 ? 1 : 0];
                prefixedCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1992075276, -659216193, 120473758, new byte[]{})) <= 1 ? 0 : secondSlot] = errorScript;
                StringBuilder fullScript = (StringBuilder) prefixedCall.invoke(withPrefix, prefixedCallArgs);
                view.loadUrl((String) fullScript.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1000678342, -1000261977, new byte[]{}, 1274125319))
                        .invoke(fullScript));
            }
        });
    }

    /**
     * Maps an auth state to a user message; callers pass the state, although the parameter is
     * named ErrorCode. A decoded static CharSequence test runs first. If it is false and the state
     * is not fingerprint, a face state gives iris_fail and anything else the decoded default. If
     * the test is true or the state is fingerprint, a decoded number chooses fingerprint_fail or
     * fingerprint_cert_reg_msg2, read through a decoded int-parameter method on the context.
     */
    public static String fidoDefaultErrMsg(Context context, String ErrorCode) {
        try {
            String authMsg = XorStringDecoder.decryptBytesSeed12(-731438508, 1048858218, -112504296, -723082351, new byte[0]);
            Class<?> textClass = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 396420705, 1319370285, 1113859295, 1696758516));
            String checkName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1454868369, -1676589673, 1029877541, 796871147);
            Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkCall = textClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = ErrorCode;
            Method contextCall;
            Object[] contextArgs;
            if (!(Boolean) checkCall.invoke(null, checkArgs)) {
                String fingerprint = FidoKeys.authModes.FINGERPRINT.toString();
                Class fingerprintClass = fingerprint.getClass();
                String matchName = XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{});
                Class[] matchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
                matchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = Object.class;
                Method matchCall = fingerprintClass.getMethod(matchName, matchTypes);
                Object[] matchArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
                matchArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = ErrorCode;
                if (!(Boolean) matchCall.invoke(fingerprint, matchArgs)) {
                    String face = FidoKeys.authModes.FACE.toString();
                    // Example: with the test false and the state equal to FACE, this returns the
                    // iris_fail text. With a state matching neither fingerprint nor face, it
                    // returns the decoded default unchanged.
                    if ((Boolean) face.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                            .invoke(face, ErrorCode)) {
                        contextCall = context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), int.class);
                        contextArgs = new Object[]{R.string.iris_fail};
                        String irisMsg = (String) contextCall.invoke(context, contextArgs);
                        return irisMsg;
                    }
                    return authMsg;
                }
            }
            // The resource id depends only on the decoded number compared with the fixed bound,
            // never on the input state.
            int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1292965374, -1931806515, new byte[]{}, 2042944883)) > 2131755370
                    ? R.string.fingerprint_fail : R.string.fingerprint_cert_reg_msg2;
            Class contextClass = context.getClass();
            String contextCallName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560);
            Class[] contextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            // Index 0 is written directly, so the type array needs a length of at least 1. That
            // length comes from the decoded number in the expression above.
            contextTypes[0] = int.class;
            contextCall = contextClass.getMethod(contextCallName, contextTypes);
            contextArgs = new Object[]{messageId};
            authMsg = (String) contextCall.invoke(context, contextArgs);
            return authMsg;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Callers pass the auth state as ErrorCode and the handler's error code as ErrorMsg. If
     * ErrorMsg equals a decoded first code or the FAIL decode, a decoded number picks
     * reinstall_app or recipient_no. Otherwise a static (String, Object[]) method formats a
     * decoded template with a failure string and ErrorMsg. A true test or fingerprint state gives
     * fingerprint_fail, a face state gives iris_fail, and any other state gives the decoded
     * default.
     */
    public static String fidoErrCodeMsg(Context context, String ErrorCode, String ErrorMsg) {
        try {
            String authMsg = XorStringDecoder.decryptBytesSeed12(-731438508, 1048858218, -112504296, -723082351, new byte[0]);
            String firstCode = XorStringDecoder.decryptBytesSeed11(-1963570683, -190326721, 820324203, new byte[]{}, 1922154205);
            Class firstCodeClass = firstCode.getClass();
            String matchName = XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{});
            Class[] matchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            matchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = Object.class;
            Method matchCall = firstCodeClass.getMethod(matchName, matchTypes);
            Object[] matchArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            matchArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = ErrorMsg;
            if (!(Boolean) matchCall.invoke(firstCode, matchArgs)) {
                String failCode = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508);
                Class failCodeClass = failCode.getClass();
                String failMatchName = XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{});
                Class[] failMatchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
                failMatchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = Object.class;
                Method failMatchCall = failCodeClass.getMethod(failMatchName, failMatchTypes);
                Object[] failMatchArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
                failMatchArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = ErrorMsg;
                if (!(Boolean) failMatchCall.invoke(failCode, failMatchArgs)) {
                    String fingerprint;
                    Method messageCall;
                    Object[] messageArgs;
                    // && short-circuits: fingerprint is assigned only when the CharSequence test
                    // is false, and only then is it compared with ErrorCode.
                    if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 396420705, 1319370285, 1113859295, 1696758516))
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1454868369, -1676589673, 1029877541, 796871147), CharSequence.class)
                            .invoke(null, ErrorCode)
                            && !(Boolean) (fingerprint = FidoKeys.authModes.FINGERPRINT.toString()).getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                            .invoke(fingerprint, ErrorCode)) {
                        String face = FidoKeys.authModes.FACE.toString();
                        if (!(Boolean) face.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                                .invoke(face, ErrorCode)) {
                            return authMsg;
                        }
                        String irisText = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1370020118, 1578316866, -2038782073);
                        // The message values are the resource text first and the handler's code
                        // second, in the order the decoded template receives them.
                        Object[] messageValues = {(String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), int.class)
                                .invoke(context, R.string.iris_fail), ErrorMsg};
                        messageCall = Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}))
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1728554925, -2090855588), String.class, Object[].class);
                        messageArgs = new Object[]{irisText, messageValues};
                    } else {
                        String fingerprintText = XorStringDecoder.decryptBytesSeed12(1132371582, -285471530, 2107390805, 75964332, new byte[]{});
                        Object[] messageValues = {(String) context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), int.class)
                                .invoke(context, R.string.fingerprint_fail), ErrorMsg};
                        messageCall = Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}))
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1728554925, -2090855588), String.class, Object[].class);
                        messageArgs = new Object[]{fingerprintText, messageValues};
                    }
                    authMsg = (String) messageCall.invoke(null, messageArgs);
                    return authMsg;
                }
            }
            // Like the other message methods, the id depends only on a decoded number and a fixed
            // bound, not on the codes passed in.
            int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1677650129, -1153359695, 547008640, new byte[]{}, -1911292136)) > 2131755566
                    ? R.string.reinstall_app : R.string.recipient_no;
            Class contextClass = context.getClass();
            String contextCallName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560);
            Class[] contextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            contextTypes[0] = int.class;
            return (String) contextClass.getMethod(contextCallName, contextTypes).invoke(context, messageId);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same decision tree as fidoDefaultErrMsg with other resources. A face state gives
     * iris_ten_fail and any other non-fingerprint state the decoded default. Otherwise a decoded
     * number chooses firebase_database_url or fingerprint_five_fail, fetched through the context's
     * decoded int-parameter method.
     */
    public static String fidoFiveErrMsg(Context context, String errorCode) {
        try {
            String result = XorStringDecoder.decryptBytesSeed12(-731438508, 1048858218, -112504296, -723082351, new byte[0]);
            Class<?> textClass = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 396420705, 1319370285, 1113859295, 1696758516));
            String checkName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1454868369, -1676589673, 1029877541, 796871147);
            Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkCall = textClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = errorCode;
            Method getResMethod;
            Object[] getResArgs;
            if (!(Boolean) checkCall.invoke(null, checkArgs)) {
                String authStateFinger = FidoKeys.authModes.FINGERPRINT.toString();
                Class fingerClass = authStateFinger.getClass();
                String matchName = XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{});
                Class[] matchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
                matchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = Object.class;
                Method matchCall = fingerClass.getMethod(matchName, matchTypes);
                Object[] matchArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
                matchArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = errorCode;
                if (!(Boolean) matchCall.invoke(authStateFinger, matchArgs)) {
                    String authStateFace = FidoKeys.authModes.FACE.toString();
                    if ((Boolean) authStateFace.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{}), Object.class)
                            .invoke(authStateFace, errorCode)) {
                        getResMethod = context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560), int.class);
                        getResArgs = new Object[]{R.string.iris_ten_fail};
                        String irisMsg = (String) getResMethod.invoke(context, getResArgs);
                        return irisMsg;
                    }
                    return result;
                }
            }
            int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(448010832, new byte[]{}, 1595222768, 921283169, 1861053)) > 2131755373
                    ? R.string.firebase_database_url : R.string.fingerprint_five_fail;
            Class contextClass = context.getClass();
            String contextCallName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560);
            Class[] contextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            contextTypes[0] = int.class;
            getResMethod = contextClass.getMethod(contextCallName, contextTypes);
            getResArgs = new Object[]{messageId};
            result = (String) getResMethod.invoke(context, getResArgs);
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * If the bundle holds the marker transactionConfirm stores before opening the native page, the
     * stashed request resumes. A decoded boolean flag must be true. A value from the application's
     * extras is URL-encoded between two decoded strings, encoded again and inserted into the
     * stored request text. transactionConfirmFinger then runs with the rebuilt URL and the stored
     * callback id. Without the marker, the bundle goes to fidoProcess.restoreState.
     */
    @Override
    public void updateContents(Bundle bundle) {
        try {
            String marker = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1198236331, 1820036541);
            String markerKey = XorStringDecoder.decryptBytesSeed3(444671426, -2047706363, new byte[]{});
            Class bundleClass = bundle.getClass();
            String bundleCallName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1151916173, -540398696, 1458987283, 1036299560);
            Class[] bundleCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            bundleCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            Method bundleCall = bundleClass.getMethod(bundleCallName, bundleCallTypes);
            Object[] bundleCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            bundleCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = markerKey;
            String msg = (String) bundleCall.invoke(bundle, bundleCallArgs);
            Class markerClass = marker.getClass();
            String matchName = XorStringDecoder.decryptBytesSeed7(1663860393, 83465342, -2049449434, new byte[]{});
            Class[] matchTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            matchTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = Object.class;
            Method matchCall = markerClass.getMethod(matchName, matchTypes);
            Object[] matchArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            matchArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = msg;
            if ((Boolean) matchCall.invoke(marker, matchArgs)) {
                try {
                    // Bundle.getBoolean returns false for a missing key, so an absent flag ends
                    // the resume without any call or log.
                    if (bundle.getBoolean(XorStringDecoder.decryptBytesSeed5(104757989, new byte[]{}, 108664858, 1246454738))) {
                        // The value comes from the application's extras at a decoded path, read as
                        // a trimmed string under a decoded key. The cast again requires a
                        // CommonApplication context.
                        String value = JsonUtil.getTrimmedString(
                                JsonUtil.getNestedObjectByPath(((CommonApplication) mHostActivity.getApplicationContext()).getExtras(),
                                XorStringDecoder.decryptBytesSeed5(-1885196746, new byte[]{}, -961246953, -850548224)),
                                XorStringDecoder.decryptBytesSeed4(new byte[]{}, -4887508, 36889794, 662821121));
                        XorStringDecoder.decryptBytesSeed12(-731438508, 1048858218, -112504296, -723082351, new byte[0]);
                        String authState = bundle.getString(FidoKeys.KEY_AUTH_STATE);
                        // Only fingerprint and iris states resume. A face state or any other value
                        // ends here with no signing call and no answer to the page.
                        if (!FidoKeys.authModes.FINGERPRINT.toString().equals(authState)
                                && !FidoKeys.authModes.IRIS.toString().equals(authState)) {
                            FidoKeys.authModes.FACE.toString().equals(authState);
                        } else {
                            // The value is nested twice. v becomes prefix + encode(v) + suffix,
                            // and the whole text is encoded again at insertion. For v = "a b", the
                            // first encode gives "a+b" and the second turns "+" into "%2B", so the
                            // inserted text contains "a%2Bb".
                            String plainText = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -383336555, -1075275468)
                                    + URLEncoder.encode(value, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1764748950, 1852717614))
                                    + XorStringDecoder.decryptBytesSeed9(305566432, new byte[]{}, 1589531666, 727466087, -1670051626);
                            AppLog.logDebugTagged(TAG,
                                    XorStringDecoder.decryptBytesSeed11(-2048800995, -1941883162, 2128714720, new byte[]{}, 1535614952) + plainText
                                    + XorStringDecoder.decryptBytesSeed11(1233611203, 759826351, -675303366, new byte[]{}, 1960851416));
                            // String.replace affects every occurrence of the decoded marker text,
                            // appending the encoded text after each one. A missing stored request
                            // text makes getString return null, and the resulting
                            // NullPointerException is logged by the inner catch.
                            String resultUrl = bundle.getString(XorStringDecoder.decryptBytesSeed3(-1178118513, 2046052710, new byte[]{}))
                                    .replace(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1615287495, 989296759, 582551130),
                                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1615287495, 989296759, 582551130)
                                    + URLEncoder.encode(plainText, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1764748950, 1852717614)));
                            // The stored options Bundle supplies the query part. Slots 1 and 2 are
                            // written directly, after a decoded index for the request-type key.
                            Bundle options = bundle.getBundle(XorStringDecoder.decryptBytesSeed12(1846807827, 817732863, 578181471, 1453287220, new byte[]{}));
                            String urlSpec = XorStringDecoder.decryptBytesSeed9(-2128715324, new byte[]{}, -1739149133, -1042278384, -1334154165);
                            Object[] urlParts = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(199489816, new byte[]{}, -593599238, -1026207228)) > 2 ? 3 : 2];
                            urlParts[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = FidoKeys.KEY_REQUEST_TYPE;
                            urlParts[1] = resultUrl;
                            urlParts[2] = RequestUtil.bundleToQuery(options);
                            // String.format uses the spec shared with the worker methods. The
                            // stored callback id sends the signing result to the page call that
                            // started the transaction.
                            transactionConfirmFinger(String.format(urlSpec, urlParts),
                                    bundle.getString(XorStringDecoder.decryptBytesSeed9(-116049541, new byte[]{}, -573882662, -851821285, -1871724893)));
                        }
                    }
                } catch (Exception e) {
                    // Any failure while resuming is logged with text from a decoded no-argument
                    // method, and the page gets no callback.
                    AppLog.logError(TAG,
                            (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-203305985, 143924767, new byte[]{})).invoke(e), e);
                }
            } else {
                // With no marker, the handler restores its own state from the bundle; this needs
                // fidoProcess to exist.
                fidoProcess.restoreState(bundle);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwards every activity result to fidoProcess without filtering on the request code;
     * fidoProcess must be non-null by then.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fidoProcess.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A permission outcome triggers no action or callback in this class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Formats a decoded spec with the failing uri through a static (String, Object[]) method. The
     * text is logged with AppLog.logFormatted under another decoded spec and, when not null,
     * loaded into the web view.
     */
    @Override
    public void onResponseError(String uri, JSONObject jsonObj, String callback) {
        try {
            String errorSpec = XorStringDecoder.decryptBytesSeed10(329141579, -1543495909, new byte[]{}, 2096214228, 1385932612);
            int secondSlot = 1;
            // The values array is 1 long or empty by a decoded number. Its slot, like the log
            // values below, is chosen by a decoded index, with secondSlot supplying 1.
            Object[] errorValues = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            errorValues[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = uri;
            Class<?> textClass = Class.forName(XorStringDecoder.decryptBytesSeed7(1543466932, 2063089100, 245289984, new byte[]{}));
            String textCallName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1728554925, -2090855588);
            Class[] textCallTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 1 ? 2 : 1];
            textCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = String.class;
            textCallTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = Object[].class;
            Method textCall = textClass.getMethod(textCallName, textCallTypes);
            Object[] textCallArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1750094402, -1937796118, -1926464224)) > 1 ? 2 : 1];
            textCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) > 1 ? 1 : 0] = errorSpec;
            textCallArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0] = errorValues;
            String errMsg = (String) textCall.invoke(null, textCallArgs);
            String tag = TAG;
            String logSpec = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 507174231, -921057802, 505456455, 750992718);
            Object[] logValues = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(16316987, -1998943924, new byte[]{}, 47904842, 1755236221)) > 0 ? 1 : 0];
            logValues[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1774256791, 2107833140, -1044661508)) <= 1 ? 0 : secondSlot] = errMsg;
            AppLog.logFormatted(tag, logSpec, logValues);
            if (errMsg != null) {
                mWebView.loadUrl(errMsg);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged. T is inferred
        // as RuntimeException at each call site, which is why callers need no throws clause. The
        // declared return value is never produced; it lets callers write throw rethrow(t) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
