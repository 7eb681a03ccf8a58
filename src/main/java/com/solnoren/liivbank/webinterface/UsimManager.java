/*
 * Carries requests from a web page in mWebView to USIM management screens and RequestSender calls,
 * then reports the outcome back to the page. execute turns the action string into an int code
 * through a reflected call, reads a URL-encoded payload from the request JSON into a Bundle,
 * stores the callback id in mCallBackId and runs one handler per $ActionCode. Bundle handlers
 * start UsimLogin for a result with request code 901 and pass values read from the Bundle as
 * extras. The other handlers start a RequestSender call whose JsCallback later posts success or
 * error JSON to the page under mCallBackId. Method names, keys, labels and several numeric
 * thresholds are resolved at run time through XorStringDecoder and reflection, and checked
 * exceptions from those calls escape through sneakyThrow.
 */
package com.solnoren.liivbank.webinterface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.view.usim.UsimLogin;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.BridgeEnums;
import unnamed.JsCallback;
import unnamed.RequestSender;
import unnamed.TextUtil;
import unnamed.WebBridgeHelper;
import unnamed.XorStringDecoder;

/**
 * Uses mHostActivity, mWebView and mHybridFragment inherited from WebinterfaceBase. One instance
 * serves successive execute calls and keeps only the latest callback id in a field, so a reply
 * that arrives late is addressed to whichever id the most recent execute stored.
 */
public class UsimManager extends WebinterfaceBase {
    /**
     * Tag for the AppLog calls this class makes directly. Most result logging inside the
     * JsCallbacks uses RequestSender.logTag instead.
     */
    static final String TAG = "UsimManager";
    /**
     * Callback id of the current request, shared by every handler and every asynchronous callback.
     * execute overwrites it before dispatch. The dispatch guards call the same decode as this
     * initialiser, so this starting value is also the payload value for which Bundle handlers are
     * skipped.
     */
    String mCallBackId = XorStringDecoder.decode(1456404848, new byte[0], -986532230);

    /**
     * Codes that execute matches against the int it derives from the action string. A switch needs
     * them pairwise distinct, and any code not listed reaches the default branch, which raises
     * NoServiceFoundException.
     */
    public static final class $ActionCode {
        public static final int USM_MNG_GET_USER_INFO = -932305608;
        public static final int USM_MNG_IS_AGENT = -1261458140;
        public static final int USM_MNG_IS_AGENT_INSTALL = -1288388649;
        public static final int USM_MNG_IS_ISSUED = -209957780;
        public static final int USM_MNG_PIN_CHANGE = -841317234;
        public static final int USM_MNG_REQ_ISSUE = -138306862;
        public static final int USM_MNG_SERVICE_OFF = -1536181071;
        public static final int USM_MNG_SERVICE_ON = 366087773;
        public static final int USM_MNG_UICC_ID = -2060674074;
        public static final int USM_MNG_UN_BLOCK = 656587421;
    }

    /**
     * Mode values put on the UsimLogin intent as an int extra. Each Bundle handler starts from a
     * fixed value and may raise it to one of these, depending on a decoded number. For example,
     * usmMngUnBlock starts at 3 and switches to TYPE_UN_BLOCK (4) only when its number exceeds 3.
     */
    public static final int TYPE_GET_USER_INFO = 0;
    public static final int TYPE_MNG_SERVICE_ON = 1;
    public static final int TYPE_MNG_SERVICE_OFF = 2;
    public static final int TYPE_PIN_CHANGE = 3;
    public static final int TYPE_UN_BLOCK = 4;

