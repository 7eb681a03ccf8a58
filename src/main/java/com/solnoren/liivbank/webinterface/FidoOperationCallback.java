/*
 * Reports the outcome of a FIDO operation back to a web page by loading a script URL into the
 * owner's WebView, built from a decoded prefix plus a WebinterfaceResult callback string tagged
 * with this listener's callback id. A successful result either goes straight back as a success
 * callback or, depending on FidoManagerInApp.AUTH_TYPE, starts a ServerApiHelper request whose
 * payload triggers a device report or a confirm dialog. Failures and exceptions are turned into
 * error callbacks instead. Method names are decoded at runtime and called through reflection, so
 * each handler can throw the checked reflection exceptions it declares.
 */
package com.solnoren.liivbank.webinterface;

import android.content.Intent;
import android.os.Bundle;

import com.fendetra.fidota.common.Constants;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.BundleParser;
import unnamed.DeviceInfoReporter2;
import unnamed.FidoResultListener;
import unnamed.MessagePayload;
import unnamed.ResultKeys;
import unnamed.ServerApiHelper;
import unnamed.StringDecoder;

public class FidoOperationCallback implements FidoResultListener {

    /**
     * Supplies the WebView that receives every callback URL and the host activity used for session
     * state, server requests and error text.
     */
    private final FidoManagerInApp owner;
    /**
     * Passed to every toSuccessCallbackString and toErrorCallbackString call so the page can match
     * the reply to its pending request.
     */
    private final String callbackId;

    /**
     * Holds both values unchanged for the listener's lifetime; neither is checked for null, so a
     * null owner fails only when a handler first touches mWebView or mHostActivity.
     */
    FidoOperationCallback(FidoManagerInApp owner, String callbackId) {
        this.owner = owner;
        this.callbackId = callbackId;
    }

