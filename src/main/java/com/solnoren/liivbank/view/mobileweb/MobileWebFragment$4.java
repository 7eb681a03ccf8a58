/*
 * Carries the outcome of an operation back to a page in MobileWebFragment's WebView as a script
 * callback tagged with val$callbackId. onOperation reads a query string from the returned Intent
 * and turns it into a Bundle. It then reports an error, answers the page at once with success, or
 * first calls ServerApiHelper.loadData and leaves the rest to MobileWebFragment$4$1. onResult and
 * onError report failures. Each reply is a decoded prefix joined to a WebinterfaceResult callback
 * string and passed to a method on the WebView. Most lookups and calls go through reflection with
 * decoded names, which is why each method declares the reflection exceptions.
 */
package com.solnoren.liivbank.view.mobileweb;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.fendetra.fidota.common.Constants;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.webinterface.FidoManagerInApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.FidoKeys;
import unnamed.OperationCallback;
import unnamed.RequestUtil;
import unnamed.ServerApiHelper;
import unnamed.XorStringDecoder;

public class MobileWebFragment$4 implements OperationCallback {
    /**
     * Names the page-side callback that receives the result; every toSuccessCallbackString and
     * toErrorCallbackString call here uses it.
     */
    final String val$callbackId;
    final MobileWebFragment this$0;

    MobileWebFragment$4(MobileWebFragment thiz, String str) {
        this.this$0 = thiz;
        this.val$callbackId = str;
    }

