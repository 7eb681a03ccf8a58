/*
 * Serves actions requested from a web page: execute takes an action code, a JSON parameter object
 * and a callback name, decodes one URL-encoded parameter into a Bundle, and dispatches by the
 * code's hash to a private handler. Handlers that reply build one string from a prefix and a
 * WebinterfaceResult callback text and pass it to mWebView.loadUrl; the others act on the host
 * activity, fragment or application without replying. The two file actions first pass a
 * PermissionRequester check, then hand work to FileDownloader, whose callbacks post UI work with
 * runOnUiThread and may open the downloaded file through runPdfViewer. Many library calls go
 * through reflection, with class and method names produced by dhy, and checked exceptions are
 * passed upward unchecked through rethrow. Any exception thrown synchronously during dispatch,
 * other than NoServiceFoundException, becomes an ERROR callback for the page.
 */
package com.solnoren.liivbank.webinterface;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.AuthStateHolder;
import unnamed.FileDownloader;
import unnamed.ImageUtils;
import unnamed.PermissionRequester;
import unnamed.app;
import unnamed.dhy;

/**
 * Each private handler is reached only through execute, which selects it by action code. The
 * handlers read mHostActivity, mWebView and mHybridFragment, which are inherited because this
 * class does not declare them. File handlers do part of their work later, inside FileDownloader
 * callbacks posted to the UI thread.
 */
public class AppInfoManager extends WebinterfaceBase {

    /**
     * Computed once during class initialization from dhy.dis; if that call throws, the class fails
     * to initialize and none of its handlers can run.
     */
    public static final String PDF_VIEWER = dhy.dis(new byte[]{}, -501524943, 597476290, -1924839730, 1243415832);

    /**
     * Each constant is compared with actionCode.hashCode() in execute, not with the action string.
     * A constant must therefore equal String.hashCode() of the name the page sends, and two names
     * with the same hash would reach the same handler. The values must also stay distinct, or the
     * switch does not compile.
     */
    public static final class $ActionCode {
        /*****************************************
         * 단말 고유 정보 요청
         */
        public static final int REQ_UNIQ_DEV_INFO = -581325948;

        /*****************************************
         * (파일 다운로드 후) PDF 파일 오픈
         */
        public static final int OPEN_PDF_VIEWER = 337460858;

        /*****************************************
         * 로그인 상태 요청
         */
        public static final int REQ_LOGIN_STATUS = 1849855660;

        /*****************************************
         * 공개키 설정
         */
        public static final int SET_PUBLIC_KEY = -1308679948;

        /*****************************************
         * 모든 메뉴 닫기
         */
        public static final int CLOSE_ALL_MENU = 2037505416;

        /*****************************************
         * 피싱 변조 정보 조회
         */
        public static final int GET_PHISHING_CHANGE_INFO = 2122398256;
        /*****************************************
         * 파일 다운로드 요청
         */
        public static final int REQ_FILE_DOWN = -420098477;
    }
    /**
     * Resolves to "AppInfoManager"; every log call in this class uses it as the tag.
     */
    public static final String TAG = AppInfoManager.class.getSimpleName();

    /*****************************************
     * 피싱 변조 정보 조회
     * @param arguments
     *****************************************
     */
    private void getPhishingChangeInfo(Bundle arguments) throws Exception {
        // Builds one debug line from a fixed dhy text, the Bundle and a fixed suffix, logs it, and
        // then hands off to the fragment. The arguments are used only for this log line, and
        // nothing is sent back to the page.
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String infoString = dhy.dit(1951015132,
                new byte[]{}, 1674589521, -1341048995, 1619454291);
        // Each piece is added by looking up a public method on the builder's runtime class, with
        // the name from dhy.dip, and invoking it reflectively. The name must match a public
        // StringBuilder method that takes exactly the listed parameter type.
        Class builderClass = builder.getClass();
        String infoMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        // The array has length 1 when the parsed dhy.diu text is positive and length 0 otherwise.
        // The write below needs length 1 and index 0; any other pairing throws
        // ArrayIndexOutOfBoundsException before the lookup is made.
        Class[] infoTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        // The slot is 1 when the parsed dhy.dim text exceeds 1 and 0 otherwise. The same two
        // parses size and index every one-entry type and argument array built this way in the
        // class.
        infoTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        // getMethod throws NoSuchMethodException when no public method matches. The exception
        // leaves the handler and reaches the catch in execute, which turns it into an error
        // callback for the page.
        Method infoMethod = builderClass.getMethod(infoMethodName, infoTypes);
        Object[] infoArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        infoArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = infoString;
        // The cast holds only if the invoked method returns a StringBuilder. Each later step
        // chains on the object returned here, not on the original builder.
        StringBuilder withInfo = (StringBuilder) infoMethod.invoke(builder, infoArgs);
        Class withInfoClass = withInfo.getClass();
        String argumentsMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        Class[] argumentsTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        // The parameter type is Object, so the lookup matches a method declared with an Object
        // parameter, and the Bundle is passed through it as it is.
        argumentsTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = Object.class;
        Method argumentsMethod = withInfoClass.getMethod(argumentsMethodName, argumentsTypes);
        Object[] argumentsArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        argumentsArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = arguments;
        StringBuilder withArguments = (StringBuilder) argumentsMethod.invoke(withInfo, argumentsArgs);
        // This dhy.dis suffix, with these exact arguments, closes every debug line in the class.
        String suffix = dhy.dis(new byte[]{}, -1081526472, 86023999, 347702148, -1251713151);
        Class withArgumentsClass = withArguments.getClass();
        String suffixMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        Class[] suffixTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        suffixTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        // The suffix is passed directly instead of in an argument array; invoke's varargs form
        // wraps it into a one-element array.
        StringBuilder withSuffix = (StringBuilder) withArgumentsClass.getMethod(suffixMethodName, suffixTypes)
                .invoke(withArguments, suffix);
        // The no-argument method named by dhy.div must return a String, because its result is cast
        // before it is logged.
        AppLog.logDebugTagged(tag,
                (String) withSuffix.getClass()
                .getMethod(dhy.div(-650837071, 688973059, -1942494333, new byte[]{},
                565092158)).invoke(withSuffix));
        // Runs only after logging succeeds. Any reflective failure above throws first, and then
        // the fragment is not notified.
        mHybridFragment.onPhishingChangeInfo();
    }