    /**
     * Reads a string from the intent, parses it into a Bundle, pulls the message and status out of
     * that Bundle, and branches on whether the status matches a decoded expected value.
     */
    @Override
    public void onOperationResult(Constants.OperationType operationType, Intent intent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Decoded argument for the intent lookup below; its value is never interpreted here, only
        // passed through.
        String intentArgument = StringDecoder.decodeBytesIntInt(new byte[]{}, -1405734004, 646452815);
        String intentMethodName = StringDecoder.decodeIntIntIntBytes(52051296, -1032936827, -1611586278, new byte[]{});
        // One-element parameter and argument arrays whose size and index come from decoded values
        Class[] intentParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        // The slot index is 0 when the parsed decoded value is at most 1, so the array then
        // describes a single String parameter for getMethod.
        intentParamTypes[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = String.class;
        Method intentMethod = intent.getClass().getMethod(intentMethodName, intentParamTypes);
        Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        intentArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = intentArgument;
        // The reflected intent method must return a String, or the cast fails with
        // ClassCastException before BundleParser is reached.
        Bundle retData = BundleParser.parse((String) intentMethod.invoke(intent, intentArgs));

        // Same one-String-parameter pattern as the intent lookup, but on the Bundle, keyed by
        // ResultKeys.messageKey.
        String bundleMethodName = StringDecoder.decodeIntIntIntBytes(-656996277, -1674507558, -154228037, new byte[]{});
        Class[] bundleParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        bundleParamTypes[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = retData.getClass().getMethod(bundleMethodName, bundleParamTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = ResultKeys.messageKey;
        // msg is used only on the error branch, where it is handed to fidoDefaultErrMsg.
        String msg = (String) bundleMethod.invoke(retData, bundleArgs);

        // Reuses the decoded name from the message lookup, so the status is read the same way,
        // keyed by ResultKeys.statusKey.
        String codeMethodName = StringDecoder.decodeIntIntIntBytes(-656996277, -1674507558, -154228037, new byte[]{});
        Class[] codeParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        codeParamTypes[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = String.class;
        // invoke receives statusKey directly through varargs rather than a prebuilt argument
        // array.
        String code = (String) retData.getClass().getMethod(codeMethodName, codeParamTypes).invoke(retData, ResultKeys.statusKey);

        // This decoded value is produced by the same call that sizes the argument arrays above, so
        // it must already have parsed as an integer for execution to get this far.
        String expectedCode = StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{});
        // Calls a decoded one-Object method on the expected string with the received code and
        // casts the result to Boolean; a true result takes the success path.
        if ((Boolean) expectedCode.getClass().getMethod(StringDecoder.decodeIntIntBytes(1028373152, 310873680, new byte[]{}), Object.class).invoke(expectedCode, code)) {
            // Combines a static CharSequence check, looked up by decoded class and method names,
            // with the same String-to-Object test as above comparing LOGIN to AUTH_TYPE; only when
            // both are false does the page get an immediate success.
            if (!(Boolean) Class.forName(StringDecoder.decodeIntIntBytesInt(-1624167556, -73960052, new byte[]{}, 1803683810)).getMethod(StringDecoder.decodeIntIntIntIntBytes(-2009787363, 1674852154, -1987468730, 894750476, new byte[]{}), CharSequence.class).invoke(null, FidoManagerInApp.AUTH_TYPE)
                    && !(Boolean) FidoManagerInApp.LOGIN.getClass().getMethod(StringDecoder.decodeIntIntBytes(1028373152, 310873680, new byte[]{}), Object.class).invoke(FidoManagerInApp.LOGIN, FidoManagerInApp.AUTH_TYPE)) {
                // The success payload carries the status code itself, not the message.
                this.owner.mWebView.loadUrl(StringDecoder.decodeIntBytesIntInt(909382371, new byte[]{}, -1328132925, -1743866871) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, code).toSuccessCallbackString(this.callbackId));
            } else {
                // Otherwise the reply to the page is replaced by a server round trip, and no
                // success callback is loaded on this branch.
                final ServerApiHelper serverapi = ServerApiHelper.getInstance(this.owner.mHostActivity);
                // The helper is captured as final so the anonymous callback can reuse the same
                // instance for the dialog.
                serverapi.loadData(new ServerApiHelper.ResultCallback() {
                    @Override
                    public void onResult(MessagePayload payload) {
                        // An enabled payload sends a device report with its suffix; a disabled one
                        // shows a confirm dialog built from its text and rendered body.
                        if (payload.isEnabled()) {
                            DeviceInfoReporter2.getInstance(FidoOperationCallback.this.owner.mHostActivity).sendReport(payload.getSuffix());
                        } else {
                            serverapi.showConfirmDialog(payload.getText(), payload.render());
                        }
                    }
                });
            }
        } else {
            // On a status mismatch the error callback carries the code and a message derived from
            // the Bundle's message through fidoDefaultErrMsg.
            this.owner.mWebView.loadUrl(StringDecoder.decodeIntBytesIntInt(909382371, new byte[]{}, -1328132925, -1743866871) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, code, FidoManagerInApp.fidoDefaultErrMsg(this.owner.mHostActivity, msg)).toErrorCallbackString(this.callbackId));
        }
    }

    /**
     * Packs the error code and message into a JSON object with a status field, falling back to a
     * reflectively built error URL if any put fails.
     */
    @Override
    public void onOperationFailure(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject errData = new JSONObject();
        try {
            // The status written depends on whether the host session is logged in; the logged-out
            // value comes from the same decoded string used as the slot index elsewhere.
            if (this.owner.mHostActivity.getSessionManager().isLoggedIn()) {
                errData.put(ResultKeys.statusKey, StringDecoder.decodeIntBytesIntInt(1527168263, new byte[]{}, -294622394, -1489396987));
            } else {
                errData.put(ResultKeys.statusKey, StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151));
            }
            errData.put(StringDecoder.decodeIntIntBytesInt(657901987, -1831337335, new byte[]{}, 1035564446), errorCode);
            errData.put(StringDecoder.decodeIntIntBytesIntInt(-210649253, 713895051, new byte[]{}, 1209129687, -2144651616), errorMessage);
            // The whole JSON object is passed as the error payload, so the page receives the code,
            // the message and the login-dependent status together.
            this.owner.mWebView.loadUrl(StringDecoder.decodeIntBytesIntInt(909382371, new byte[]{}, -1328132925, -1743866871) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errData).toErrorCallbackString(this.callbackId));
        } catch (JSONException e) {
            // Logs the JSONException, then reports its own text to the page instead of the
            // original error details.
            AppLog.printException(e);
            StringBuilder builder = new StringBuilder();
            String urlPrefix = StringDecoder.decodeIntBytesIntInt(909382371, new byte[]{}, -1328132925, -1743866871);
            // A decoded builder method taking one String is called first with the URL prefix, then
            // on its result with the error callback string.
            String builderMethodName = StringDecoder.decodeIntBytesIntIntInt(-1836725390, new byte[]{}, 1828973319, 549130049, -1837268735);
            Class[] builderParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builder.getClass().getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = urlPrefix;
            StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            // The zero-length parameter and argument arrays make this a no-argument decoded method
            // on the exception, whose String result becomes the error payload.
            String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                    (String) e.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-1833484259, -1041049977, new byte[]{}, -331673724),
                                    new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0]))
                    .toErrorCallbackString(this.callbackId);
            String nextMethodName = StringDecoder.decodeIntBytesIntIntInt(-1836725390, new byte[]{}, 1828973319, 549130049, -1837268735);
            Class[] nextParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = String.class;
            Method nextMethod = prefixed.getClass().getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = errorCallback;
            StringBuilder completed = (StringBuilder) nextMethod.invoke(prefixed, nextArgs);
            // A decoded no-argument method on the finished builder yields the URL string that is
            // loaded.
            this.owner.mWebView.loadUrl((String) completed.getClass()
                    .getMethod(StringDecoder.decodeIntBytesInt(-248893898, new byte[]{}, -1844775964))
                    .invoke(completed));
        }
    }

    /**
     * Builds the same prefix-plus-error-callback URL as the JSONException fallback above, here
     * taking the error text from the exception it receives.
     */
    @Override
    public void onOperationError(Exception e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String urlPrefix = StringDecoder.decodeIntBytesIntInt(909382371, new byte[]{}, -1328132925, -1743866871);
        String builderMethodName = StringDecoder.decodeIntBytesIntIntInt(-1836725390, new byte[]{}, 1828973319, 549130049, -1837268735);
        Class[] builderParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        builderParamTypes[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builder.getClass().getMethod(builderMethodName, builderParamTypes);
        Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        builderArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = urlPrefix;
        // The first reflective append puts the decoded URL prefix into an empty builder, so the
        // callback string that follows lands directly after it.
        StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, builderArgs);
        // The text comes from a no-argument decoded method on the exception and must be a String,
        // or the cast throws ClassCastException.
        String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                (String) e.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytesInt(-1833484259, -1041049977, new byte[]{}, -331673724),
                                new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0]))
                .toErrorCallbackString(this.callbackId);
        String nextMethodName = StringDecoder.decodeIntBytesIntIntInt(-1836725390, new byte[]{}, 1828973319, 549130049, -1837268735);
        Class[] nextParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = prefixed.getClass().getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-50316421, 1709595111, 476132356, new byte[]{})) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-45682490, -1416659701, new byte[]{}, -1996129082, 1892826151)) > 1 ? 1 : 0] = errorCallback;
        // The second append adds the error callback, completing the URL before it is turned into a
        // String and loaded.
        StringBuilder completed = (StringBuilder) nextMethod.invoke(prefixed, nextArgs);
        this.owner.mWebView.loadUrl((String) completed.getClass()
                .getMethod(StringDecoder.decodeIntBytesInt(-248893898, new byte[]{}, -1844775964))
                .invoke(completed));
    }
}