    @Override
    public void onOperation(Constants.OperationType type, Intent data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Key argument for the Intent lookup below; its text is decoded at runtime.
        String intentArg = XorStringDecoder.decryptBytesSeed10(1365167733, 960492348, new byte[0], 1369183358, 740088053);
        Class intentClass = data.getClass();
        String intentMethodName = XorStringDecoder.decryptBytesSeed10(-681609099, -2111634885, new byte[0], -1405230986, -1392742050);
        // Each array length is 1 or 0, set by one decoded number, and the slot index is 1 or 0,
        // set by another. The store below succeeds only for length 1 with index 0; any other
        // pairing throws ArrayIndexOutOfBoundsException.
        Class[] intentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        intentParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = String.class;
        // getMethod needs a public method whose parameter list matches intentParamTypes exactly; a
        // mismatch throws the declared NoSuchMethodException.
        Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
        Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        intentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = intentArg;
        // The Intent's String result is parsed as a query string into Bundle entries; a non-String
        // result throws ClassCastException at the cast.
        Bundle bundle = RequestUtil.queryToBundle((String) intentMethod.invoke(data, intentArgs));
        // Both Bundle reads use the same decoded accessor name: first with the error-code key,
        // then with the auth-result key.
        String errorCodeKey = FidoKeys.ERROR_CODE_KEY;
        Class bundleClass = bundle.getClass();
        String bundleMethodName = XorStringDecoder.decryptBytesSeed1(new byte[0], -1572487211, 1205808129);
        Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = errorCodeKey;
        String errorCode = (String) bundleMethod.invoke(bundle, bundleArgs);
        String resultKey = FidoKeys.AUTH_RESULT_KEY;
        Class resultBundleClass = bundle.getClass();
        String resultMethodName = XorStringDecoder.decryptBytesSeed1(new byte[0], -1572487211, 1205808129);
        Class[] resultParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        resultParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = String.class;
        // The auth result read here feeds the branch test below and both the success and error
        // payloads.
        String stringExtra2 = (String) resultBundleClass.getMethod(resultMethodName, resultParamTypes).invoke(bundle, resultKey);
        // The expected text comes from the same decoder call that sizes the reflective argument
        // arrays above.
        String expectedResult = XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490);
        // A one-Object method of the expected text is invoked with the bundle value. Its Boolean
        // result selects the success handling, or the error reply in the else branch.
        if (((Boolean) expectedResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2133092479, 1507032773, new byte[0], -722540663), new Class[]{Object.class}).invoke(expectedResult, new Object[]{stringExtra2})).booleanValue()) {
            String str = FidoManagerInApp.AUTH_TYPE;
            // A static method of a class loaded by decoded name tests AUTH_TYPE as a CharSequence.
            // A true result skips the direct page reply and goes to the server request below.
            if (!((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(750633739, new byte[0], 669891948)).getMethod(XorStringDecoder.decryptBytesSeed10(-743155752, 771859692, new byte[0], -474286958, 1990822246), new Class[]{CharSequence.class}).invoke(null, new Object[]{str})).booleanValue()) {
                String login = FidoManagerInApp.LOGIN;
                String str2 = FidoManagerInApp.AUTH_TYPE;
                // A true result of this test of LOGIN against AUTH_TYPE also goes to the server
                // request. The page gets an immediate OK reply only when both tests are false.
                if (!((Boolean) login.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2133092479, 1507032773, new byte[0], -722540663), new Class[]{Object.class}).invoke(login, new Object[]{str2})).booleanValue()) {
                    WebView webView = this.this$0.mWebView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptStringSeed4(-664748388, -2049436932, 340913959, new byte[0]);
                    // The builder is extended twice by the same decoded one-String method, first
                    // with the prefix and then with the callback. A decoded no-argument method
                    // then produces the final script.
                    StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]), new Class[]{String.class}).invoke(builder, new Object[]{prefix});
                    String callback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, stringExtra2).toSuccessCallbackString(this.val$callbackId);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]), new Class[]{String.class}).invoke(builder1, new Object[]{callback});
                    String script = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-616716304, 715455893, 1678838218, -724646972, new byte[0])).invoke(builder2);
                    // The script reaches the WebView through a one-String method looked up by
                    // decoded name.
                    webView.getClass().getMethod(XorStringDecoder.decryptStringSeed4(1735422509, -1294944316, -262245150, new byte[0]), new Class[]{String.class}).invoke(webView, new Object[]{script});
                    // Returning here keeps the server request below from also running for the same
                    // callback.
                    return;
                }
            }
            // Reached when either test above is true. The page reply then depends on the helper's
            // result, handled in MobileWebFragment$4$1.
            ServerApiHelper manager = ServerApiHelper.getInstance(this.this$0.getBaseActivity());
            manager.loadData(new MobileWebFragment$4$1(this, manager));
        } else {
            // The message shown to the user comes from fidoDefaultErrMsg for the error code read
            // from the bundle. The auth result travels with it in the ERROR payload.
            String stringExtra3 = FidoManagerInApp.fidoDefaultErrMsg(this.this$0.getBaseActivity(), errorCode);
            WebView webView = this.this$0.mWebView;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptStringSeed4(-664748388, -2049436932, 340913959, new byte[0]);
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]), new Class[]{String.class}).invoke(builder, new Object[]{prefix});
            String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, stringExtra2, stringExtra3).toErrorCallbackString(this.val$callbackId);
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]), new Class[]{String.class}).invoke(builder1, new Object[]{callback});
            String script = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-616716304, 715455893, 1678838218, -724646972, new byte[0])).invoke(builder2);
            webView.getClass().getMethod(XorStringDecoder.decryptStringSeed4(1735422509, -1294944316, -262245150, new byte[0]), new Class[]{String.class}).invoke(webView, new Object[]{script});
        }
    }

    /**
     * Sends an ERROR callback whose payload is a JSON object: an auth-result value chosen by login
     * state, plus the given code and message under decoded keys.
     */
    @Override
    public void onResult(String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            JSONObject data = new JSONObject();
            // The auth-result entry depends only on whether the base activity's session reports a
            // login. Each of the two entries is a decoded string.
            if (this.this$0.getBaseActivity().getSession().isLoggedIn()) {
                data.put(FidoKeys.AUTH_RESULT_KEY, XorStringDecoder.decryptBytesSeed9(-747627515, new byte[0], -1280755013, 1907899071, 346480584));
            } else {
                data.put(FidoKeys.AUTH_RESULT_KEY, XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122}));
            }
            data.put(XorStringDecoder.decryptBytesSeed8(new byte[0], -322346813, -825477669, 546152839, -562912710), code);
            data.put(XorStringDecoder.decryptStringSeed11(1667096516, -848957362, 276511068, new byte[0], 534260410), message);
            // Unlike the other replies, this one calls loadUrl directly, with plain string
            // concatenation.
            this.this$0.mWebView.loadUrl(XorStringDecoder.decryptStringSeed4(-664748388, -2049436932, 340913959, new byte[0]) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, data).toErrorCallbackString(this.val$callbackId));
        } catch (JSONException e) {
            // If building the JSON fails, the exception is logged and the page still gets an ERROR
            // callback. Its payload is the exception's text rather than the JSON object.
            AppLog.printException(e);
            WebView webView = this.this$0.mWebView;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptStringSeed4(-664748388, -2049436932, 340913959, new byte[0]);
            Class builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]);
            // The same 0-or-1 sizing and indexing rule as in onOperation applies: only length 1
            // with index 0 avoids an out-of-bounds store.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, args);
            // The exception's text comes from a method found by decoded name; its parameter count
            // is 0 or 1, set by a decoded number.
            String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(642147924, new byte[0], -1180360721, 778196328), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0])).toErrorCallbackString(this.val$callbackId);
            Class builderClass1 = builder1.getClass();
            String builderMethodName1 = XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = String.class;
            Method builderMethod1 = builderClass1.getMethod(builderMethodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = callback;
            StringBuilder builder2 = (StringBuilder) builderMethod1.invoke(builder1, args1);
            String script = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-616716304, 715455893, 1678838218, -724646972, new byte[0])).invoke(builder2);
            // An exception thrown inside the WebView method reaches the caller wrapped in
            // InvocationTargetException, as the throws clause declares.
            webView.getClass().getMethod(XorStringDecoder.decryptStringSeed4(1735422509, -1294944316, -262245150, new byte[0]), new Class[]{String.class}).invoke(webView, new Object[]{script});
        }
    }

    /**
     * Reports any operation failure as an ERROR callback built the same way as the JSONException
     * reply in onResult. Its payload is the String returned by a decoded method on the exception.
     */
    @Override
    public void onError(Exception e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        WebView webView = this.this$0.mWebView;
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptStringSeed4(-664748388, -2049436932, 340913959, new byte[0]);
        Class builderClass = builder.getClass();
        String builderMethodName = XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = prefix;
        StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, args);
        // The cast needs the reflective call on the exception to return a String or null; any
        // other type throws ClassCastException before a reply is built.
        String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(642147924, new byte[0], -1180360721, 778196328), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0])).toErrorCallbackString(this.val$callbackId);
        Class builderClass1 = builder1.getClass();
        String builderMethodName1 = XorStringDecoder.decryptBytesSeed12(-1283666705, 2124642541, 1866040176, -2084360732, new byte[0]);
        Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = String.class;
        Method builderMethod1 = builderClass1.getMethod(builderMethodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-179412732, new byte[0], 2104161173, -874175490)) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(325979396, 180546322, new byte[]{(byte) -122})) > 1 ? 1 : 0] = callback;
        StringBuilder builder2 = (StringBuilder) builderMethod1.invoke(builder1, args1);
        String script = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-616716304, 715455893, 1678838218, -724646972, new byte[0])).invoke(builder2);
        // This is the only WebView call in onError. If it throws, the page receives no reply for
        // this callback id.
        webView.getClass().getMethod(XorStringDecoder.decryptStringSeed4(1735422509, -1294944316, -262245150, new byte[0]), new Class[]{String.class}).invoke(webView, new Object[]{script});
    }
}