    /*****************************************
     *
     * PDF 파일 열기
     * @param arguments
     * @param callbackName
     * @throws Exception
     *****************************************
     */
    private void openPdfViewer(Bundle arguments, final String callbackName) throws Exception {
        // Reads one text value from the Bundle and downloads it with FileDownloader, then reacts
        // in the callbacks. Success opens the file through runPdfViewer; failure shows a dialog
        // and sends an error callback to the page.
        FileDownloader fileDownloader = new FileDownloader();
        CommonActivity hostActivity = this.mHostActivity;
        // requestFileDown reads the same Bundle key, dhy.dim(250068703, ...), so both handlers
        // expect their download target under one key.
        String argumentName = dhy.dim(250068703, new byte[]{}, -1776548176);
        Class bundleClass = arguments.getClass();
        // The getter name comes from dhy.din and is looked up with a single String parameter;
        // setPublicKey uses the same name.
        String valueMethodName = dhy.din(-479184384, -1430362989, new byte[]{});
        Class[] valueTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        valueTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method valueMethod = bundleClass.getMethod(valueMethodName, valueTypes);
        Object[] valueArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        // This index uses the mirrored test, <= 1 ? 0 : 1, which picks the same slot as the > 1 ?
        // 1 : 0 form used elsewhere.
        valueArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) <= 1 ? 0 : 1] = argumentName;
        // The value read from the Bundle is cast to String and passed straight to downloadFile;
        // this code does no null or empty check first.
        fileDownloader.downloadFile(hostActivity, (String) valueMethod.invoke(arguments, valueArgs), new FileDownloader.DownloadCallback() {

            @Override
            public void onStart() {
                // onStart hides the loading indicator without switching threads, so it runs on
                // whatever thread FileDownloader calls it from.
                mHostActivity
                        .hideLoading();
            }

            @Override
            public void onSuccess(String path) {
                // Dismissing the dialog and starting the viewer touch the UI, so both are posted
                // with runOnUiThread instead of running on the callback's thread.
                mHostActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mHostActivity.dismissDialog();

                        // path is the value FileDownloader hands to onSuccess; runPdfViewer builds
                        // a File from it.
                        runPdfViewer(path);
                    }
                });
            }

            @Override
            public void onError(final Exception e, final String path) {
                // Failure handling is also posted to the UI thread. It dismisses the dialog, shows
                // a formatted message that includes the failed path, and then reports the error to
                // the page.
                mHostActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            mHostActivity.dismissDialog();
                            CommonActivity activity = mHostActivity;
                            String message = dhy.dim(1853024654, new byte[]{}, -1875388768);
                            // messageArgs has two slots when the parsed dhy.dip text exceeds 1,
                            // and one slot otherwise. The two writes below must land in different
                            // slots; if both resolve to the same index, the second write replaces
                            // the path.
                            Object[] messageArgs = new Object[Integer.parseInt(dhy.dip(-244209481, new byte[]{127}, 2036768020, 1491583625)) > 1
                                    ? 2 : 1];
                            messageArgs[Integer.parseInt(dhy.dim(776969745, new byte[]{}, 1315462703)) > 1 ? 1 : 0] = path;
                            // A parsed dhy.diq value compared with 2131755364 decides which
                            // resource is read. Above it, the code reads find_password; otherwise
                            // it reads file_download_error.
                            messageArgs[Integer.parseInt(dhy.diu(-2728141, -1054730043, new byte[]{}, -432709489, 1186419997)) > 0 ? 1 : 0] = mHostActivity.getString(Integer.parseInt(dhy.diq(-1883132764,
                                    1102774101, new byte[]{}, 468878530)) > 2131755364
                                    ? R.string.find_password : R.string.file_download_error);
                            // The formatter is a static method found by name on a class named by
                            // dhy.diu, with parameter types String and Object[]. invoke receives
                            // null as its target, which works only because the method is static.
                            Class<?> ownerClass = Class.forName(dhy.diu(399619949, -1838277197,
                                    new byte[]{}, -1871322233, -1907231475));
                            String ownerMethodName = dhy.diu(757427663, -264678593, new byte[]{}, -1023504128,
                                    -1943421567);
                            Class[] ownerTypes = new Class[Integer.parseInt(dhy.dip(-244209481, new byte[]{127}, 2036768020, 1491583625)) > 1
                                    ? 2 : 1];
                            ownerTypes[Integer.parseInt(dhy.dim(776969745, new byte[]{}, 1315462703)) > 1 ? 1 : 0] = String.class;
                            // The second parameter type is Object[], so messageArgs is passed as
                            // one array value and fills that parameter instead of being spread
                            // into separate arguments.
                            ownerTypes[Integer.parseInt(dhy.diu(-2728141, -1054730043, new byte[]{}, -432709489, 1186419997)) > 0 ? 1 : 0] = Object[].class;
                            Method ownerMethod = ownerClass.getMethod(ownerMethodName, ownerTypes);
                            Object[] ownerArgs = new Object[Integer.parseInt(dhy.dip(-244209481, new byte[]{127}, 2036768020, 1491583625)) > 1
                                    ? 2 : 1];
                            ownerArgs[Integer.parseInt(dhy.dim(776969745, new byte[]{}, 1315462703)) > 1 ? 1 : 0] = message;
                            // ownerArgs must hold exactly the format text and messageArgs,
                            // matching the two parameter types; a different count makes invoke
                            // throw IllegalArgumentException.
                            ownerArgs[Integer.parseInt(dhy.diu(-2728141, -1054730043, new byte[]{}, -432709489, 1186419997)) > 0 ? 1 : 0] = messageArgs;
                            // The dialog is shown before the web callback is built, so the user
                            // sees the message even if building the callback below fails.
                            activity.showInfoDialog((String) ownerMethod.invoke(null, ownerArgs));
                            CustomWebView view = mWebView;
                            StringBuilder builder = new StringBuilder();
                            // The reply to the page is a dhy.div prefix followed by the ERROR
                            // callback text, passed to loadUrl as one string.
                            String prefix = dhy.div(88077931, 1807987987, -138881565,
                                    new byte[]{}, 2079706059);
                            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                                    .getMethod(dhy.dis(new byte[]{}, -474198759, -1407815801, 1865739855,
                                    1889987393), String.class).invoke(builder, prefix);
                            // The error text is the result of a no-argument method on the
                            // exception, named by dhy.div, and it must be a String for the cast to
                            // succeed.
                            String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                    (String) e.getClass()
                                    .getMethod(dhy.div(-1379507652, 1599014239, -251185725,
                                    new byte[]{}, -198745986)).invoke(e))
                                    .toErrorCallbackString(callbackName);
                            StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                                    .getMethod(dhy.dis(new byte[]{}, -474198759, -1407815801, 1865739855,
                                    1889987393), String.class).invoke(withPrefix, errorCallback);
                            view.loadUrl((String) withCallback.getClass()
                                    .getMethod(dhy.div(-1379507652, 1599014239, -251185725,
                                    new byte[]{}, -198745986)).invoke(withCallback));
                        } catch (Throwable undeclared) {
                            // run() cannot declare checked exceptions, so reflective failures are
                            // rethrown unchecked. Nothing in this file catches them on the UI
                            // thread.
                            throw rethrow(undeclared);
                        }
                    }
                });
            }
        });
    }


    /*****************************************
     * 단말 고유 정보를 콜백으로 전달
     * @param arguments
     * @param callbackName
     * @throws Exception
     *****************************************
     */
    private void reqUniqDevInfo(Bundle arguments, final String callbackName) throws Exception {
        // phoneNum holds the result of app.getWifiSsid. If that result is null, the first log step
        // still runs, but the getClass() call further down throws NullPointerException, which
        // execute turns into an error callback.
        String phoneNum = app.getWifiSsid(mHostActivity.getBaseContext());
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        // The first debug line is the dhy.diw prefix, the raw phoneNum and the shared suffix,
        // joined by three reflective calls in the same pattern as getPhishingChangeInfo.
        String prefix = dhy.diw(684520892, -1134920734, -942743017, -168123623,
                new byte[]{});
        Class builderClass = builder.getClass();
        String prefixMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        Class[] prefixTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
        Class withPrefixClass = withPrefix.getClass();
        String phoneMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        Class[] phoneTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        phoneTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method phoneMethod = withPrefixClass.getMethod(phoneMethodName, phoneTypes);
        Object[] phoneArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        phoneArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = phoneNum;
        StringBuilder withPhone = (StringBuilder) phoneMethod.invoke(withPrefix, phoneArgs);
        String suffix = dhy.dis(new byte[]{}, -1081526472, 86023999, 347702148, -1251713151);
        Class withPhoneClass = withPhone.getClass();
        String suffixMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        Class[] suffixTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        suffixTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSuffix = (StringBuilder) withPhoneClass.getMethod(suffixMethodName, suffixTypes)
                .invoke(withPhone, suffix);
        AppLog.logDebugTagged(tag,
                (String) withSuffix.getClass()
                .getMethod(dhy.div(-650837071, 688973059, -1942494333, new byte[]{},
                565092158)).invoke(withSuffix));

        // phoneNum is turned into bytes by a no-argument method named by dhy.dir, and
        // ImageUtils.encodeBytes then turns those bytes into a String.
        String encodedPhoneNum = ImageUtils.encodeBytes((byte[]) phoneNum.getClass()
                .getMethod(dhy.dir(1532243119, -223195000, 1234315343,
                new byte[]{})).invoke(phoneNum));
        // The encoded text goes through a static one-String method on a class named by dhy.dio.
        // The result, resolvedPhoneNum, is only logged and is not part of the reply.
        String resolvedPhoneNum = (String) Class.forName(dhy.dio(new byte[]{}, 1179739053, -1971127167, 438875459))
                .getMethod(dhy.dit(-1345451826, new byte[]{}, -81627201, -2681441,
                166137577), String.class).invoke(null, encodedPhoneNum);
        String resolvedTag = TAG;
        StringBuilder resolvedBuilder = new StringBuilder();
        String resolvedPrefix = dhy.div(-720341657, -1298740387, -334522777,
                new byte[]{}, -774434953);
        StringBuilder resolvedWithPrefix = (StringBuilder) resolvedBuilder.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(resolvedBuilder, resolvedPrefix);
        StringBuilder resolvedWithValue = (StringBuilder) resolvedWithPrefix.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(resolvedWithPrefix, resolvedPhoneNum);
        String resolvedSuffix = dhy.dis(new byte[]{}, -1081526472, 86023999, 347702148, -1251713151);
        StringBuilder resolvedWithSuffix = (StringBuilder) resolvedWithValue.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(resolvedWithValue, resolvedSuffix);
        AppLog.logDebugTagged(resolvedTag,
                (String) resolvedWithSuffix.getClass()
                .getMethod(dhy.div(-650837071, 688973059, -1942494333, new byte[]{},
                565092158)).invoke(resolvedWithSuffix));

        // The ContentResolver comes from a no-argument method on the base context's runtime class,
        // named by dhy.diu.
        Context baseContext = mHostActivity.getBaseContext();
        ContentResolver resolver = (ContentResolver) baseContext.getClass()
                .getMethod(dhy.diu(-209930877, 979115091,
                new byte[]{}, 515524769,
                1359477720)).invoke(baseContext);
        String lookupName = dhy.dim(-1025771412, new byte[]{}, 623295328);
        // A static method takes the resolver and the dhy.dim name and returns the raw value. If it
        // returns null, the getClass() call on the next step throws NullPointerException, and the
        // page receives an error callback from execute.
        String lookupValue = (String) Class.forName(dhy.dit(-1567916254,
                new byte[]{}, 1909756125, -514951370, 2118935896))
                .getMethod(dhy.din(-479184384, -1430362989, new byte[]{}),
                ContentResolver.class, String.class).invoke(null, resolver, lookupName);
        // The same byte conversion, encodeBytes call and static transform used for phoneNum are
        // applied here. deviceValue is produced exactly like resolvedPhoneNum, but from the
        // looked-up value.
        String encodedLookupValue = ImageUtils.encodeBytes((byte[]) lookupValue.getClass()
                .getMethod(dhy.dir(1532243119, -223195000, 1234315343,
                new byte[]{})).invoke(lookupValue));
        String deviceValue = (String) Class.forName(dhy.dio(new byte[]{}, 1179739053, -1971127167, 438875459))
                .getMethod(dhy.dit(-1345451826, new byte[]{}, -81627201, -2681441,
                166137577), String.class).invoke(null, encodedLookupValue);
        Object result;
        // The no-argument method named by dhy.dip must return an Integer. A positive result sends
        // deviceValue with OK status; zero or a negative result sends an ERROR callback with no
        // payload.
        if (((Integer) deviceValue.getClass()
                .getMethod(dhy.dip(-791188286, new byte[]{}, -1553962125, -1679686798))
                .invoke(deviceValue)).intValue() > 0) {
            StringBuilder resultBuilder = new StringBuilder();
            String resultPrefix = dhy.diu(800919785, 1525645362, new byte[]{},
                    1850931377, 107869536);
            StringBuilder resultWithPrefix = (StringBuilder) resultBuilder.getClass()
                    .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                    String.class).invoke(resultBuilder, resultPrefix);
            // Only this branch includes deviceValue. Both branches start from the same dhy.diu
            // prefix, which requestLoginState and the error path in execute also use.
            String uniqId = new WebinterfaceResult(WebinterfaceResult.$Status.OK, deviceValue).toSuccessCallbackString(callbackName);
            result = resultWithPrefix.getClass()
                    .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                    String.class).invoke(resultWithPrefix, uniqId);
        } else {
            StringBuilder resultBuilder = new StringBuilder();
            String resultPrefix = dhy.diu(800919785, 1525645362, new byte[]{},
                    1850931377, 107869536);
            StringBuilder resultWithPrefix = (StringBuilder) resultBuilder.getClass()
                    .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                    String.class).invoke(resultBuilder, resultPrefix);
            String uniqId = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callbackName);
            result = resultWithPrefix.getClass()
                    .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                    String.class).invoke(resultWithPrefix, uniqId);
        }
        // Both branches leave a StringBuilder in result, so the cast holds on either path. Its
        // String form is logged and then loaded into the web view as the reply.
        StringBuilder responseBuilder = (StringBuilder) result;
        String response = (String) responseBuilder.getClass()
                .getMethod(dhy.div(-650837071, 688973059, -1942494333, new byte[]{},
                565092158)).invoke(responseBuilder);
        String responseTag = TAG;
        StringBuilder responseLogBuilder = new StringBuilder();
        String responsePrefix = dhy.dip(851995369,
                new byte[]{}, -669921114, -1481578546);
        StringBuilder responseWithPrefix = (StringBuilder) responseLogBuilder.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(responseLogBuilder, responsePrefix);
        StringBuilder responseWithValue = (StringBuilder) responseWithPrefix.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(responseWithPrefix, response);
        String responseSuffix = dhy.dis(new byte[]{}, -1081526472, 86023999, 347702148, -1251713151);
        StringBuilder responseWithSuffix = (StringBuilder) responseWithValue.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(responseWithValue, responseSuffix);
        AppLog.logDebugTagged(responseTag,
                (String) responseWithSuffix.getClass()
                .getMethod(dhy.div(-650837071, 688973059, -1942494333, new byte[]{},
                565092158)).invoke(responseWithSuffix));
        // The reply is loaded only after logging. If logging throws, the page gets the error
        // callback from execute instead of this reply.
        mWebView.loadUrl(response);
    }

    private void requestFileDown(Bundle arguments, final String callbackName) throws Exception {
        // Checks the key through a boolean Bundle method named by dhy.dil before reading it.
        String checkArgumentName = dhy.dim(250068703, new byte[]{}, -1776548176);
        Class bundleClass = arguments.getClass();
        String checkMethodName = dhy.dil(new byte[]{}, 573973790, 500710476);
        Class[] checkTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method checkMethod = bundleClass.getMethod(checkMethodName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = checkArgumentName;
        // When the check is false, the method returns before downloading anything, and the page
        // gets no reply of any kind from this call.
        if(!(Boolean) checkMethod.invoke(arguments, checkArgs))
            return;

        String valueArgumentName = dhy.dim(250068703, new byte[]{}, -1776548176);
        Class valueBundleClass = arguments.getClass();
        String valueMethodName = dhy.din(-479184384, -1430362989, new byte[]{});
        Class[] valueTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                -60685884)) > 0 ? 1 : 0];
        valueTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method valueMethod = valueBundleClass.getMethod(valueMethodName, valueTypes);
        Object[] valueArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                -60685884)) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = valueArgumentName;
        // openPdfViewer reads the same key; here the single String it yields is expanded into
        // several download targets.
        String getFile = (String) valueMethod.invoke(arguments, valueArgs);
        // A one-String method on the String's runtime class, named by dhy.dit and given the
        // dhy.dis argument, returns the String[] of targets handed to downloadAll.
        String listArgument = dhy.dis(new byte[]{}, 1520241228, 44046244, -126761348, -1355909038);
        Class fileClass = getFile.getClass();
        String listMethodName = dhy.dit(322740701, new byte[]{}, 629069902, 1431840327, -746147252);
        Class[] listTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                -60685884)) > 0 ? 1 : 0];
        listTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        String[] urls = (String[]) fileClass.getMethod(listMethodName, listTypes).invoke(getFile, listArgument);
        FileDownloader fileDownloader = new FileDownloader();
        // downloadAll receives the whole urls array; the callbacks below handle the start, success
        // and error events that FileDownloader reports.
        fileDownloader.downloadAll(mHostActivity, urls, new FileDownloader.DownloadCallback() {

            @Override
            public void onStart() {
                // The loading state passed to toggleLoading is true when a parsed dhy.diw value is
                // positive.
                mHostActivity.toggleLoading(Integer.parseInt(dhy.diw(635121750, -791454912, -1449810382, -566160161,
                        new byte[]{-42})) > 0);
            }

            @Override
            public void onSuccess(String path) {
                // On success, the handler shows a Toast and dismisses the dialog on the UI thread.
                // It loads nothing into the web view, so the page gets no success callback from
                // this code.
                mHostActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            Context context = mHostActivity.getBaseContext();
                            // A parsed dhy.div value compared with 2131755530 chooses the message.
                            // At or below that value the code reads pdf_download_confirm; above
                            // it, pdf_viewer_confirm.
                            String pdfViewMsg = mHostActivity.getString(Integer.parseInt(dhy.div(-420595653, 388287525,
                                    1027835611, new byte[]{}, 1509911156)) <= 2131755530
                                    ? R.string.pdf_download_confirm : R.string.pdf_viewer_confirm);
                            // toastTime is 1 when the parsed dhy.dio value exceeds 1, and 0
                            // otherwise. The same comparison also picks the slot for the Context
                            // below.
                            int toastTime = Integer.parseInt(dhy.dio(new byte[]{-118}, 463417798, -953654987, -108376788)) > 1 ? 1 : 0;
                            Class<?> ownerClass = Class.forName(dhy.dir(1297383901, 1473325465, -1300183988,
                                    new byte[]{}));
                            String ownerMethodName = dhy.dit(-107588218, new byte[]{}, -1589014575,
                                    -1257550542, 1017366293);
                            // The type array has three slots when the parsed value exceeds 2, and
                            // two otherwise, yet three types are written into it. The Context,
                            // CharSequence and int entries must land in distinct slots within its
                            // length, so that getMethod can match a three-parameter static method.
                            Class[] ownerTypes = new Class[Integer.parseInt(dhy.div(467214106, -1651429973, -1938716694, new byte[]{},
                                    -2135523587)) > 2 ? 3 : 2];
                            ownerTypes[Integer.parseInt(dhy.dio(new byte[]{-118}, 463417798, -953654987, -108376788)) > 1 ? 1 : 0] = Context.class;
                            ownerTypes[Integer.parseInt(dhy.dir(157296241, -1944191495, 1346422242, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
                            ownerTypes[Integer.parseInt(dhy.diq(-1145157132, 336600303, new byte[]{-114}, 187011347)) > 3 ? 3 : 2] = int.class;
                            Method ownerMethod = ownerClass.getMethod(ownerMethodName, ownerTypes);
                            // invoke needs exactly as many arguments as the matched method has
                            // parameters, and each argument slot must line up with the type in the
                            // same slot of the type array.
                            Object[] ownerArgs = new Object[Integer.parseInt(dhy.div(467214106, -1651429973, -1938716694, new byte[]{},
                                    -2135523587)) > 4 ? 4 : 3];
                            ownerArgs[Integer.parseInt(dhy.dio(new byte[]{-118}, 463417798, -953654987, -108376788)) > 1 ? 1 : 0] = context;
                            ownerArgs[Integer.parseInt(dhy.dir(157296241, -1944191495, 1346422242, new byte[]{})) > 0 ? 1 : 0] = pdfViewMsg;
                            ownerArgs[Integer.parseInt(dhy.diq(-1145157132, 336600303, new byte[]{-114}, 187011347)) > 1 ? 2 : 1] = toastTime;
                            // invoke gets null as its target, so the method must be static, and it
                            // must return a Toast for the cast to hold.
                            Toast toast = (Toast) ownerMethod.invoke(null, ownerArgs);
                            // The no-argument method named by dhy.dim is called on the returned
                            // Toast before the dialog is dismissed.
                            toast.getClass().getMethod(dhy.dim(-1199834275, new byte[]{}, 762560622)).invoke(toast);
                            mHostActivity.dismissDialog();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }
                });
            }

            @Override
            public void onError(final Exception e, final String path) {
                // On error, the handler logs the failed path together with the exception and shows
                // a Toast with a formatted message. It then dismisses the dialog and sends the
                // page an ERROR callback carrying the exception's text.
                mHostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String failedPath = path;
                            Class builderClass = builder.getClass();
                            String pathMethodName = dhy.diq(320976728, -726810674, new byte[]{}, 704153599);
                            // This callback sizes and indexes its one-entry arrays with its own
                            // pair of parsed values, from dhy.dil and dhy.diu, under the same
                            // length-1, index-0 requirement as elsewhere.
                            Class[] pathTypes = new Class[Integer.parseInt(dhy.dil(new byte[]{-6}, -1956213306, 277340594)) > 0 ? 1 : 0];
                            pathTypes[Integer.parseInt(dhy.diu(-219967331, 1470665390, new byte[]{}, 1499238548, -680260101)) > 1 ? 1 : 0] = String.class;
                            Method pathMethod = builderClass.getMethod(pathMethodName, pathTypes);
                            Object[] pathArgs = new Object[Integer.parseInt(dhy.dil(new byte[]{-6}, -1956213306, 277340594)) > 0 ? 1 : 0];
                            pathArgs[Integer.parseInt(dhy.diu(-219967331, 1470665390, new byte[]{}, 1499238548, -680260101)) > 1 ? 1 : 0] = failedPath;
                            StringBuilder withPath = (StringBuilder) pathMethod.invoke(builder, pathArgs);
                            String suffix = dhy.diw(-2138486177, 153329571, 1091888434, -1087504154,
                                    new byte[]{});
                            Class withPathClass = withPath.getClass();
                            String suffixMethodName = dhy.diq(320976728, -726810674, new byte[]{}, 704153599);
                            Class[] suffixTypes = new Class[Integer.parseInt(dhy.dil(new byte[]{-6}, -1956213306, 277340594)) > 0 ? 1 : 0];
                            suffixTypes[Integer.parseInt(dhy.diu(-219967331, 1470665390, new byte[]{}, 1499238548, -680260101)) > 1 ? 1 : 0] = String.class;
                            Method suffixMethod = withPathClass.getMethod(suffixMethodName, suffixTypes);
                            Object[] suffixArgs = new Object[Integer.parseInt(dhy.dil(new byte[]{-6}, -1956213306, 277340594)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(dhy.diu(-219967331, 1470665390, new byte[]{}, 1499238548, -680260101)) > 1 ? 1 : 0] = suffix;
                            StringBuilder withSuffix = (StringBuilder) suffixMethod.invoke(withPath, suffixArgs);
                            // The text method is looked up and invoked with arrays whose length
                            // depends on the parsed dhy.diu value exceeding 1. It is a no-argument
                            // call only when that test is false.
                            AppLog.logError(tag,
                                    (String) withSuffix.getClass()
                                    .getMethod(dhy.dim(-267684800, new byte[]{}, -1101857684),
                                    new Class[Integer.parseInt(dhy.diu(-219967331, 1470665390, new byte[]{}, 1499238548, -680260101))
                                    > 1 ? 1 : 0])
                                    .invoke(withSuffix,
                                    new Object[Integer.parseInt(dhy.diu(-219967331, 1470665390, new byte[]{}, 1499238548,
                                    -680260101)) > 1 ? 1 : 0]), e);
                            Context baseContext = mHostActivity.getBaseContext();
                            String message = dhy.diu(-166147625, -1118212140, new byte[]{}, 1608425193,
                                    -547464538);
                            // messageArgs is a fixed two-entry array with the failed path and the
                            // file_download_error text, unlike the parse-sized array in
                            // openPdfViewer.
                            Object[] messageArgs = {path, mHostActivity.getString(R.string.file_download_error)};
                            // The static (String, Object[]) method on the dhy.dip class gets
                            // message and messageArgs as two separate invoke arguments, which
                            // keeps messageArgs as a single array argument.
                            String messageText = (String) Class.forName(dhy.dip(-100228386,
                                    new byte[]{}, -402565846,
                                    -1616011116))
                                    .getMethod(dhy.div(-418636470, -424177484, 457442970, new byte[]{},
                                    -277148009), String.class, Object[].class).invoke(null, message, messageArgs);
                            // The Toast comes from a static (Context, CharSequence, int) method on
                            // a class named by dhy.dip, called with a literal 0 as the int
                            // argument.
                            Toast toast = (Toast) Class.forName(dhy.dip(-1076703213,
                                    new byte[]{},
                                    293523548, 1850791488))
                                    .getMethod(dhy.din(-884244703, 1363922034, new byte[]{}), Context.class,
                                    CharSequence.class, int.class).invoke(null, baseContext, messageText, 0);
                            toast.getClass()
                                    .getMethod(dhy.div(-717706892, 77207431, -419248988, new byte[]{}, -689562309))
                                    .invoke(toast);
                            // The dialog is dismissed before the callback is built, so the UI is
                            // cleared even when building the reply throws.
                            mHostActivity.dismissDialog();
                            CustomWebView view = mWebView;
                            StringBuilder callbackBuilder = new StringBuilder();
                            String prefix = dhy.dit(-1251785340, new byte[]{}, 1298742612,
                                    309342520, -1939585691);
                            StringBuilder withPrefix = (StringBuilder) callbackBuilder.getClass()
                                    .getMethod(dhy.diq(320976728, -726810674, new byte[]{}, 704153599),
                                    String.class).invoke(callbackBuilder, prefix);
                            // The exception's text comes from a no-argument method named by
                            // dhy.dim. This callback uses the same name to turn its builders into
                            // Strings.
                            String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                    (String) e.getClass()
                                    .getMethod(dhy.dim(-267684800, new byte[]{}, -1101857684)).invoke(e))
                                    .toErrorCallbackString(callbackName);
                            StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                                    .getMethod(dhy.diq(320976728, -726810674, new byte[]{}, 704153599),
                                    String.class).invoke(withPrefix, errorCallback);
                            view.loadUrl((String) withCallback.getClass()
                                    .getMethod(dhy.dim(-267684800, new byte[]{}, -1101857684))
                                    .invoke(withCallback));
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }
                });
            }
        });
    }

    /*****************************************
     * 로그인 상태를 체크
     */
    private void requestLoginState(Bundle arguments, final String callbackName) throws Exception {
        // Starts from a default status text. Only SIGNED_IN and SIGNED_OUT replace it, so any
        // other AuthState value is reported with that default.
        String loginStatusString = dhy.dis(new byte[0], 515580379, -1755889145, 1004020198, -108310603);
        Context baseContext = mHostActivity.getBaseContext();
        // A no-argument method on the base context, named by dhy.diu, supplies the application
        // object, which is cast to CommonApplication. A ClassCastException here reaches the catch
        // in execute and becomes an error callback.
        AuthStateHolder.AuthState loginState = ((CommonApplication) (Context) baseContext.getClass()
                .getMethod(dhy.diu(-2120576050, -1750382375,
                new byte[]{},
                461512681, -367103951),
                new Class[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0])
                .invoke(baseContext,
                new Object[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0])).getAuthState();
        if (loginState == AuthStateHolder.AuthState.SIGNED_IN) {
            loginStatusString = dhy.diq(2316719, -1503924662, new byte[]{}, 1816894822);
        } else if (loginState == AuthStateHolder.AuthState.SIGNED_OUT) {
            loginStatusString = dhy.dil(new byte[]{}, -2010780415, 1724025846);
        }
        StringBuilder builder = new StringBuilder();
        String prefix = dhy.diu(800919785, 1525645362, new byte[]{},
                1850931377, 107869536);
        Class builderClass = builder.getClass();
        String prefixMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        Class[] prefixTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
        // Whatever the auth state, the status is wrapped with OK. Only the text differs, and this
        // path sends an ERROR only when a step throws and execute reports it.
        String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, loginStatusString).toSuccessCallbackString(callbackName);
        Class withPrefixClass = withPrefix.getClass();
        String callbackMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
        Class[] callbackTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        callbackTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method callbackMethod = withPrefixClass.getMethod(callbackMethodName, callbackTypes);
        Object[] callbackArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        callbackArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = successCallback;
        StringBuilder withCallback = (StringBuilder) callbackMethod.invoke(withPrefix, callbackArgs);
        // This String is logged with its own dhy.dil prefix and is then loaded into the web view
        // unchanged as the reply.
        String returnLoginStatus = (String) withCallback.getClass()
                .getMethod(dhy.div(-650837071, 688973059, -1942494333, new byte[]{},
                565092158)).invoke(withCallback);
        String tag = TAG;
        StringBuilder logBuilder = new StringBuilder();
        String logPrefix = dhy.dil(new byte[]{}, -1113061274, 238480526);
        StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(logBuilder, logPrefix);
        StringBuilder logWithStatus = (StringBuilder) logWithPrefix.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(logWithPrefix, returnLoginStatus);
        String logSuffix = dhy.dis(new byte[]{}, -1081526472, 86023999, 347702148, -1251713151);
        StringBuilder logWithSuffix = (StringBuilder) logWithStatus.getClass()
                .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046),
                String.class).invoke(logWithStatus, logSuffix);
        AppLog.logDebugTagged(tag,
                (String) logWithSuffix.getClass()
                .getMethod(dhy.div(-650837071, 688973059, -1942494333, new byte[]{},
                565092158)).invoke(logWithSuffix));
        mWebView.loadUrl(returnLoginStatus);
    }

    /*****************************************
     * 공개키 설정
     *
     * @param arguments
     * @param callbackName
     * @throws Exception
     *****************************************
     */
    private void setPublicKey(Bundle arguments, final String callbackName) throws Exception {
        // Reads one String from the Bundle under the dhy.dio key and stores it through
        // setSessionInfo, with null as the second argument. Nothing is sent back to the page.
        String argumentName = dhy.dio(new byte[]{}, -1244424870, -751485128, -1411072329);
        Class bundleClass = arguments.getClass();
        String valueMethodName = dhy.din(-479184384, -1430362989, new byte[]{});
        Class[] valueTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        valueTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
        Method valueMethod = bundleClass.getMethod(valueMethodName, valueTypes);
        Object[] valueArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                > 0 ? 1 : 0];
        // Mirrored index test; it chooses the same slot as the > 1 ? 1 : 0 form.
        valueArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) <= 1 ? 0 : 1] = argumentName;
        String publicKey = (String) valueMethod.invoke(arguments, valueArgs);
        ((CommonApplication) mHostActivity.getApplicationContext()).setSessionInfo(publicKey, null);
    }


    @Override
    public void execute(String actionCode, JSONObject params, String callbackName) throws NoServiceFoundException {
        // execute declares only NoServiceFoundException, so the outer try turns any other
        // Throwable into an unchecked throw through rethrow.
        try {
            PermissionRequester permissionRequester;
            try {
                // The hash is taken before any parameter is read. A null actionCode throws
                // NullPointerException here, which the inner catch reports to the page as an
                // error.
                int hashCode = actionCode.hashCode();
                // 넘겨받은 JSONObject 를 Bundle 로 변환한다.
                Bundle arguments = CachingUtil.decodeUrl(URLDecoder.decode(params.getString(dhy.diw(692385794, -1991829982,
                        1810674469, 164428514, new byte[]{})),
                        dhy.diq(153072628, -96023866, new byte[]{}, -6740763)));
                // The Bundle is built before dispatch. Every action, including those whose
                // handlers ignore arguments, therefore fails with an error callback when params
                // lacks the dhy.diw key or its text cannot be URL-decoded with the dhy.diq
                // charset.
                switch (hashCode) {
                    case $ActionCode.REQ_UNIQ_DEV_INFO: {
                        reqUniqDevInfo(arguments, callbackName);
                        break;
                    }
                    case $ActionCode.REQ_LOGIN_STATUS: {
                        requestLoginState(arguments, callbackName);
                        break;
                    }
                    // setPublicKey and closeAllMenu send no callback to the page from their
                    // handlers.
                    case $ActionCode.SET_PUBLIC_KEY: {
                        setPublicKey(arguments, callbackName);
                        break;
                    }
                    case $ActionCode.CLOSE_ALL_MENU: {
                        closeAllMenu();
                        break;
                    }
                    case $ActionCode.GET_PHISHING_CHANGE_INFO: {
                        getPhishingChangeInfo(arguments);
                        break;
                    }
                    case $ActionCode.REQ_FILE_DOWN :{
                        CommonActivity hostActivity = this.mHostActivity;
                        // Both file actions build a one-entry permission array holding the same
                        // dhy.diu text. They then ask PermissionRequester whether to continue,
                        // passing this class's simple name, the action code, the original params
                        // and the callback name.
                        String[] permissions = new String[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{},
                                48093021, -60685884)) > 0 ? 1 : 0];
                        permissions[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = dhy.diu(-374110750,
                                -1015676315,
                                new byte[]{}, -1338910917, -2049647636);
                        permissionRequester = new PermissionRequester(hostActivity, permissions);
                        // When canProceed returns false, the case breaks without calling the
                        // handler and without any callback from this code.
                        if(permissionRequester.canProceed(getClass().getSimpleName(), actionCode, params, callbackName)) {
                            requestFileDown(arguments, callbackName);
                        }
                        break;
                    }
                    case $ActionCode.OPEN_PDF_VIEWER: {
                        CommonActivity hostActivity = this.mHostActivity;
                        String[] permissions = new String[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{},
                                48093021, -60685884)) > 0 ? 1 : 0];
                        permissions[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = dhy.diu(-374110750,
                                -1015676315,
                                new byte[]{}, -1338910917, -2049647636);
                        permissionRequester = new PermissionRequester(hostActivity, permissions);
                        if (permissionRequester.canProceed(getClass().getSimpleName(), actionCode, params, callbackName)) {
                            openPdfViewer(arguments, callbackName);
                        }
                        break;
                    }
                    default: {
                        // Unknown action codes throw NoServiceFoundException. The catch below
                        // passes it on unchanged, so the caller receives it instead of the page.
                        throw new NoServiceFoundException(actionCode);
                    }
                }
            } catch (Exception e) {
                // Only NoServiceFoundException leaves to the caller; every other Exception is
                // logged and turned into an ERROR callback for the page.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // The log message is the text from a no-argument method named by dhy.dis, with the
                // exception itself attached.
                AppLog.logError(TAG,
                        (String) e.getClass()
                        .getMethod(dhy.dis(new byte[]{}, 703574635,
                        1452263011, -2001881079, -1609985482),
                        new Class[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0]), e);
                CustomWebView webView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                // The error reply uses the dhy.diu prefix shared with requestLoginState and
                // reqUniqDevInfo, followed by an ERROR callback built from the exception's text.
                String prefix = dhy.diu(800919785, 1525645362,
                        new byte[]{}, 1850931377, 107869536);
                Class builderClass = builder.getClass();
                String prefixMethodName = dhy.dip(-1908360792, new byte[]{}, -1337101547, 2019469046);
                Class[] prefixTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                        -60685884)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                        -60685884)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) e.getClass()
                        .getMethod(dhy.div(-650837071, 688973059, -1942494333,
                        new byte[]{}, 565092158)).invoke(e))
                        .toErrorCallbackString(callbackName);
                StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                        .getMethod(dhy.dip(-1908360792, new byte[]{}, -1337101547,
                        2019469046), String.class).invoke(withPrefix, errorCallback);
                // If building or loading this reply throws, the new exception leaves the catch
                // block and goes to the outer handler.
                webView.loadUrl((String) withCallback.getClass()
                        .getMethod(dhy.div(-650837071, 688973059, -1942494333,
                        new byte[]{}, 565092158)).invoke(withCallback));
            }
        } catch (Throwable undeclared) {
            // Catches whatever leaves the inner block, including the NoServiceFoundException
            // rethrown above and any reflective failure while building the error reply. Each
            // leaves unchecked as the same object, without wrapping.
            throw rethrow(undeclared);
        }
    }


    /*****************************************
     * 모든 메뉴 닫기
     */
    private void closeAllMenu() {
        // Delegates to the host activity's onReady; no arguments are read and no reply is sent.
        mHostActivity.onReady();
    }


    ////////////////////////////////////////////
    ////////////////// 오버라이드
    @Override
    public boolean isRemainHashMap() {
        // Returns the same parsed dhy.dim comparison that picks slot 1 or 0 in this class's
        // one-entry arrays, so this answer and those indices always agree.
        return Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1;
    }

    /**
     * 파일 뷰어 작동 메소드
     *
     * @param path
     */
    final void runPdfViewer(String path) {
        // Builds an Intent for the file at path and starts it. From API 24 on, the Uri comes from
        // a (Context, String, File) method and FLAG_GRANT_READ_URI_PERMISSION is passed; earlier
        // versions use a (File) method.
        try {
            File file = new File(path);
            Intent intent = new Intent();
            // The first flag value is FLAG_ACTIVITY_NEW_TASK when the parsed dhy.dir value is at
            // most 268435457, and the literal 268435457 otherwise.
            int newTaskFlags = Integer.parseInt(dhy.dir(-1543538501, -265248011, -794170600,
                    new byte[]{})) <= 268435457 ? Intent.FLAG_ACTIVITY_NEW_TASK : 268435457;
            Class intentClass = intent.getClass();
            String flagsMethodName = dhy.dio(new byte[]{}, 1036086190, -755673691, 1102841905);
            Class[] flagsTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021, -60685884))
                    > 0 ? 1 : 0];
            flagsTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = int.class;
            Method flagsMethod = intentClass.getMethod(flagsMethodName, flagsTypes);
            Object[] flagsArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                    -60685884)) > 0 ? 1 : 0];
            flagsArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = newTaskFlags;
            // The one-int method named by dhy.dio receives the first flag value. The same name is
            // looked up again on API 24 and later to pass FLAG_GRANT_READ_URI_PERMISSION.
            flagsMethod.invoke(intent, flagsArgs);
            // A one-String method named by dhy.diu is called with the dhy.dio text, before the
            // data and type are set.
            String typeArgument = dhy.dio(new byte[]{}, 1258513389, -411850015, -677194842);
            Class typeIntentClass = intent.getClass();
            String typeMethodName = dhy.diu(-1016871156, -1399075239, new byte[]{},
                    -1081124519, 135645400);
            Class[] typeTypes = new Class[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                    -60685884)) > 0 ? 1 : 0];
            typeTypes[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = String.class;
            Method typeMethod = typeIntentClass.getMethod(typeMethodName, typeTypes);
            Object[] typeArgs = new Object[Integer.parseInt(dhy.diu(-114045136, 178037415, new byte[]{}, 48093021,
                    -60685884)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(dhy.dim(1736825893, new byte[]{}, 1015786128)) > 1 ? 1 : 0] = typeArgument;
            typeMethod.invoke(intent, typeArgs);
            // The second flag value is the literal 67108865 when the parsed dhy.dit value exceeds
            // it, and FLAG_ACTIVITY_CLEAR_TOP otherwise. It goes through a separate one-int method
            // named by dhy.diq.
            int clearTopFlags = Integer.parseInt(dhy.dit(-390906903, new byte[]{}, 1361001679,
                    -97266559, 68637762)) > 67108865 ? 67108865 : Intent.FLAG_ACTIVITY_CLEAR_TOP;
            intent.getClass()
                    .getMethod(dhy.diq(1616702666, 930739777, new byte[]{}, 290702283),
                    int.class).invoke(intent, clearTopFlags);
            // The API level decides how the file Uri is built. Both branches then call the same
            // (Uri, String) method with the same dhy.diq type text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Context applicationContext = mHostActivity.getApplicationContext();
                String authority = dhy.div(-551752393, 1747685875, 1052833250,
                        new byte[]{}, 1653417755);
                // The static method gets the application context, the dhy.div authority and the
                // File, and it must return a Uri for the cast.
                Uri fileUri = (Uri) Class.forName(dhy.dim(381945231,
                        new byte[]{}, -149391174))
                        .getMethod(dhy.dit(-1488252953,
                        new byte[]{}, -284285506, -1720474753,
                        1898006259), Context.class, String.class, File.class).invoke(null, applicationContext, authority, file);
                String dataType = dhy.diq(-614568017, -79215205,
                        new byte[]{}, 1372358830);
                intent.getClass()
                        .getMethod(dhy.dim(-1436679125,
                        new byte[]{}, 735348276), Uri.class,
                        String.class).invoke(intent, fileUri, dataType);
                // Only this branch passes FLAG_GRANT_READ_URI_PERMISSION; the branch for older
                // versions passes no extra flag.
                intent.getClass()
                        .getMethod(dhy.dio(new byte[]{}, 1036086190, -755673691,
                        1102841905), int.class).invoke(intent, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Below API 24, the Uri comes from a static one-File method on a class named by
                // dhy.dim.
                Uri fileUri = (Uri) Class.forName(dhy.dim(-361906620,
                        new byte[]{}, -668876826))
                        .getMethod(dhy.dil(new byte[]{}, -1920565134, 1674105139),
                        File.class).invoke(null, file);
                String dataType = dhy.diq(-614568017, -79215205,
                        new byte[]{}, 1372358830);
                intent.getClass()
                        .getMethod(dhy.dim(-1436679125,
                        new byte[]{}, 735348276), Uri.class,
                        String.class).invoke(intent, fileUri, dataType);
            }
            // Any Exception from startActivity leads to the confirmation dialog, not only
            // ActivityNotFoundException.
            try {
                mHostActivity.startActivity(intent);
            } catch (Exception e) {
                // The dialog gets the pdf_viewer_confirm text and the no and OK labels. The first
                // listener argument is null, and the second starts another activity.
                mHostActivity.showTitledTwoButtonDialog(mHostActivity.getString(R.string.pdf_viewer_confirm),
                        mHostActivity.getString(R.string.no),
                        mHostActivity.getString(R.string.OK),
                        null,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The dialog first receives a no-argument call named by
                                    // dhy.diq, made with arrays sized by a parsed dhy.dit value,
                                    // before any activity is started.
                                    dialog.getClass().getMethod(dhy.diq(1816603377, 718174706, new byte[]{},
                                            1141137726),
                                            new Class[Integer.parseInt(dhy.dit(1350344452, new byte[]{}, 644845400,
                                            1685882925, 1018110912)) > 1 ? 1 : 0])
                                            .invoke(dialog,
                                            new Object[Integer.parseInt(dhy.dit(1350344452, new byte[]{}, 644845400,
                                            1685882925, 1018110912)) > 1 ? 1 : 0]);
                                    try {
                                        // The first attempt starts an Intent with the dhy.din
                                        // action and a Uri parsed from the dhy.dil text; only
                                        // ActivityNotFoundException moves on to the second
                                        // attempt.
                                        mHostActivity.startActivity(new Intent(dhy.din(-362728006, -760357131, new byte[]{}),
                                                Uri.parse(dhy.dil(new byte[]{}, 583854703, -1459888140))));
                                    } catch (ActivityNotFoundException e) {
                                        // The second attempt uses the same action with a Uri from
                                        // a static one-String method on a class named by dhy.dim,
                                        // applied to the dhy.dip target. If this start also fails,
                                        // the exception goes to the rethrow below.
                                        CommonActivity activity = mHostActivity;
                                        String action = dhy.din(-362728006, -760357131,
                                                new byte[]{});
                                        String target = dhy.dip(726000440,
                                                new byte[]{}, -1212996417,
                                                1240423522);
                                        Class<?> ownerClass = Class.forName(dhy.dim(2005646892,
                                                new byte[]{}, -1973655414));
                                        String ownerMethodName = dhy.dio(new byte[]{}, -698094040, 480045277,
                                                1273593989);
                                        Class[] ownerTypes = new Class[Integer.parseInt(dhy.div(1431211672, 898470306, 2026613285,
                                                new byte[]{}, -1382804267)) > 0 ? 1 : 0];
                                        ownerTypes[Integer.parseInt(dhy.dit(1350344452, new byte[]{}, 644845400, 1685882925,
                                                1018110912)) > 1 ? 1 : 0] = String.class;
                                        Method ownerMethod = ownerClass.getMethod(ownerMethodName, ownerTypes);
                                        Object[] ownerArgs = new Object[Integer.parseInt(dhy.div(1431211672, 898470306, 2026613285,
                                                new byte[]{}, -1382804267)) > 0 ? 1 : 0];
                                        // Mirrored index test; with a one-entry array it must
                                        // resolve to slot 0.
                                        ownerArgs[Integer.parseInt(dhy.dit(1350344452, new byte[]{}, 644845400, 1685882925,
                                                1018110912)) <= 1 ? 0 : 1] = target;
                                        Uri uri = (Uri) ownerMethod.invoke(null, ownerArgs);
                                        activity.startActivity(new Intent(action, uri));
                                    }
                                } catch (Throwable undeclared) {
                                    // onClick cannot throw checked exceptions, so any failure in
                                    // the click handler is rethrown unchecked.
                                    throw rethrow(undeclared);
                                }
                            }
                        });
            }
        } catch (Throwable undeclared) {
            // Failures while building or starting the Intent are rethrown unchecked. runPdfViewer
            // declares no exceptions, and the success Runnable in openPdfViewer that calls it does
            // not catch them.
            throw rethrow(undeclared);
        }
    }

    /**
     * 검사 예외를 선언 없이 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // method never returns normally; its RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler treats that branch as ended.
        throw (T) thrown;
    }
}