    /**
     * Returns true only when the decoded text parses as an int greater than 1. Integer.parseInt
     * throws NumberFormatException for text that is not a decimal int, and that exception reaches
     * the caller. The same parse-and-compare expression appears below wherever these decode
     * arguments size an array or pick an index, so those sites agree with this result.
     */
    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1;
    }

    /**
     * Entry point for a bridge call: it maps action to a code, records callBackId, decodes the
     * payload and runs the matching handler. Handlers that start RequestSender return before any
     * reply exists; the reply reaches the page later through their JsCallback. Failures raised
     * during dispatch are turned into an error script loaded into mWebView. Failures while
     * building that script, and failures of the action lookup itself, leave through the outer
     * catch.
     */
    @Override
    public void execute(String action, JSONObject params, final String callBackId) throws NoServiceFoundException {
        // The outer try lets reflection's checked exceptions, and anything thrown while reporting
        // an error, pass through sneakyThrow. This way execute declares nothing beyond
        // NoServiceFoundException.
        try {
            // The dispatch code comes from calling a method, found by decoded name, on the action
            // String. The parameter-type and argument arrays both get length 1 or 0 from the same
            // decoded comparison. The result is unboxed from Integer, so a method returning
            // another type fails with ClassCastException. A null action fails with
            // NullPointerException. Both happen outside the inner try and so reach the caller
            // instead of the page.
            int actionCode = (Integer) action.getClass()
                    .getMethod(XorStringDecoder.decode(-62436478, -1646146320, -1139230792, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0])
                    .invoke(action,
                            new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0]);
            // Stored before anything that can fail. The handlers and their JsCallbacks read the
            // field, not the parameter, so this is what addresses their replies to this request.
            mCallBackId = callBackId;

            // Covers everything from reading the payload to the synchronous part of each handler.
            // A missing key, a bad encoding or a failed reflective call there becomes an error
            // callback on the page.
            try {
                // getString throws JSONException when the key is absent, and this read happens
                // before the switch. So even actions that ignore the Bundle answer with an error
                // callback if the payload key is missing. A null params ends in the
                // RuntimeException branch instead.
                String encryptedData = params.getString(XorStringDecoder.decode(-293637930, new byte[]{}, -381992306, 440396042));
                // The payload is URL-decoded with a charset named by a decoded string; URLDecoder
                // throws UnsupportedEncodingException for an unknown name. CachingUtil.decodeUrl
                // then turns the result into a Bundle. This Bundle is built for every action,
                // although only five handlers take it.
                Bundle bundle = CachingUtil.decodeUrl(URLDecoder.decode(encryptedData, XorStringDecoder.decode(new byte[]{}, -1622265732, 493771899)));
                // The fragment gets the same id before any handler runs, so it holds the id of the
                // request that a UsimLogin launch below belongs to.
                mHybridFragment.setCallBackId(mCallBackId);

                // Each case returns right after its handler, so exactly one handler runs per call.
                // The UICC id, issue request and agent cases ignore the Bundle.
                switch (actionCode) {
                    case $ActionCode.USM_MNG_UICC_ID:
                        usmMngUiccId();
                        return;
                    case $ActionCode.USM_MNG_GET_USER_INFO:
                        // A Bundle handler is skipped, and execute returns without any reply, when
                        // the raw payload equals the value from the decode call that also
                        // initialises mCallBackId. equals is called on the decoded string, not on
                        // the payload.
                        if (!XorStringDecoder.decode(1456404848, new byte[0], -986532230).equals(encryptedData)) {
                            usmMngGetUserInfo(bundle);
                        }
                        return;
                    case $ActionCode.USM_MNG_REQ_ISSUE:
                        usmMngReqIssue();
                        return;
                    case $ActionCode.USM_MNG_SERVICE_ON:
                        // Same skip rule as the user-info case. A payload equal to the decoded
                        // value means no handler runs and the page gets no answer from this call.
                        if (!XorStringDecoder.decode(1456404848, new byte[0], -986532230).equals(encryptedData)) {
                            usmMngServiceOn(bundle);
                        }
                        return;
                    case $ActionCode.USM_MNG_SERVICE_OFF:
                        if (!XorStringDecoder.decode(1456404848, new byte[0], -986532230).equals(encryptedData)) {
                            usmMngServiceOff(bundle);
                        }
                        return;
                    // The agent-install case takes no payload, and this class sends no reply for
                    // it.
                    case $ActionCode.USM_MNG_IS_AGENT_INSTALL:
                        usmMngIsAgentInstall();
                        return;
                    case $ActionCode.USM_MNG_IS_AGENT:
                        usmMngIsAgent();
                        return;
                    case $ActionCode.USM_MNG_IS_ISSUED:
                        usmMngIsIssued();
                        return;
                    case $ActionCode.USM_MNG_PIN_CHANGE:
                        if (!XorStringDecoder.decode(1456404848, new byte[0], -986532230).equals(encryptedData)) {
                            usmMngPinChange(bundle);
                        }
                        return;
                    case $ActionCode.USM_MNG_UN_BLOCK:
                        if (!XorStringDecoder.decode(1456404848, new byte[0], -986532230).equals(encryptedData)) {
                            usmMngUnBlock(bundle);
                        }
                        return;
                    default:
                        // Unknown codes raise NoServiceFoundException inside the inner try. If
                        // that type is unchecked, the RuntimeException branch reports it to the
                        // page. Otherwise the second catch rethrows it to the caller unchanged.
                        throw new NoServiceFoundException(action);
                }
            } catch (RuntimeException e) {
                // The runtime failure is logged with text from a no-argument method, looked up by
                // decoded name on the exception's class. Here the parameter and argument arrays
                // are sized by the shared comparison, as in the action lookup.
                AppLog.logError(TAG, (String) e.getClass()
                        .getMethod(XorStringDecoder.decode(-1555456473, new byte[]{}, 1942032517, -690726503, 932014188),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0]), e);

                // Builds the text handed to mWebView: a decoded prefix followed by the ERROR
                // callback string. Both are joined through reflected one-argument StringBuilder
                // calls.
                StringBuilder builder = new StringBuilder();
                String scriptPrefix = XorStringDecoder.decode(new byte[]{}, 1169828558, 1325669226, -488722369);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810);
                // The length comes from one decoded comparison and the index on the next line from
                // another. The store only succeeds when this length is larger than that index.
                // Otherwise ArrayIndexOutOfBoundsException escapes this catch and leaves through
                // sneakyThrow.
                Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = scriptPrefix;
                // The reflected call returns a StringBuilder, and that returned builder is what
                // the result text is joined onto below.
                StringBuilder prefixed = (StringBuilder) append.invoke(builder, appendArgs);

                // The error result carries text from a decoded no-argument method on the
                // exception. It is addressed with the callBackId parameter, which was copied into
                // mCallBackId before dispatch, so both name the same request.
                String resultDataStr = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass()
                        .getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0]))
                        .toErrorCallbackString(callBackId);
                StringBuilder script = (StringBuilder) prefixed.getClass()
                        .getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class)
                        .invoke(prefixed, resultDataStr);
                // The joined text goes to loadUrl, so the page learns of the failure through the
                // WebView. Nothing is thrown or returned to execute's caller on this path.
                mWebView.loadUrl((String) script.getClass()
                        .getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(script));
            } catch (Exception e) {
                // NoServiceFoundException is passed up unchanged, so the caller can tell an
                // unknown action from a failed one. Every other failure caught here, such as the
                // JSONException from a missing payload key, is reported to the page below.
                if (e instanceof NoServiceFoundException)
                    throw (NoServiceFoundException) e;

                // Same logging and error-script construction as the runtime branch. Here the
                // lookups use literal parameter types instead of computed arrays.
                AppLog.logError(TAG, (String) e.getClass()
                        .getMethod(XorStringDecoder.decode(-1555456473, new byte[]{}, 1942032517, -690726503, 932014188)).invoke(e), e);

                StringBuilder builder = new StringBuilder();
                String scriptPrefix = XorStringDecoder.decode(new byte[]{}, 1169828558, 1325669226, -488722369);
                StringBuilder prefixed = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class)
                        .invoke(builder, scriptPrefix);

                String resultDataStr = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass()
                        .getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(e))
                        .toErrorCallbackString(callBackId);
                StringBuilder script = (StringBuilder) prefixed.getClass()
                        .getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class)
                        .invoke(prefixed, resultDataStr);
                mWebView.loadUrl((String) script.getClass()
                        .getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(script));
            }
        } catch (Throwable thrown) {
            // Reflection failures, and anything thrown while building an error script, are
            // rethrown without wrapping. The caller therefore sees the original type, for example
            // an InvocationTargetException from a reflected call.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a RequestSender version check and shows the host's progress indicator. The JsCallback
     * acts only when its callBackId matches a decoded constant. It then logs the id, result and
     * JSON, forwards the JSON as success or error under mCallBackId, and hides the progress. A
     * reply with any other id changes nothing, and the indicator stays shown.
     */
    private void usmMngIsAgent() throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(-1702233780, -1335337331, new byte[]{}));
        mHostActivity.showProgress();
        RequestSender usimAppletManager = new RequestSender(mHostActivity);
        // The result arrives through onResult. This method does not wait for it, and execute
        // returns right after starting the check.
        usimAppletManager.checkVersion(new JsCallback() {
            @Override
            public void onResult(String callBackId, BridgeEnums.SessionResult result, JSONObject jsonObj) {
                try {
                    String tBankCallId = XorStringDecoder.decode(630078764, -13422520, new byte[]{}, 673581607);

                    // Resolves a class by decoded name and a static two-CharSequence method on it.
                    // The method is invoked with a null receiver to compare the reply's id with
                    // tBankCallId. Its Boolean result is unboxed, so a null return would throw
                    // NullPointerException.
                    Class<?> classToInvestigate = Class.forName(XorStringDecoder.decode(-420932757, new byte[]{}, 1451918101));
                    String compareName = XorStringDecoder.decode(2106326832, new byte[]{}, 1371407211, -895517778);
                    // getMethod matches the parameter-type array exactly, so the length and the
                    // two slot indexes chosen by decoded comparisons decide which signature is
                    // found. The argument array applies the inverted test to the same number,
                    // which gives it the same length.
                    Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-760320847, -1324212849, new byte[]{})) > 3 ? 3 : 2];
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(89482524, 328038375, 1558844342, 1998186255, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 272800011, -1734006045, 1260048817, -1709134766)) > 0 ? 1 : 0] = CharSequence.class;
                    Method cmpSessionId = classToInvestigate.getMethod(compareName, compareTypes);
                    Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-760320847, -1324212849, new byte[]{})) <= 3 ? 2 : 3];
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(89482524, 328038375, 1558844342, 1998186255, new byte[]{})) > 1 ? 1 : 0] = callBackId;
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 272800011, -1734006045, 1260048817, -1709134766)) > 0 ? 1 : 0] = tBankCallId;
                    // A static method needs no receiver, so null is passed as the target. The two
                    // arguments sit in the same slots as their declared types.
                    boolean idEquals = (Boolean) cmpSessionId.invoke(null, compareArgs);
                    // A reply whose id does not match is dropped here. No message goes to the page
                    // and progress is not hidden.
                    if (idEquals) {
                        AppLog.logInfo(RequestSender.logTag, XorStringDecoder.decode(-622648544, new byte[]{}, 2038243517, -1965433156));

                        // Three info lines follow: the reply's id, the result and the JSON. Each
                        // is built by reflectively calling a one-argument StringBuilder method
                        // with a decoded label and then with the value, and finally a no-argument
                        // method that returns the text.
                        StringBuilder callBackIdLog = new StringBuilder();
                        String callBackIdLabel = XorStringDecoder.decode(-1140442722, -1620179631, new byte[]{}, -1937381225);
                        Class logClass = callBackIdLog.getClass();
                        String appendName = XorStringDecoder.decode(new byte[]{}, 634431777, -1737854050, -1729105636, -528868435);
                        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 272800011, -1734006045, 1260048817, -1709134766)) > 0 ? 1 : 0];
                        appendTypes[Integer.parseInt(XorStringDecoder.decode(89482524, 328038375, 1558844342, 1998186255, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        Method append = logClass.getMethod(appendName, appendTypes);
                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 272800011, -1734006045, 1260048817, -1709134766)) > 0 ? 1 : 0];
                        appendArgs[Integer.parseInt(XorStringDecoder.decode(89482524, 328038375, 1558844342, 1998186255, new byte[]{})) > 1 ? 1 : 0] = callBackIdLabel;
                        StringBuilder callBackIdLabeled = (StringBuilder) append.invoke(callBackIdLog, appendArgs);
                        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 634431777, -1737854050, -1729105636, -528868435), String.class)
                                .invoke(callBackIdLabeled, callBackId);
                        AppLog.logInfo(RequestSender.logTag, (String) callBackIdLine.getClass()
                                .getMethod(XorStringDecoder.decode(1213577910, 200854178, new byte[]{}, 1813576845)).invoke(callBackIdLine));

                        StringBuilder resultLog = new StringBuilder();
                        String resultLabel = XorStringDecoder.decode(230770090, 437002271, -75057657, new byte[]{});
                        StringBuilder resultLabeled = (StringBuilder) resultLog.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 634431777, -1737854050, -1729105636, -528868435), String.class)
                                .invoke(resultLog, resultLabel);
                        // The result enum goes through the overload taking Object, because it is
                        // not a String.
                        StringBuilder resultLine = (StringBuilder) resultLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 634431777, -1737854050, -1729105636, -528868435), Object.class)
                                .invoke(resultLabeled, result);
                        AppLog.logInfo(RequestSender.logTag, (String) resultLine.getClass()
                                .getMethod(XorStringDecoder.decode(1213577910, 200854178, new byte[]{}, 1813576845)).invoke(resultLine));

                        StringBuilder jsonLog = new StringBuilder();
                        String jsonLabel = XorStringDecoder.decode(1959188948, 1484551918, -1067824170, new byte[]{}, -880818755);
                        StringBuilder jsonLabeled = (StringBuilder) jsonLog.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 634431777, -1737854050, -1729105636, -528868435), String.class)
                                .invoke(jsonLog, jsonLabel);
                        // The JSON's text comes from a reflected no-argument call. A null jsonObj
                        // would throw NullPointerException here, and that exception would leave
                        // onResult through sneakyThrow.
                        String jsonText = (String) jsonObj.getClass()
                                .getMethod(XorStringDecoder.decode(1213577910, 200854178, new byte[]{}, 1813576845)).invoke(jsonObj);
                        StringBuilder jsonLine = (StringBuilder) jsonLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 634431777, -1737854050, -1729105636, -528868435), String.class)
                                .invoke(jsonLabeled, jsonText);
                        AppLog.logInfo(RequestSender.logTag, (String) jsonLine.getClass()
                                .getMethod(XorStringDecoder.decode(1213577910, 200854178, new byte[]{}, 1813576845)).invoke(jsonLine));

                        // Success or error is chosen only by comparing the enum with SUCCESS. The
                        // JSON from RequestSender is forwarded unchanged in both cases, addressed
                        // with mCallBackId as it stands when the reply arrives.
                        if (BridgeEnums.SessionResult.SUCCESS == result) {
                            WebBridgeHelper.sendSuccessObjectToWebView(mWebView, mCallBackId, jsonObj);
                        } else {
                            WebBridgeHelper.sendErrorObjectToWebView(mWebView, mCallBackId, jsonObj);
                        }

                        // Progress is hidden only on the matching-id path of this handler.
                        mHostActivity.hideProgress();
                    }
                } catch (Throwable thrown) {
                    // onResult cannot declare checked exceptions, so reflection failures leave it,
                    // unwrapped, through this local sneakyThrow into whatever invoked the
                    // callback.
                    throw sneakyThrow(thrown);
                }
            }

            // The same erasure trick as the class-level helper. T is inferred as RuntimeException
            // at the call site, so no throws clause is needed while the original throwable is
            // rethrown as is.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Logs and asks a new RequestSender to show its notice. No progress indicator, callback or web
     * reply is involved in this method.
     */
    private void usmMngIsAgentInstall() throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(-2058532535, -285494066, new byte[]{}, -35422121));
        RequestSender usimAppletManager = new RequestSender(mHostActivity);
        usimAppletManager.showNotice();
    }

    /**
     * Starts a RequestSender init and turns a reply with a matching id into one of three answers.
     * SUCCESS produces a success object built here. A failure whose result code equals
     * NOT_ISSUED's code produces an ISSUE_REQUIRED error. Any other failure forwards the raw reply
     * as an error. Every callback run releases the sender once before returning normally, whether
     * or not the id matched.
     */
    private void usmMngIsIssued() throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(-400263561, new byte[]{}, 1067836963, 1440721648, -1413973069));
        mHostActivity.showProgress();
        // Declared final so the anonymous callback can capture it and release it once the reply is
        // handled.
        final RequestSender mUsimAppletManager = new RequestSender(mHostActivity);
        // This init value uses the same decode arguments as the one in usmMngServiceReSet. Only
        // the reply handling differs between the two.
        mUsimAppletManager.init(XorStringDecoder.decode(-1507509106, new byte[]{}, -536352853, -1360022058), new JsCallback() {
            @Override
            public void onResult(String callBackId, BridgeEnums.SessionResult result, JSONObject jsonObj) {

                try {
                    String tBankCallId = XorStringDecoder.decode(969758013, new byte[]{}, -1614285873);

                    // Same id check as in usmMngIsAgent, with the class, method name, constant and
                    // thresholds decoded from other arguments.
                    Class<?> classToInvestigate = Class.forName(XorStringDecoder.decode(1576648106, -1263304822, new byte[]{}, 1259356989, 313518582));
                    String compareName = XorStringDecoder.decode(1484911909, -1267980954, new byte[]{});
                    // Here the types array uses threshold 1 (length 1 or 2) and the argument array
                    // threshold 3 (length 2 or 3). invoke needs one argument per parameter, so the
                    // two agree only for a decoded number of 2 or 3, which gives both length 2.
                    Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1539720702, -475972447, new byte[]{}, 1584939334)) > 1 ? 2 : 1];
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -725336593, -1027919254)) > 1 ? 1 : 0] = CharSequence.class;
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(1620672838, new byte[]{}, -2124087256)) > 0 ? 1 : 0] = CharSequence.class;
                    Method cmpSessionId = classToInvestigate.getMethod(compareName, compareTypes);
                    Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1539720702, -475972447, new byte[]{}, 1584939334)) > 3 ? 3 : 2];
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -725336593, -1027919254)) > 1 ? 1 : 0] = callBackId;
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(1620672838, new byte[]{}, -2124087256)) > 0 ? 1 : 0] = tBankCallId;
                    boolean idEquals = (Boolean) cmpSessionId.invoke(null, compareArgs);
                    if (idEquals) {
                        // The three info lines below match those in usmMngIsAgent and are built
                        // the same way, with labels decoded from different arguments.
                        AppLog.logInfo(RequestSender.logTag, XorStringDecoder.decode(457071329, new byte[]{}, -1943459084, 1497836385));

                        StringBuilder callBackIdLog = new StringBuilder();
                        String callBackIdLabel = XorStringDecoder.decode(-1370870041, -1192448054, 1963386615, -188617433, new byte[]{});
                        Class logClass = callBackIdLog.getClass();
                        String appendName = XorStringDecoder.decode(new byte[]{}, -1341411218, -613571895, -1616166129);
                        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1620672838, new byte[]{}, -2124087256)) > 0 ? 1 : 0];
                        appendTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -725336593, -1027919254)) > 1 ? 1 : 0] = String.class;
                        Method append = logClass.getMethod(appendName, appendTypes);
                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1620672838, new byte[]{}, -2124087256)) > 0 ? 1 : 0];
                        appendArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -725336593, -1027919254)) > 1 ? 1 : 0] = callBackIdLabel;
                        StringBuilder callBackIdLabeled = (StringBuilder) append.invoke(callBackIdLog, appendArgs);
                        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1341411218, -613571895, -1616166129), String.class)
                                .invoke(callBackIdLabeled, callBackId);
                        AppLog.logInfo(RequestSender.logTag, (String) callBackIdLine.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 1052204401, -788303517, -1285407656)).invoke(callBackIdLine));

                        StringBuilder resultLog = new StringBuilder();
                        String resultLabel = XorStringDecoder.decode(-631586108, new byte[]{}, 1264148574, -1828609240);
                        StringBuilder resultLabeled = (StringBuilder) resultLog.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1341411218, -613571895, -1616166129), String.class)
                                .invoke(resultLog, resultLabel);
                        StringBuilder resultLine = (StringBuilder) resultLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1341411218, -613571895, -1616166129), Object.class)
                                .invoke(resultLabeled, result);
                        AppLog.logInfo(RequestSender.logTag, (String) resultLine.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 1052204401, -788303517, -1285407656)).invoke(resultLine));

                        StringBuilder jsonLog = new StringBuilder();
                        String jsonLabel = XorStringDecoder.decode(new byte[]{}, 1472190058, -587828474, -990968819);
                        StringBuilder jsonLabeled = (StringBuilder) jsonLog.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1341411218, -613571895, -1616166129), String.class)
                                .invoke(jsonLog, jsonLabel);
                        String jsonText = (String) jsonObj.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 1052204401, -788303517, -1285407656)).invoke(jsonObj);
                        StringBuilder jsonLine = (StringBuilder) jsonLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1341411218, -613571895, -1616166129), String.class)
                                .invoke(jsonLabeled, jsonText);
                        AppLog.logInfo(RequestSender.logTag, (String) jsonLine.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 1052204401, -788303517, -1285407656)).invoke(jsonLine));

                        // On SUCCESS the raw reply is replaced by a new object. It holds a decoded
                        // key, SUCCESS's code, a decoded text key, and a text joined from two
                        // parts. The first part is the result of a static one-Object method, on a
                        // class found by decoded name, applied to SUCCESS; the second is a decoded
                        // suffix.
                        if (BridgeEnums.SessionResult.SUCCESS == result) {
                            String resultKey = XorStringDecoder.decode(new byte[]{}, 132791918, -1589173443, 533817099, -448683322);
                            String resultCode = BridgeEnums.SessionResult.SUCCESS.getCode();
                            String resultTextKey = XorStringDecoder.decode(new byte[]{}, -343307106, 1897006583, -774445518);
                            BridgeEnums.SessionResult success = BridgeEnums.SessionResult.SUCCESS;
                            JSONObject jObject = WebBridgeHelper.createResultObject(resultKey, resultCode, resultTextKey,
                                    WebBridgeHelper.joinWithMarker((String) Class.forName(XorStringDecoder.decode(-1364285979, -1316908026, new byte[]{}, -793011603, -1466559088))
                                            .getMethod(XorStringDecoder.decode(-212735328, -1041902083, -1960885655, new byte[]{}, 1496917690), Object.class)
                                            .invoke(null, success),
                                            XorStringDecoder.decode(48560667, -714271201, new byte[]{}, -1087037607)));
                            WebBridgeHelper.sendSuccessObjectToWebView(mWebView, mCallBackId, jObject);
                        } else {
                            String resultKey = XorStringDecoder.decode(new byte[]{}, 132791918, -1589173443, 533817099, -448683322);
                            // On failure the reply is first tested with a reflected boolean method
                            // called with the result key. The key is read only when that test
                            // returns true. A JSONException from the read is logged at debug
                            // level, and the raw reply is then sent instead.
                            if ((Boolean) jsonObj.getClass()
                                    .getMethod(XorStringDecoder.decode(-1355233935, -1870478866, new byte[]{}, -1915715451, 660843868), String.class)
                                    .invoke(jsonObj, resultKey)) {
                                try {
                                    // TextUtils.equals compares contents and treats two nulls as
                                    // equal. A reply whose code text matches NOT_ISSUED's code is
                                    // therefore rewritten as ISSUE_REQUIRED.
                                    if (TextUtils.equals(jsonObj.getString(XorStringDecoder.decode(new byte[]{}, 132791918, -1589173443, 533817099, -448683322)),
                                            BridgeEnums.SessionResult.NOT_ISSUED.getCode())) {
                                        // The rewritten error uses the same decoded key and
                                        // text-key layout as the success object. It carries
                                        // ISSUE_REQUIRED's code and a text joined from
                                        // String.valueOf of that enum and a decoded suffix.
                                        JSONObject jObject = WebBridgeHelper.createResultObject(
                                                XorStringDecoder.decode(new byte[]{}, 132791918, -1589173443, 533817099, -448683322),
                                                BridgeEnums.SessionResult.ISSUE_REQUIRED.getCode(),
                                                XorStringDecoder.decode(new byte[]{}, -343307106, 1897006583, -774445518),
                                                WebBridgeHelper.joinWithMarker(String.valueOf(BridgeEnums.SessionResult.ISSUE_REQUIRED),
                                                        XorStringDecoder.decode(-1563219006, -1144737748, -752552082, new byte[]{}, -655413738)));
                                        WebBridgeHelper.sendErrorObjectToWebView(mWebView, mCallBackId, jObject);
                                        // Release and return here, so that neither the
                                        // fall-through send of the raw reply nor the release at
                                        // the end of onResult runs a second time.
                                        mUsimAppletManager.release();
                                        return;
                                    }
                                } catch (JSONException e) {
                                    AppLog.logDebugTagged(TAG, (String) e.getClass()
                                            .getMethod(XorStringDecoder.decode(4772594, 505982648, new byte[]{}, 1570197604)).invoke(e));
                                }
                            }

                            // Any failure that is not a NOT_ISSUED code, including a reply without
                            // the key, is forwarded unchanged as an error.
                            WebBridgeHelper.sendErrorObjectToWebView(mWebView, mCallBackId, jsonObj);
                        }
                    }
                    // Runs for matching and non-matching ids alike, so every reply that gets
                    // through the comparison without an exception frees the sender.
                    mUsimAppletManager.release();

                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Shows progress, starts a RequestSender init with a decoded argument, and forwards a matching
     * reply as success or error under mCallBackId. Unlike usmMngIsAgent, the hideProgress call
     * sits outside the id check, so the indicator ends after any reply.
     */
    private void usmMngUiccId() throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -99876764, -1781193407, 258086887));
        mHostActivity.showProgress();
        RequestSender usimAppletManager = new RequestSender(mHostActivity);
        usimAppletManager.init(XorStringDecoder.decode(new byte[]{}, -740617056, -488271346, 302798599), new JsCallback() {
            @Override
            public void onResult(String callBackId, BridgeEnums.SessionResult result, JSONObject jsonObj) {
                try {
                    String tBankCallId = XorStringDecoder.decode(1811033190, 664962729, new byte[]{});

                    Class<?> classToInvestigate = Class.forName(XorStringDecoder.decode(-1950462642, -1737768999, new byte[]{}, -542306037, 528830517));
                    String compareName = XorStringDecoder.decode(2134817845, new byte[]{}, -456912166, 225492739);
                    // Both arrays here follow one number with mirrored tests (greater than 3 gives
                    // 3, otherwise 2), so the type and argument counts always agree.
                    Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 143869840, 357518098, -164255987)) > 3 ? 3 : 2];
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(592871496, new byte[]{}, 887507993, 1332387157)) > 1 ? 1 : 0] = CharSequence.class;
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(1568609059, 26788112, new byte[]{}, 1173997296, -1165644578)) > 0 ? 1 : 0] = CharSequence.class;
                    Method cmpSessionId = classToInvestigate.getMethod(compareName, compareTypes);
                    Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 143869840, 357518098, -164255987)) <= 3 ? 2 : 3];
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(592871496, new byte[]{}, 887507993, 1332387157)) > 1 ? 1 : 0] = callBackId;
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(1568609059, 26788112, new byte[]{}, 1173997296, -1165644578)) > 0 ? 1 : 0] = tBankCallId;
                    boolean idEquals = (Boolean) cmpSessionId.invoke(null, compareArgs);
                    if (idEquals) {
                        AppLog.logInfo(RequestSender.logTag, XorStringDecoder.decode(1709519980, 588013069, -1961961826, 1352736524, new byte[]{}));

                        StringBuilder callBackIdLog = new StringBuilder();
                        String callBackIdLabel = XorStringDecoder.decode(515572534, 2143681715, 937656447, new byte[]{});
                        Class logClass = callBackIdLog.getClass();
                        String appendName = XorStringDecoder.decode(1604017878, -1336068336, -318672664, new byte[]{});
                        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1568609059, 26788112, new byte[]{}, 1173997296, -1165644578)) > 0 ? 1 : 0];
                        appendTypes[Integer.parseInt(XorStringDecoder.decode(592871496, new byte[]{}, 887507993, 1332387157)) > 1 ? 1 : 0] = String.class;
                        Method append = logClass.getMethod(appendName, appendTypes);
                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1568609059, 26788112, new byte[]{}, 1173997296, -1165644578)) > 0 ? 1 : 0];
                        appendArgs[Integer.parseInt(XorStringDecoder.decode(592871496, new byte[]{}, 887507993, 1332387157)) > 1 ? 1 : 0] = callBackIdLabel;
                        StringBuilder callBackIdLabeled = (StringBuilder) append.invoke(callBackIdLog, appendArgs);
                        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(1604017878, -1336068336, -318672664, new byte[]{}), String.class)
                                .invoke(callBackIdLabeled, callBackId);
                        AppLog.logInfo(RequestSender.logTag, (String) callBackIdLine.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1597516038, 911732246)).invoke(callBackIdLine));

                        StringBuilder resultLog = new StringBuilder();
                        String resultLabel = XorStringDecoder.decode(new byte[]{}, -1789934522, 1854299483, 1087908425);
                        StringBuilder resultLabeled = (StringBuilder) resultLog.getClass()
                                .getMethod(XorStringDecoder.decode(1604017878, -1336068336, -318672664, new byte[]{}), String.class)
                                .invoke(resultLog, resultLabel);
                        StringBuilder resultLine = (StringBuilder) resultLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(1604017878, -1336068336, -318672664, new byte[]{}), Object.class)
                                .invoke(resultLabeled, result);
                        AppLog.logInfo(RequestSender.logTag, (String) resultLine.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1597516038, 911732246)).invoke(resultLine));

                        StringBuilder jsonLog = new StringBuilder();
                        String jsonLabel = XorStringDecoder.decode(57845359, 1484757404, new byte[]{}, -188437691);
                        StringBuilder jsonLabeled = (StringBuilder) jsonLog.getClass()
                                .getMethod(XorStringDecoder.decode(1604017878, -1336068336, -318672664, new byte[]{}), String.class)
                                .invoke(jsonLog, jsonLabel);
                        String jsonText = (String) jsonObj.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1597516038, 911732246)).invoke(jsonObj);
                        StringBuilder jsonLine = (StringBuilder) jsonLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(1604017878, -1336068336, -318672664, new byte[]{}), String.class)
                                .invoke(jsonLabeled, jsonText);
                        AppLog.logInfo(RequestSender.logTag, (String) jsonLine.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -1597516038, 911732246)).invoke(jsonLine));

                        // The JSON is forwarded unchanged; only the enum decides success or error.
                        if (BridgeEnums.SessionResult.SUCCESS == result) {
                            WebBridgeHelper.sendSuccessObjectToWebView(mWebView, mCallBackId, jsonObj);
                        } else {
                            WebBridgeHelper.sendErrorObjectToWebView(mWebView, mCallBackId, jsonObj);
                        }
                    }
                    // Outside the id check, so a reply with any id ends the progress indicator
                    // this handler showed.
                    mHostActivity.hideProgress();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Collects values from the payload Bundle and logs them at verbose level. It then starts
     * UsimLogin for a result with request code 901, passing mCallBackId, a mode, a parsed number,
     * a name and a user id. No answer goes to the page from this method.
     */
    private void usmMngGetUserInfo(Bundle bundle) throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(1341943758, new byte[]{}, -778524489));

        // Starts at TYPE_GET_USER_INFO (0) and becomes TYPE_MNG_SERVICE_ON (1) when the shared
        // decoded number exceeds 1. isRemainHashMap returns the same test.
        int type = TYPE_GET_USER_INFO;
        if (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1) {
            type = TYPE_MNG_SERVICE_ON;
        }

        // Reads a value through a reflected one-String getter on the Bundle. The types and
        // argument arrays are sized by one decoded comparison and indexed by another, so both must
        // land on the same single slot.
        String mngParsedKey = XorStringDecoder.decode(1742130827, -1052246250, new byte[]{});
        Class bundleClass = bundle.getClass();
        String getterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = String.class;
        Method getter = bundleClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsedKey;
        String mngParsed = (String) getter.invoke(bundle, getterArgs);
        // A static one-CharSequence method, on a class found by decoded name, tests the value.
        // Whenever it returns true, the Bundle value is replaced by a decoded default before
        // parsing.
        Class<?> checkClass = Class.forName(XorStringDecoder.decode(192427259, -1030610233, new byte[]{}));
        String checkName = XorStringDecoder.decode(41577952, -1988303325, new byte[]{});
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = CharSequence.class;
        Method check = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsed;
        boolean isMgtNo = (Boolean) check.invoke(null, checkArgs);
        if (isMgtNo) {
            mngParsed = XorStringDecoder.decode(2061620499, -1929462241, new byte[]{}, 1961458771);
        }
        // The int that is both logged and put on the intent comes from TextUtil.parseIntAuto,
        // applied to either the Bundle value or the decoded default.
        int parsed = TextUtil.parseIntAuto(mngParsed);

        String usimNmKey = XorStringDecoder.decode(1182981360, 793474368, new byte[]{});
        Class usimNmBundleClass = bundle.getClass();
        String usimNmGetterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] usimNmGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        // Index 0 is written directly, so the comparison above must have given this array length
        // 1. Length 0 would throw ArrayIndexOutOfBoundsException.
        usimNmGetterTypes[0] = String.class;
        // usimNmKey is passed as invoke's single varargs argument, matching the one-parameter
        // getter found just before.
        String usimNm = (String) usimNmBundleClass.getMethod(usimNmGetterName, usimNmGetterTypes).invoke(bundle, usimNmKey);
        String userIdKey = XorStringDecoder.decode(new byte[]{}, -1613123584, 1847478096);
        // The user id is read with the same getter name, this time looked up with a literal String
        // parameter type.
        String userId = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, userIdKey);

        // Five verbose lines follow, one each for type, mCallBackId, the parsed number, the name
        // and the user id. Each is built with reflected StringBuilder calls: the label first, then
        // the value through the int or String overload.
        StringBuilder typeLog = new StringBuilder();
        String typeLabel = XorStringDecoder.decode(new byte[]{}, -719987171, 795142595, -72646792);
        StringBuilder typeLabeled = (StringBuilder) typeLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(typeLog, typeLabel);
        // type is an int, so the lookup asks for the int overload. Asking for Integer.class would
        // resolve to a different method or to none.
        StringBuilder typeLine = (StringBuilder) typeLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(typeLabeled, type);
        AppLog.logVerboseTagged(TAG, (String) typeLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(typeLine));

        StringBuilder callBackIdLog = new StringBuilder();
        String callBackIdLabel = XorStringDecoder.decode(-1526911307, new byte[]{}, 828282606);
        StringBuilder callBackIdLabeled = (StringBuilder) callBackIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLog, callBackIdLabel);
        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLabeled, mCallBackId);
        AppLog.logVerboseTagged(TAG, (String) callBackIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(callBackIdLine));

        StringBuilder parsedLog = new StringBuilder();
        String parsedLabel = XorStringDecoder.decode(new byte[]{}, -1205947846, -922174629, -1579555056);
        StringBuilder parsedLabeled = (StringBuilder) parsedLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(parsedLog, parsedLabel);
        StringBuilder parsedLine = (StringBuilder) parsedLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(parsedLabeled, parsed);
        AppLog.logVerboseTagged(TAG, (String) parsedLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(parsedLine));

        StringBuilder usimNmLog = new StringBuilder();
        String usimNmLabel = XorStringDecoder.decode(-2071658776, new byte[]{}, -1673526876);
        StringBuilder usimNmLabeled = (StringBuilder) usimNmLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLog, usimNmLabel);
        StringBuilder usimNmLine = (StringBuilder) usimNmLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLabeled, usimNm);
        AppLog.logVerboseTagged(TAG, (String) usimNmLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(usimNmLine));

        StringBuilder userIdLog = new StringBuilder();
        String userIdLabel = XorStringDecoder.decode(new byte[]{}, 1533322395, 673969037, -139950285, -2096366993);
        StringBuilder userIdLabeled = (StringBuilder) userIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLog, userIdLabel);
        StringBuilder userIdLine = (StringBuilder) userIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLabeled, userId);
        AppLog.logVerboseTagged(TAG, (String) userIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(userIdLine));

        // The intent targets UsimLogin in this app. The reflected two-argument calls below are
        // made on intent itself, so whatever they store travels with it; their returned Intent is
        // only kept in toPut.
        Intent intent = new Intent(mHostActivity, UsimLogin.class);
        Intent toPut = (Intent) (
                intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(
                        intent, XorStringDecoder.decode(-567684442, 1017456662, new byte[]{}, 1722175495, 306605200), mCallBackId));
        // The mode and parsed number go through the String-and-int overload, the other values
        // through String-and-String. The keys for the parsed number, name and user id reuse the
        // decode arguments that read them from the Bundle.
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(-1121016234, 48890737, new byte[]{}, -1772245969, -1546316587), type));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(1742130827, -1052246250, new byte[]{}), parsed));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(1182981360, 793474368, new byte[]{}), usimNm));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(new byte[]{}, -1613123584, 1847478096), userId));

        // Request code 901 is shared by every UsimLogin launch in this class. The code alone
        // therefore does not tell which action opened the screen; the mode extra differs by
        // handler.
        mHostActivity.startActivityForResult(intent, 901);
    }

    /**
     * Starts a RequestSender init and forwards a reply whose id matches a decoded constant as
     * success or error under mCallBackId. No progress indicator is shown or hidden here.
     */
    private void usmMngReqIssue() throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -443951327, -945984930, -1613499749));
        RequestSender usimAppletManager = new RequestSender(mHostActivity);
        usimAppletManager.init(XorStringDecoder.decode(new byte[]{}, 1684676677, 323661038, 879651351), new JsCallback() {
            @Override
            public void onResult(String callBackId, BridgeEnums.SessionResult result, JSONObject jsonObj) {
                try {
                    String tBankCallId = XorStringDecoder.decode(-1010411180, 65420615, 1811564341, new byte[]{});

                    Class<?> classToInvestigate = Class.forName(XorStringDecoder.decode(442940176, 268242986, new byte[]{}, -994243914));
                    String compareName = XorStringDecoder.decode(-1321794364, 315178564, -1417315744, new byte[]{});
                    // As in usmMngIsIssued, the types array uses threshold 1 and the argument
                    // array threshold 3. They have equal length, 2, only for a decoded number of 2
                    // or 3.
                    Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1396972501, -2120529821, 1605967228, 798754853)) > 1 ? 2 : 1];
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(-635222383, 1565059048, new byte[]{}, -624499171)) > 1 ? 1 : 0] = CharSequence.class;
                    compareTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -657385814, 904791835)) > 0 ? 1 : 0] = CharSequence.class;
                    Method cmpSessionId = classToInvestigate.getMethod(compareName, compareTypes);
                    Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1396972501, -2120529821, 1605967228, 798754853)) > 3 ? 3 : 2];
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(-635222383, 1565059048, new byte[]{}, -624499171)) > 1 ? 1 : 0] = callBackId;
                    compareArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -657385814, 904791835)) > 0 ? 1 : 0] = tBankCallId;
                    boolean idEquals = (Boolean) cmpSessionId.invoke(null, compareArgs);
                    if (idEquals) {
                        AppLog.logInfo(RequestSender.logTag, XorStringDecoder.decode(-1082545289, -1812963282, -1493697691, new byte[]{}, -615903036));

                        StringBuilder callBackIdLog = new StringBuilder();
                        String callBackIdLabel = XorStringDecoder.decode(-496991912, 2064417147, new byte[]{});
                        Class logClass = callBackIdLog.getClass();
                        String appendName = XorStringDecoder.decode(new byte[]{}, -38220462, 2050341231, 1044254771, 736466787);
                        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -657385814, 904791835)) > 0 ? 1 : 0];
                        appendTypes[Integer.parseInt(XorStringDecoder.decode(-635222383, 1565059048, new byte[]{}, -624499171)) > 1 ? 1 : 0] = String.class;
                        Method append = logClass.getMethod(appendName, appendTypes);
                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -657385814, 904791835)) > 0 ? 1 : 0];
                        appendArgs[Integer.parseInt(XorStringDecoder.decode(-635222383, 1565059048, new byte[]{}, -624499171)) > 1 ? 1 : 0] = callBackIdLabel;
                        StringBuilder callBackIdLabeled = (StringBuilder) append.invoke(callBackIdLog, appendArgs);
                        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -38220462, 2050341231, 1044254771, 736466787), String.class)
                                .invoke(callBackIdLabeled, callBackId);
                        AppLog.logInfo(RequestSender.logTag, (String) callBackIdLine.getClass()
                                .getMethod(XorStringDecoder.decode(445785179, 1172696715, 1949225615, new byte[]{})).invoke(callBackIdLine));

                        StringBuilder resultLog = new StringBuilder();
                        String resultLabel = XorStringDecoder.decode(-505783430, -923064849, -250361992, new byte[]{});
                        StringBuilder resultLabeled = (StringBuilder) resultLog.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -38220462, 2050341231, 1044254771, 736466787), String.class)
                                .invoke(resultLog, resultLabel);
                        StringBuilder resultLine = (StringBuilder) resultLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -38220462, 2050341231, 1044254771, 736466787), Object.class)
                                .invoke(resultLabeled, result);
                        AppLog.logInfo(RequestSender.logTag, (String) resultLine.getClass()
                                .getMethod(XorStringDecoder.decode(445785179, 1172696715, 1949225615, new byte[]{})).invoke(resultLine));

                        StringBuilder jsonLog = new StringBuilder();
                        String jsonLabel = XorStringDecoder.decode(-1085091916, 24106171, new byte[]{}, -1027126357, 123724310);
                        StringBuilder jsonLabeled = (StringBuilder) jsonLog.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -38220462, 2050341231, 1044254771, 736466787), String.class)
                                .invoke(jsonLog, jsonLabel);
                        String jsonText = (String) jsonObj.getClass()
                                .getMethod(XorStringDecoder.decode(445785179, 1172696715, 1949225615, new byte[]{})).invoke(jsonObj);
                        StringBuilder jsonLine = (StringBuilder) jsonLabeled.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, -38220462, 2050341231, 1044254771, 736466787), String.class)
                                .invoke(jsonLabeled, jsonText);
                        AppLog.logInfo(RequestSender.logTag, (String) jsonLine.getClass()
                                .getMethod(XorStringDecoder.decode(445785179, 1172696715, 1949225615, new byte[]{})).invoke(jsonLine));

                        // The enum alone chooses success or error; the reply JSON is forwarded
                        // unchanged.
                        if (BridgeEnums.SessionResult.SUCCESS == result) {
                            WebBridgeHelper.sendSuccessObjectToWebView(mWebView, mCallBackId, jsonObj);
                        } else {
                            WebBridgeHelper.sendErrorObjectToWebView(mWebView, mCallBackId, jsonObj);
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Same Bundle-to-UsimLogin path as usmMngGetUserInfo, with a token read from the Bundle and
     * added as an extra.
     */
    private void usmMngServiceOn(Bundle bundle) throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(-1367985928, -537074122, 58948734, 1554706966, new byte[]{}));

        // Starts at 0, the TYPE_GET_USER_INFO value written as a literal. It becomes
        // TYPE_MNG_SERVICE_ON (1) when a decoded number is above 0.
        int type = 0;
        if (Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0) {
            type = TYPE_MNG_SERVICE_ON;
        }

        String mngParsedKey = XorStringDecoder.decode(1742130827, -1052246250, new byte[]{});
        Class bundleClass = bundle.getClass();
        String getterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = String.class;
        Method getter = bundleClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsedKey;
        String mngParsed = (String) getter.invoke(bundle, getterArgs);
        Class<?> checkClass = Class.forName(XorStringDecoder.decode(192427259, -1030610233, new byte[]{}));
        String checkName = XorStringDecoder.decode(41577952, -1988303325, new byte[]{});
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = CharSequence.class;
        Method check = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsed;
        boolean isMgtNo = (Boolean) check.invoke(null, checkArgs);
        if (isMgtNo) {
            mngParsed = XorStringDecoder.decode(2061620499, -1929462241, new byte[]{}, 1961458771);
        }
        // Same choice between the Bundle value and the decoded default as in usmMngGetUserInfo,
        // using the same decoded class and method.
        int parsed = TextUtil.parseIntAuto(mngParsed);

        String usimNmKey = XorStringDecoder.decode(1182981360, 793474368, new byte[]{});
        Class usimNmBundleClass = bundle.getClass();
        String usimNmGetterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] usimNmGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        usimNmGetterTypes[0] = String.class;
        String usimNm = (String) usimNmBundleClass.getMethod(usimNmGetterName, usimNmGetterTypes).invoke(bundle, usimNmKey);
        // The token is read here and put on the intent below under a key decoded with the same
        // arguments.
        String tokenParsedKey = XorStringDecoder.decode(-1283618314, -1739139804, new byte[]{}, -1479136143, 1546835262);
        String tokenParsed = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, tokenParsedKey);
        String userIdKey = XorStringDecoder.decode(new byte[]{}, -1613123584, 1847478096);
        String userId = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, userIdKey);

        StringBuilder typeLog = new StringBuilder();
        String typeLabel = XorStringDecoder.decode(1624528710, -719045912, -1560333772, new byte[]{});
        StringBuilder typeLabeled = (StringBuilder) typeLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(typeLog, typeLabel);
        StringBuilder typeLine = (StringBuilder) typeLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(typeLabeled, type);
        AppLog.logVerboseTagged(TAG, (String) typeLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(typeLine));

        StringBuilder callBackIdLog = new StringBuilder();
        String callBackIdLabel = XorStringDecoder.decode(-237145908, 1667522175, 1617284812, -402478683, new byte[]{});
        StringBuilder callBackIdLabeled = (StringBuilder) callBackIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLog, callBackIdLabel);
        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLabeled, mCallBackId);
        AppLog.logVerboseTagged(TAG, (String) callBackIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(callBackIdLine));

        StringBuilder parsedLog = new StringBuilder();
        String parsedLabel = XorStringDecoder.decode(1438663366, new byte[]{}, -1878423612, -760002813, -1309784900);
        StringBuilder parsedLabeled = (StringBuilder) parsedLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(parsedLog, parsedLabel);
        StringBuilder parsedLine = (StringBuilder) parsedLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(parsedLabeled, parsed);
        AppLog.logVerboseTagged(TAG, (String) parsedLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(parsedLine));

        StringBuilder usimNmLog = new StringBuilder();
        String usimNmLabel = XorStringDecoder.decode(new byte[]{}, 845123011, 1127376807);
        StringBuilder usimNmLabeled = (StringBuilder) usimNmLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLog, usimNmLabel);
        StringBuilder usimNmLine = (StringBuilder) usimNmLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLabeled, usimNm);
        AppLog.logVerboseTagged(TAG, (String) usimNmLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(usimNmLine));

        StringBuilder tokenLog = new StringBuilder();
        String tokenLabel = XorStringDecoder.decode(-1970092406, 1662891621, new byte[]{});
        StringBuilder tokenLabeled = (StringBuilder) tokenLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLog, tokenLabel);
        StringBuilder tokenLine = (StringBuilder) tokenLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLabeled, tokenParsed);
        AppLog.logVerboseTagged(TAG, (String) tokenLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(tokenLine));

        StringBuilder userIdLog = new StringBuilder();
        String userIdLabel = XorStringDecoder.decode(-2091933417, new byte[]{}, 203758838, 34884246, -958964929);
        StringBuilder userIdLabeled = (StringBuilder) userIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLog, userIdLabel);
        StringBuilder userIdLine = (StringBuilder) userIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLabeled, userId);
        AppLog.logVerboseTagged(TAG, (String) userIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(userIdLine));

        Intent intent = new Intent(mHostActivity, UsimLogin.class);
        // The extras here are the user-info set plus the token, added before userId.
        Intent toPut = (Intent) (
                intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(
                        intent, XorStringDecoder.decode(-567684442, 1017456662, new byte[]{}, 1722175495, 306605200), mCallBackId));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(-1121016234, 48890737, new byte[]{}, -1772245969, -1546316587), type));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(1742130827, -1052246250, new byte[]{}), parsed));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(1182981360, 793474368, new byte[]{}), usimNm));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(-1283618314, -1739139804, new byte[]{}, -1479136143, 1546835262), tokenParsed));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(new byte[]{}, -1613123584, 1847478096), userId));

        // Same request code 901; only the mode value separates this launch from the user-info one.
        mHostActivity.startActivityForResult(intent, 901);
    }

    /**
     * Reads the same Bundle fields and then branches on the token. When a static two-CharSequence
     * method on a decoded class reports the token and a decoded constant as equal, it calls
     * usmMngServiceReSet instead of opening UsimLogin. Otherwise it starts UsimLogin with the
     * mode, parsed number, name and user id, without the token.
     */
    private void usmMngServiceOff(Bundle bundle) throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(-1455796205, 920583478, new byte[]{}, -1572692338));
        // Starts at 1 and becomes TYPE_MNG_SERVICE_OFF (2) when a decoded number exceeds 1. For
        // example, a number of 1 leaves type at 1, the value of TYPE_MNG_SERVICE_ON.
        int type = 1;
        if (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 649399851, 615504975)) > 1) {
            type = TYPE_MNG_SERVICE_OFF;
        }

        String mngParsedKey = XorStringDecoder.decode(1742130827, -1052246250, new byte[]{});
        Class bundleClass = bundle.getClass();
        String getterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = String.class;
        Method getter = bundleClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsedKey;
        String mngParsed = (String) getter.invoke(bundle, getterArgs);
        Class<?> checkClass = Class.forName(XorStringDecoder.decode(192427259, -1030610233, new byte[]{}));
        String checkName = XorStringDecoder.decode(41577952, -1988303325, new byte[]{});
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = CharSequence.class;
        Method check = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsed;
        boolean isMgtNo = (Boolean) check.invoke(null, checkArgs);
        if (isMgtNo) {
            mngParsed = XorStringDecoder.decode(2061620499, -1929462241, new byte[]{}, 1961458771);
        }
        int parsed = TextUtil.parseIntAuto(mngParsed);

        String usimNmKey = XorStringDecoder.decode(1182981360, 793474368, new byte[]{});
        Class usimNmBundleClass = bundle.getClass();
        String usimNmGetterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] usimNmGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        usimNmGetterTypes[0] = String.class;
        String usimNm = (String) usimNmBundleClass.getMethod(usimNmGetterName, usimNmGetterTypes).invoke(bundle, usimNmKey);
        // This token key is decoded from arguments different from those in usmMngServiceOn,
        // usmMngUnBlock and usmMngPinChange.
        String tokenParsedKey = XorStringDecoder.decode(1138743045, -11805499, -1826976239, new byte[]{});
        String tokenParsed = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, tokenParsedKey);
        String userIdKey = XorStringDecoder.decode(new byte[]{}, -1613123584, 1847478096);
        String userId = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, userIdKey);

        StringBuilder typeLog = new StringBuilder();
        String typeLabel = XorStringDecoder.decode(-1433814770, 1791664389, new byte[]{});
        StringBuilder typeLabeled = (StringBuilder) typeLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(typeLog, typeLabel);
        StringBuilder typeLine = (StringBuilder) typeLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(typeLabeled, type);
        AppLog.logVerboseTagged(TAG, (String) typeLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(typeLine));

        StringBuilder callBackIdLog = new StringBuilder();
        String callBackIdLabel = XorStringDecoder.decode(-867130539, -1752983712, new byte[]{}, -1606755182);
        StringBuilder callBackIdLabeled = (StringBuilder) callBackIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLog, callBackIdLabel);
        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLabeled, mCallBackId);
        AppLog.logVerboseTagged(TAG, (String) callBackIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(callBackIdLine));

        StringBuilder parsedLog = new StringBuilder();
        String parsedLabel = XorStringDecoder.decode(1542454545, 663711250, new byte[]{});
        StringBuilder parsedLabeled = (StringBuilder) parsedLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(parsedLog, parsedLabel);
        StringBuilder parsedLine = (StringBuilder) parsedLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(parsedLabeled, parsed);
        AppLog.logVerboseTagged(TAG, (String) parsedLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(parsedLine));

        StringBuilder usimNmLog = new StringBuilder();
        String usimNmLabel = XorStringDecoder.decode(-316244003, new byte[]{}, -92226496, -1506045569);
        StringBuilder usimNmLabeled = (StringBuilder) usimNmLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLog, usimNmLabel);
        StringBuilder usimNmLine = (StringBuilder) usimNmLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLabeled, usimNm);
        AppLog.logVerboseTagged(TAG, (String) usimNmLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(usimNmLine));

        StringBuilder tokenLog = new StringBuilder();
        String tokenLabel = XorStringDecoder.decode(1448007371, 1278250274, new byte[]{});
        StringBuilder tokenLabeled = (StringBuilder) tokenLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLog, tokenLabel);
        StringBuilder tokenLine = (StringBuilder) tokenLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLabeled, tokenParsed);
        AppLog.logVerboseTagged(TAG, (String) tokenLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(tokenLine));

        StringBuilder userIdLog = new StringBuilder();
        String userIdLabel = XorStringDecoder.decode(new byte[]{}, 1081328450, 1936524653);
        StringBuilder userIdLabeled = (StringBuilder) userIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLog, userIdLabel);
        StringBuilder userIdLine = (StringBuilder) userIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLabeled, userId);
        AppLog.logVerboseTagged(TAG, (String) userIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(userIdLine));

        // The decoded value the token is compared with to choose the reset path.
        String usmSvcFgCd = XorStringDecoder.decode(89918587, 133389276, new byte[]{}, -1713099792);

        // The comparison is a reflected static method taking two CharSequence arguments, invoked
        // with a null receiver. Its Boolean result is unboxed to pick the branch.
        if ((Boolean) Class.forName(XorStringDecoder.decode(192427259, -1030610233, new byte[]{})).getMethod(XorStringDecoder.decode(new byte[]{}, -577541979, -1221931438), CharSequence.class, CharSequence.class).invoke(null, tokenParsed, usmSvcFgCd)) {
            // The reset path answers the page through RequestSender's reply and opens no screen.
            usmMngServiceReSet();
        } else {
            // No token extra is put on this intent, unlike the UsimLogin launches in
            // usmMngServiceOn, usmMngUnBlock and usmMngPinChange.
            Intent intent = new Intent(mHostActivity, UsimLogin.class);
            Intent toPut = (Intent) (
                    intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(
                            intent, XorStringDecoder.decode(-567684442, 1017456662, new byte[]{}, 1722175495, 306605200), mCallBackId));
            toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(-1121016234, 48890737, new byte[]{}, -1772245969, -1546316587), type));
            toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(1742130827, -1052246250, new byte[]{}), parsed));
            toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(1182981360, 793474368, new byte[]{}), usimNm));
            toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(new byte[]{}, -1613123584, 1847478096), userId));
            mHostActivity.startActivityForResult(intent, 901);
        }
    }

    /**
     * Starts a RequestSender init with the same decoded argument as usmMngIsIssued. Unlike the
     * other JsCallbacks, it forwards every reply without an id check: SUCCESS as success, anything
     * else as error, both under mCallBackId. It then releases the sender and hides progress.
     */
    private void usmMngServiceReSet() {
        // Final so the callback can capture and release it.
        final RequestSender usimAppletManager = new RequestSender(mHostActivity);
        final JsCallback callback = new JsCallback() {
            @Override
            public void onResult(String callBackId, BridgeEnums.SessionResult result, JSONObject jsonObj) {
                if (BridgeEnums.SessionResult.SUCCESS == result) {
                    WebBridgeHelper.sendSuccessObjectToWebView(mWebView, mCallBackId, jsonObj);
                } else {
                    WebBridgeHelper.sendErrorObjectToWebView(mWebView, mCallBackId, jsonObj);
                }
                // Release comes before hiding progress, and both run for every reply, whatever the
                // result.
                usimAppletManager.release();
                mHostActivity.hideProgress();
            }
        };

        // Progress is shown before init is called, so a reply delivered from inside init still
        // finds the indicator shown and hides it.
        mHostActivity.showProgress();
        usimAppletManager.init(XorStringDecoder.decode(-1507509106, new byte[]{}, -536352853, -1360022058), callback);
    }

    /**
     * Collects mode, parsed number, name and token from the Bundle and starts UsimLogin with them.
     * Unlike the other UsimLogin handlers, it reads and sends no user id.
     */
    private void usmMngUnBlock(Bundle bundle) throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, 2063348497, -2025189139, 1505990559));

        // Starts at 3 and becomes TYPE_UN_BLOCK (4) when a decoded number exceeds 3. A value of 3
        // or less leaves it at 3, the value of TYPE_PIN_CHANGE.
        int type = 3;
        if (Integer.parseInt(XorStringDecoder.decode(1443459285, new byte[]{}, -201630247, -1901361316, 226440623)) > 3) {
            type = TYPE_UN_BLOCK;
        }

        String mngParsedKey = XorStringDecoder.decode(1742130827, -1052246250, new byte[]{});
        Class bundleClass = bundle.getClass();
        String getterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = String.class;
        Method getter = bundleClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsedKey;
        String mngParsed = (String) getter.invoke(bundle, getterArgs);
        Class<?> checkClass = Class.forName(XorStringDecoder.decode(192427259, -1030610233, new byte[]{}));
        String checkName = XorStringDecoder.decode(41577952, -1988303325, new byte[]{});
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = CharSequence.class;
        Method check = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsed;
        boolean isMgtNo = (Boolean) check.invoke(null, checkArgs);
        if (isMgtNo) {
            mngParsed = XorStringDecoder.decode(2061620499, -1929462241, new byte[]{}, 1961458771);
        }
        int parsed = TextUtil.parseIntAuto(mngParsed);

        String usimNmKey = XorStringDecoder.decode(1182981360, 793474368, new byte[]{});
        Class usimNmBundleClass = bundle.getClass();
        String usimNmGetterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] usimNmGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        usimNmGetterTypes[0] = String.class;
        String usimNm = (String) usimNmBundleClass.getMethod(usimNmGetterName, usimNmGetterTypes).invoke(bundle, usimNmKey);
        // The token key uses the same decode arguments as in usmMngServiceOn and usmMngPinChange.
        String tokenParsedKey = XorStringDecoder.decode(-1283618314, -1739139804, new byte[]{}, -1479136143, 1546835262);
        String tokenParsed = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, tokenParsedKey);

        StringBuilder typeLog = new StringBuilder();
        String typeLabel = XorStringDecoder.decode(1411623521, -1261764925, 1525739941, 50618616, new byte[]{});
        StringBuilder typeLabeled = (StringBuilder) typeLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(typeLog, typeLabel);
        StringBuilder typeLine = (StringBuilder) typeLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(typeLabeled, type);
        AppLog.logVerboseTagged(TAG, (String) typeLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(typeLine));

        StringBuilder callBackIdLog = new StringBuilder();
        String callBackIdLabel = XorStringDecoder.decode(new byte[]{}, 1630532458, 261032748);
        StringBuilder callBackIdLabeled = (StringBuilder) callBackIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLog, callBackIdLabel);
        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLabeled, mCallBackId);
        AppLog.logVerboseTagged(TAG, (String) callBackIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(callBackIdLine));

        StringBuilder parsedLog = new StringBuilder();
        String parsedLabel = XorStringDecoder.decode(new byte[]{}, 117981058, -624104072);
        StringBuilder parsedLabeled = (StringBuilder) parsedLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(parsedLog, parsedLabel);
        StringBuilder parsedLine = (StringBuilder) parsedLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(parsedLabeled, parsed);
        AppLog.logVerboseTagged(TAG, (String) parsedLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(parsedLine));

        StringBuilder usimNmLog = new StringBuilder();
        String usimNmLabel = XorStringDecoder.decode(-1032032275, new byte[]{}, 605414656, -2132994182);
        StringBuilder usimNmLabeled = (StringBuilder) usimNmLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLog, usimNmLabel);
        StringBuilder usimNmLine = (StringBuilder) usimNmLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLabeled, usimNm);
        AppLog.logVerboseTagged(TAG, (String) usimNmLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(usimNmLine));

        StringBuilder tokenLog = new StringBuilder();
        String tokenLabel = XorStringDecoder.decode(new byte[]{}, -200900289, -1473921172, -36112521, 1240304629);
        StringBuilder tokenLabeled = (StringBuilder) tokenLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLog, tokenLabel);
        StringBuilder tokenLine = (StringBuilder) tokenLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLabeled, tokenParsed);
        AppLog.logVerboseTagged(TAG, (String) tokenLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(tokenLine));

        Intent intent = new Intent(mHostActivity, UsimLogin.class);
        Intent toPut = (Intent) (
                intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(
                        intent, XorStringDecoder.decode(-567684442, 1017456662, new byte[]{}, 1722175495, 306605200), mCallBackId));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(-1121016234, 48890737, new byte[]{}, -1772245969, -1546316587), type));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(1742130827, -1052246250, new byte[]{}), parsed));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(1182981360, 793474368, new byte[]{}), usimNm));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(-1283618314, -1739139804, new byte[]{}, -1479136143, 1546835262), tokenParsed));
        // Request code 901 again. The extras end with the token, and no user id is added.
        mHostActivity.startActivityForResult(intent, 901);
    }

    /**
     * Same UsimLogin path with mode, parsed number, name, token and user id. The user-id key is
     * decoded from arguments unlike the other handlers', and that same key names the extra.
     */
    private void usmMngPinChange(Bundle bundle) throws Exception {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -1018481756, -1891185074, -852779401));
        // Starts at 2 and becomes TYPE_PIN_CHANGE (3) when a decoded number exceeds 2. Otherwise
        // it stays at 2, the value of TYPE_MNG_SERVICE_OFF.
        int type = 2;
        if (Integer.parseInt(XorStringDecoder.decode(-1524645841, 2042499150, -445517141, new byte[]{})) > 2) {
            type = TYPE_PIN_CHANGE;
        }

        String mngParsedKey = XorStringDecoder.decode(1742130827, -1052246250, new byte[]{});
        Class bundleClass = bundle.getClass();
        String getterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = String.class;
        Method getter = bundleClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsedKey;
        String mngParsed = (String) getter.invoke(bundle, getterArgs);
        Class<?> checkClass = Class.forName(XorStringDecoder.decode(192427259, -1030610233, new byte[]{}));
        String checkName = XorStringDecoder.decode(41577952, -1988303325, new byte[]{});
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = CharSequence.class;
        Method check = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1096589842, 2039168008, -2119788340)) > 1 ? 1 : 0] = mngParsed;
        boolean isMgtNo = (Boolean) check.invoke(null, checkArgs);
        if (isMgtNo) {
            mngParsed = XorStringDecoder.decode(2061620499, -1929462241, new byte[]{}, 1961458771);
        }
        int parsed = TextUtil.parseIntAuto(mngParsed);

        String usimNmKey = XorStringDecoder.decode(1182981360, 793474368, new byte[]{});
        Class usimNmBundleClass = bundle.getClass();
        String usimNmGetterName = XorStringDecoder.decode(1353233240, new byte[]{}, -775096395);
        Class[] usimNmGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1730684636, -1956318993, new byte[]{}, 815419473)) > 0 ? 1 : 0];
        usimNmGetterTypes[0] = String.class;
        String usimNm = (String) usimNmBundleClass.getMethod(usimNmGetterName, usimNmGetterTypes).invoke(bundle, usimNmKey);
        String tokenParsedKey = XorStringDecoder.decode(-1283618314, -1739139804, new byte[]{}, -1479136143, 1546835262);
        String tokenParsed = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, tokenParsedKey);
        // This key is read from the Bundle and reused unchanged as the extra's key below.
        String userIdKey = XorStringDecoder.decode(865336899, 1507759194, 1776822126, 964749462, new byte[]{});
        String userId = (String) bundle.getClass().getMethod(XorStringDecoder.decode(1353233240, new byte[]{}, -775096395), String.class).invoke(bundle, userIdKey);

        StringBuilder typeLog = new StringBuilder();
        String typeLabel = XorStringDecoder.decode(-344458580, -497579979, -42597860, new byte[]{});
        StringBuilder typeLabeled = (StringBuilder) typeLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(typeLog, typeLabel);
        StringBuilder typeLine = (StringBuilder) typeLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(typeLabeled, type);
        AppLog.logVerboseTagged(TAG, (String) typeLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(typeLine));

        StringBuilder callBackIdLog = new StringBuilder();
        String callBackIdLabel = XorStringDecoder.decode(499194851, 1609253249, -946010123, -264664951, new byte[]{});
        StringBuilder callBackIdLabeled = (StringBuilder) callBackIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLog, callBackIdLabel);
        StringBuilder callBackIdLine = (StringBuilder) callBackIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(callBackIdLabeled, mCallBackId);
        AppLog.logVerboseTagged(TAG, (String) callBackIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(callBackIdLine));

        StringBuilder parsedLog = new StringBuilder();
        String parsedLabel = XorStringDecoder.decode(new byte[]{}, 539484204, 1877563241, -1083842789);
        StringBuilder parsedLabeled = (StringBuilder) parsedLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(parsedLog, parsedLabel);
        StringBuilder parsedLine = (StringBuilder) parsedLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), int.class).invoke(parsedLabeled, parsed);
        AppLog.logVerboseTagged(TAG, (String) parsedLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(parsedLine));

        StringBuilder usimNmLog = new StringBuilder();
        String usimNmLabel = XorStringDecoder.decode(638251525, new byte[]{}, -309103624, -446647042, -1201981496);
        StringBuilder usimNmLabeled = (StringBuilder) usimNmLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLog, usimNmLabel);
        StringBuilder usimNmLine = (StringBuilder) usimNmLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(usimNmLabeled, usimNm);
        AppLog.logVerboseTagged(TAG, (String) usimNmLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(usimNmLine));

        StringBuilder tokenLog = new StringBuilder();
        String tokenLabel = XorStringDecoder.decode(new byte[]{}, 1812286110, -1732950350, -1969322258, -286378138);
        StringBuilder tokenLabeled = (StringBuilder) tokenLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLog, tokenLabel);
        StringBuilder tokenLine = (StringBuilder) tokenLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(tokenLabeled, tokenParsed);
        AppLog.logVerboseTagged(TAG, (String) tokenLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(tokenLine));

        StringBuilder userIdLog = new StringBuilder();
        String userIdLabel = XorStringDecoder.decode(2007786325, new byte[]{}, -142664259, 543838706);
        StringBuilder userIdLabeled = (StringBuilder) userIdLog.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLog, userIdLabel);
        StringBuilder userIdLine = (StringBuilder) userIdLabeled.getClass().getMethod(XorStringDecoder.decode(-1097566364, new byte[]{}, -607409504, -857674810), String.class).invoke(userIdLabeled, userId);
        AppLog.logVerboseTagged(TAG, (String) userIdLine.getClass().getMethod(XorStringDecoder.decode(906940578, -1856259030, 749003121, new byte[]{})).invoke(userIdLine));

        Intent intent = new Intent(mHostActivity, UsimLogin.class);
        Intent toPut = (Intent) (
                intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(
                        intent, XorStringDecoder.decode(-567684442, 1017456662, new byte[]{}, 1722175495, 306605200), mCallBackId));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(-1121016234, 48890737, new byte[]{}, -1772245969, -1546316587), type));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, int.class).invoke(intent, XorStringDecoder.decode(1742130827, -1052246250, new byte[]{}), parsed));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(1182981360, 793474368, new byte[]{}), usimNm));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(-1283618314, -1739139804, new byte[]{}, -1479136143, 1546835262), tokenParsed));
        toPut = (Intent) (intent.getClass().getMethod(XorStringDecoder.decode(1485924207, 1216369585, 1513370016, new byte[]{}), String.class, String.class).invoke(intent, XorStringDecoder.decode(865336899, 1507759194, 1776822126, 964749462, new byte[]{}), userId));
        // Request code 901 as in the other launches; the mode extra is what marks this one.
        mHostActivity.startActivityForResult(intent, 901);
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T no check at all, so the throwable is rethrown as is. T is
        // inferred as RuntimeException at each call site, so callers need no throws clause. The
        // RuntimeException return type lets them write throw sneakyThrow(...), and the compiler
        // then treats that path as ended.
        throw (T) thrown;
    }
}
