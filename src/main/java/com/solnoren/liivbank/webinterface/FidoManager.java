/*
 * Bridges calls from a hybrid web page to an external activity and to content providers. execute
 * hashes the incoming action code, decodes a token from the JSON, and either answers the page at
 * once through mWebView.loadUrl with a success callback string, or builds a URI and launches an
 * Intent for result. The transaction-confirm branch first waits for an asynchronous server reply,
 * signs part of the token, and launches from inside that callback. The two static getters build a
 * content URI, query it and pull one field out of JSON stored in the first column. When no
 * activity takes the Intent, dialogConfim offers to open a page for FidoKeys.APPSUIT_PACKAGE.
 * AUTH_TYPE is static state written by the authentication branch and shared by every instance.
 */
package com.solnoren.liivbank.webinterface;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

import unnamed.AppUtil;
import unnamed.FidoKeys;
import unnamed.ImageUtils;
import unnamed.XorStringDecoder;
import unnamed.ServerRequester;
import unnamed.JsonUtil;
import unnamed.RequestUtil;
import unnamed.AppLog;
import unnamed.ApiResult;

/**
 * Relies on the inherited mHostActivity, mWebView and mHybridFragment, so it can only run after
 * WebinterfaceBase has set them.
 */
public class FidoManager extends WebinterfaceBase {
    /**
     * Used as the log tag on execute's generic error path.
     */
    public static final String TAG = FidoManager.class.getSimpleName();

    public static final int REQUEST_REG = 0;
    public static final int REQUEST_DE_REG = 1;
    public static final int REQUEST_AUTH = 2;
    public static final int REQUEST_TC = 3;

    /**
     * SUCCESS and FAIL come from the same decoder calls that the index arithmetic below passes to
     * Integer.parseInt.
     */
    public static final String SUCCESS = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127);
    public static final String FAIL = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711);
    public static final String FIVE_ERROR = XorStringDecoder.decryptBytesSeed3(-1767584357, -959612015, new byte[]{});
    public static String LOGIN = XorStringDecoder.decryptBytesSeed9(1937788823, new byte[]{}, -962338990, -398047235, 1408749469);
    /**
     * Static and mutable, so one authentication overwrites the value seen by all instances; it
     * stays null until the authentication branch first runs.
     */
    public static String AUTH_TYPE;

    /**
     * Builds a URI by three reflective appends: FidoKeys.PIN_URI_PREFIX, a decoded middle part,
     * then FidoKeys.PIN_URI_SUFFIX. It turns the builder into a String with a reflectively named
     * no-arg method and queries the content resolver with it. Column 0 of the first row is parsed
     * as JSON and one field is returned through JsonUtil.getTrimmedString. Any Exception during
     * the query or parsing yields a decoded fallback string instead. Reflection failures while
     * building the URI go through rethrow unchecked.
     */
    public static String getKbPinFido(Context context) {
        try {
            StringBuilder linkstr = new StringBuilder();
            String appendName = XorStringDecoder.decryptBytesSeed9(1946763735, new byte[]{}, -536854488, 1939744595, -1743032842);
            Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = String.class;
            // getMethod needs an exact public name and parameter types. A mismatch throws
            // NoSuchMethodException, and the outer catch rethrows it.
            Method appendMethod = linkstr.getClass().getMethod(appendName, argTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = FidoKeys.PIN_URI_PREFIX;
            // The cast requires the invoked method to return a StringBuilder, otherwise
            // ClassCastException.
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(linkstr, args);

            String middle = XorStringDecoder.decryptBytesSeed6(2114351361, -319413637, new byte[]{}, -1177035878);
            String appendName1 = XorStringDecoder.decryptBytesSeed9(1946763735, new byte[]{}, -536854488, 1939744595, -1743032842);
            Class[] argTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            argTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = withPrefix.getClass().getMethod(appendName1, argTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = middle;
            StringBuilder withMiddle = (StringBuilder) appendMethod1.invoke(withPrefix, args1);

            String appendName2 = XorStringDecoder.decryptBytesSeed9(1946763735, new byte[]{}, -536854488, 1939744595, -1743032842);
            Class[] argTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            argTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = String.class;
            // Passing the suffix straight to varargs invoke is equivalent to the one-element
            // Object array used above.
            StringBuilder fullLink = (StringBuilder) withMiddle.getClass().getMethod(appendName2, argTypes2).invoke(withMiddle, FidoKeys.PIN_URI_SUFFIX);
            // The reflectively named no-arg method's result is cast to String and becomes the
            // query URI.
            String uriString = (String) fullLink.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1497007733, 1973404393, 1015441479)).invoke(fullLink);

            try {
                // With null projection, selection and sort order, the provider returns all
                // columns. If the resolver returns a null cursor, the next line throws
                // NullPointerException, which the catch below turns into the fallback value.
                Cursor cursor = context.getContentResolver().query(Uri.parse(uriString), null, null, null, null);
                // The boolean from moveToFirst is ignored. On an empty cursor, getString(0)
                // throws, and that case also ends in the fallback.
                cursor.moveToFirst();
                String jsonstr = cursor.getString(0);

                // Malformed text throws JSONException, which is caught below like any other
                // Exception.
                JSONObject json = new JSONObject(jsonstr);
                String result = JsonUtil.getTrimmedString(json, XorStringDecoder.decryptBytesSeed11(834163146, 1474118520, 824172230, new byte[]{}, 1871400496));

                return result;
            } catch (Exception e) {
                // Invokes a no-arg method on the caught exception, looked up by a decoded name. If
                // that lookup itself fails, the error escapes to the outer catch and is rethrown
                // instead of returning the fallback.
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -665655121, 994668699, 2007736804, 1289530614)).invoke(e);
                // The same decoder call is used as the OK payload of the SET_MDN branch in
                // execute.
                return XorStringDecoder.decryptBytesSeed6(1450936447, -721278109, new byte[0], 534610596);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same steps as getKbPinFido. The only difference is the final URI segment,
     * FidoKeys.PIN_K_URI_SUFFIX, so edits to one method need matching edits in the other. execute
     * picks this variant when the token's user-id field equals FidoKeys.KPIN_TYPE.
     */
    public static String getKbPinKFido(Context context) {
        try {
            StringBuilder linkstr = new StringBuilder();
            String appendName = XorStringDecoder.decryptBytesSeed9(1946763735, new byte[]{}, -536854488, 1939744595, -1743032842);
            Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = linkstr.getClass().getMethod(appendName, argTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = FidoKeys.PIN_URI_PREFIX;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(linkstr, args);

            String middle = XorStringDecoder.decryptBytesSeed6(2114351361, -319413637, new byte[]{}, -1177035878);
            String appendName1 = XorStringDecoder.decryptBytesSeed9(1946763735, new byte[]{}, -536854488, 1939744595, -1743032842);
            Class[] argTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            argTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = withPrefix.getClass().getMethod(appendName1, argTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = middle;
            StringBuilder withMiddle = (StringBuilder) appendMethod1.invoke(withPrefix, args1);

            String appendName2 = XorStringDecoder.decryptBytesSeed9(1946763735, new byte[]{}, -536854488, 1939744595, -1743032842);
            Class[] argTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0];
            argTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = String.class;
            // This is the one line that differs from getKbPinFido.
            StringBuilder fullLink = (StringBuilder) withMiddle.getClass().getMethod(appendName2, argTypes2).invoke(withMiddle, FidoKeys.PIN_K_URI_SUFFIX);
            String uriString = (String) fullLink.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1497007733, 1973404393, 1015441479)).invoke(fullLink);

            try {
                Cursor cursor = context.getContentResolver().query(Uri.parse(uriString), null, null, null, null);
                cursor.moveToFirst();
                String jsonstr = cursor.getString(0);

                JSONObject json = new JSONObject(jsonstr);
                String result = JsonUtil.getTrimmedString(json, XorStringDecoder.decryptBytesSeed11(834163146, 1474118520, 824172230, new byte[]{}, 1871400496));

                return result;
            } catch (Exception e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -665655121, 994668699, 2007736804, 1289530614)).invoke(e);
                // On failure it returns the same decoded fallback as getKbPinFido, so a caller
                // cannot tell the two sources apart by this value.
                return XorStringDecoder.decryptBytesSeed6(1450936447, -721278109, new byte[0], 534610596);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * execute compares these constants against actionCode.hashCode(). Each value must equal the
     * hash of the string the page sends, and any two strings with the same hash would dispatch to
     * the same branch.
     */
    public static final class $ActionCode {
        public static final int REGISTRATION = -1350309703;
        public static final int GET_MDN = -1249357183;
        public static final int TRANS_ACTION_CONFIRM = 341661186;
        public static final int DEREGISTRATION = 64502714;
        public static final int AUTHENTICATION = 430432888;
        public static final int SET_MDN = -905807371;
        public static final int GET_USERID = 859984156;
    }

    /**
     * Runs whenever starting the external activity throws ActivityNotFoundException. The message
     * depends on whether FidoKeys.APPSUIT_PACKAGE is installed. Each resource choice compares a
     * parsed decoded integer against a fixed constant, so the shown code alone does not fix which
     * string appears.
     */
    private void dialogConfim() {
        String msg;
        if (AppUtil.isPackageInstalled(mHostActivity, FidoKeys.APPSUIT_PACKAGE)) {
            msg = mHostActivity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1493802451, -1222168514, 590384401, 171212372)) <= 2131755075 ? R.string.appsuit_detected : R.string.auth_app_market_move);
        } else {
            msg = mHostActivity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(2056877127, 318622669, -208612116, new byte[]{}))>2131755076?R.string.auth_app_uninstall_msg:R.string.auth_app_market_move);
        }

        // showTitledTwoButtonDialog receives the message, two button labels and two listeners.
        // Both listeners invoke a reflectively named method on the dialog. The second listener
        // then also calls ImageUtils.openUrl with the package name.
        mHostActivity.showTitledTwoButtonDialog(
                msg,
                mHostActivity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644511853, -1177217690, new byte[]{})) <= 2131755160?R.string.cancel:R.string.cancel2),
                mHostActivity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2112202172, new byte[]{}, 1908533988, 1142265664, -59951091)) > 2131755265?R.string.confirm:R.string.common_signin_button_text_long),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The computed lengths decide which arity getMethod searches for and
                            // how many arguments invoke passes. The two must agree, or invoke
                            // throws IllegalArgumentException.
                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1030505623, -1760629125, new byte[]{}, -746265221), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(786420428, -913318641, new byte[]{})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(786420428, -913318641, new byte[]{})) <= 1 ? 0 : 1]);
                        } catch (Throwable th) {
                            // Anything thrown here leaves onClick unchecked, on whichever thread
                            // delivers the click.
                            throw rethrow(th);
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-804851473, 1811690381, new byte[]{}, 1829613103), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -1432106826, -2133825437)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -1432106826, -2133825437)) <= 1 ? 0 : 1]);
                            ImageUtils.openUrl(mHostActivity, FidoKeys.APPSUIT_PACKAGE);
                        } catch (Throwable th) {
                            throw rethrow(th);
                        }
                    }
                });
    }

    /**
     * Reads a token field from json, URL-decodes it and parses it into a Bundle with
     * CachingUtil.decodeUrl, then records callbookId on the hybrid fragment. It prepares an Intent
     * with FidoKeys.MIME_TYPE and a params Bundle holding device, origin and the top fragment's
     * title. The switch then either launches the Intent or answers the page directly. An action
     * code whose hash matches no case does nothing and sends no callback. Most Exceptions become
     * an error callback to the page.
     */
    @Override
    public void execute(String actionCode, JSONObject json, String callbookId) throws NoServiceFoundException {
        try {
            try {
                // A null actionCode throws NullPointerException here, which the generic catch
                // turns into an error callback.
                int actionCodeRaw = actionCode.hashCode();
                // JSONObject.getString throws JSONException when the key is missing, which also
                // ends in an error callback.
                String rawToken = json.getString(XorStringDecoder.decryptBytesSeed12(1876087329, -980627149, -575626885, 552434309, new byte[]{}));
                // URLDecoder turns "%2B" into "+" and a literal "+" into a space. An unknown
                // charset name throws UnsupportedEncodingException.
                String kiToken = URLDecoder.decode(rawToken, XorStringDecoder.decryptBytesSeed11(2138511241, -1691464191, 901023418, new byte[]{}, 211731904));

                // Only the authentication and user-id branches read from this Bundle.
                Bundle startKeyPair = CachingUtil.decodeUrl(kiToken);
                // Set before the switch, so the id is already recorded for every branch, including
                // the asynchronous one.
                mHybridFragment.setCallbackId(callbookId);

                Intent intent = new Intent(XorStringDecoder.decryptBytesSeed6(950381439, 382031089, new byte[]{}, -1094819679));
                intent.setType(FidoKeys.MIME_TYPE);
                Bundle params = new Bundle();
                params.putString(FidoKeys.KEY_DEVICE, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 755477090, 27052955, 164904645, -939521447));
                params.putString(FidoKeys.KEY_ORIGIN, XorStringDecoder.decryptBytesSeed3(686332910, 1498227661, new byte[]{}));
                // The title comes from the host activity at call time.
                params.putString(FidoKeys.KEY_TITLE, mHostActivity.findTopFragmentTitle());
                switch (actionCodeRaw) {
                    case $ActionCode.REGISTRATION:
                        params.putString(FidoKeys.KEY_ACTION, XorStringDecoder.decryptBytesSeed5(95086877, new byte[]{}, 1841685690));
                        String format = XorStringDecoder.decryptBytesSeed7(-642015812, 1624055234, 475984246, new byte[]{});
                        // The format takes SCHEME, the token and the query string in that order.
                        // The DEREGISTRATION branch passes the same three as a literal array, and
                        // the computed indices here must land in that same order.
                        Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-390870005, 1869330201, new byte[]{})) <= 4 ? 3 : 4];
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = FidoKeys.SCHEME;
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0] = kiToken;
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-845415550, -2048199478, new byte[]{})) <= 3 ? 2 : 3] = RequestUtil.bundleToQuery(params);
                        // Too few arguments for the format's specifiers throws
                        // MissingFormatArgumentException, and an unfilled slot prints as "null".
                        String uri = String.format(format, formatArgs);
                        AppLog.logDebug(XorStringDecoder.decryptBytesSeed13(997811687, new byte[]{}, 1387590854, 258477934) + uri);
                        intent.putExtra(FidoKeys.EXTRA_URL, uri);
                        // The request code is computed from a parsed value. The deregistration
                        // branch uses the literal 1, which equals REQUEST_DE_REG.
                        mHostActivity.startActivityForResult(intent, Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711))>1?1:0);
                        break;
                    case $ActionCode.DEREGISTRATION:
                        params.putString(FidoKeys.KEY_ACTION, XorStringDecoder.decryptBytesSeed11(2035040411, -794196816, -198314721, new byte[]{}, 1712169922));
                        uri = String.format(XorStringDecoder.decryptBytesSeed7(-642015812, 1624055234, 475984246, new byte[]{}), new Object[]{FidoKeys.SCHEME, kiToken, RequestUtil.bundleToQuery(params)});
                        AppLog.logDebug(XorStringDecoder.decryptBytesSeed13(997811687, new byte[]{}, 1387590854, 258477934) + uri);
                        intent.putExtra(FidoKeys.EXTRA_URL, uri);
                        mHostActivity.startActivityForResult(intent, 1);
                        break;
                    case $ActionCode.AUTHENTICATION:
                        // AUTH_TYPE is written before the launch. If the key is absent,
                        // Bundle.getString yields null, so AUTH_TYPE becomes null.
                        AUTH_TYPE = startKeyPair.getString(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -744200727, 629414572));
                        params.putString(FidoKeys.KEY_ACTION, XorStringDecoder.decryptBytesSeed2(new byte[]{}, 304179082, -825598717));
                        format = XorStringDecoder.decryptBytesSeed7(-642015812, 1624055234, 475984246, new byte[]{});
                        // Same three-slot layout as registration. A length below 3 throws
                        // ArrayIndexOutOfBoundsException on the next writes, which ends in an
                        // error callback.
                        formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-390870005, 1869330201, new byte[]{})) <= 2 ? 2 : 3];
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1 ? 1 : 0] = FidoKeys.SCHEME;
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -16816146, -1081578364, -2002441352, -525825127)) > 0 ? 1 : 0] = kiToken;
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-845415550, -2048199478, new byte[]{})) > 1 ? 2 : 1] = RequestUtil.bundleToQuery(params);
                        uri = String.format(format, formatArgs);
                        AppLog.logDebug(XorStringDecoder.decryptBytesSeed13(997811687, new byte[]{}, 1387590854, 258477934) + uri);
                        intent.putExtra(FidoKeys.EXTRA_URL, uri);
                        mHostActivity.startActivityForResult(intent, Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-845415550, -2048199478, new byte[]{})) <= 1?1:2);
                        break;
                    case $ActionCode.SET_MDN:
                        // Nothing is stored. The page just gets an OK result whose payload comes
                        // from the same decoder call as the getters' fallback.
                        mWebView.loadUrl(XorStringDecoder.decryptBytesSeed10(1649267399, 1328123329, new byte[]{}, -814155499, 568637617) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, XorStringDecoder.decryptBytesSeed6(1450936447, -721278109, new byte[0], 534610596)).toSuccessCallbackString(callbookId));
                        break;
                    case $ActionCode.GET_USERID:
                        // A null userId fails the equals check below, so getKbPinFido is used.
                        String userId = startKeyPair.getString(XorStringDecoder.decryptBytesSeed9(-1622547613, new byte[]{}, 1540546332, 2082002126, 1534222537));
                        String userInfo;
                        if (FidoKeys.KPIN_TYPE.equals(userId)) {
                            userInfo = getKbPinKFido(mHostActivity);
                        } else {
                            userInfo = getKbPinFido(mHostActivity);
                        }
                        // The status is OK even when userInfo is the getters' fallback after a
                        // failed query.
                        mWebView.loadUrl(XorStringDecoder.decryptBytesSeed10(1649267399, 1328123329, new byte[]{}, -814155499, 568637617) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, userInfo).toSuccessCallbackString(callbookId));
                        break;
                    case $ActionCode.GET_MDN:
                        JSONObject jsonObject = new JSONObject();
                        // The result is a one-field JSON object holding the app's version name.
                        jsonObject.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 588424995, -1673730869, 1346655788), AppUtil.getVersionName(mHostActivity));
                        mWebView.loadUrl(XorStringDecoder.decryptBytesSeed10(1649267399, 1328123329, new byte[]{}, -814155499, 568637617) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonObject).toSuccessCallbackString(callbookId));
                        break;
                    // The launch is asynchronous. The switch breaks at once, and the Intent starts
                    // later from onResult, which captures intent, params and kiToken.
                    case $ActionCode.TRANS_ACTION_CONFIRM:
                        params.putString(FidoKeys.KEY_ACTION, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1773591446, 1033096800, 476380926, -1291128626));
                        ServerRequester.getInstance(mHostActivity).executeAsync(new ServerRequester.Callback() {
                            @Override
                            public void onResult(ApiResult res) {
                                try {
                                    // When isEnabled is false, onResult does nothing, and this
                                    // action never answers the page.
                                    if (res.isEnabled()) {
                                        String dtToken = res.getSuffix();
                                        try {
                                            // URLEncoder turns a space into "+" and "/" into "%2F"
                                            // before the decoded prefix and suffix are added.
                                            String queryStr = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 239087657, 136467564, 1307163148, -588325399) + URLEncoder.encode(dtToken, XorStringDecoder.decryptBytesSeed6(1957426321, 1999363464, new byte[]{}, 302441200)) + XorStringDecoder.decryptBytesSeed3(458563122, -832861539, new byte[]{});
                                            // String.replace changes every occurrence of the
                                            // marker, inserting the signature after each. If the
                                            // marker is absent, kiToken is returned unchanged and
                                            // no signature is added.
                                            String signedToken = kiToken.replace(XorStringDecoder.decryptBytesSeed3(889787118, 1930693690, new byte[]{}), XorStringDecoder.decryptBytesSeed3(889787118, 1930693690, new byte[]{}) + FidoKeys.signQuery(mHostActivity, queryStr));
                                            String uriFormat = XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1516989461, 301272078);
                                            // uriArgs is filled like formatArgs: scheme, signed
                                            // token, query string.
                                            Object[] uriArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-2018460224, -1643275664, new byte[]{}, 2138595958)) > 2 ? 3 : 2];
                                            uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -221906457, 1739484872, -650066119)) > 1 ? 1 : 0] = FidoKeys.SCHEME;
                                            uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1296668221, 640356890, new byte[]{}, -1893080367)) > 0 ? 1 : 0] = signedToken;
                                            uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-922591780, -1368845430, new byte[]{}, -558260211)) > 1 ? 2 : 1] = RequestUtil.bundleToQuery(params);
                                            String uri = String.format(uriFormat, uriArgs);
                                            AppLog.logDebug(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1917764871, -1692256525) + uri);
                                            intent.putExtra(FidoKeys.EXTRA_URL, uri);
                                            mHostActivity.startActivityForResult(intent, Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-2018460224, -1643275664, new byte[]{}, 2138595958))>4?4:3);
                                        } catch (UnsupportedEncodingException e) {
                                            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1983070988, new byte[]{}, 1891844019), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -221906457, 1739484872, -650066119))>1?1:0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -221906457, 1739484872, -650066119))>1?1:0]);
                                        } catch (ActivityNotFoundException e) {
                                            dialogConfim();
                                        }
                                    }
                                } catch (Throwable th) {
                                    // Other errors leave onResult unchecked rather than becoming
                                    // an error callback.
                                    throw rethrow(th);
                                }
                            }
                        });
                        break;
                }
            } catch (ActivityNotFoundException e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -665655121, 994668699, 2007736804, 1289530614), new Class[0]).invoke(e, new Object[0]);
                dialogConfim();
            } catch (Exception e) {
                // NoServiceFoundException is passed back to the caller instead of being reported
                // to the page.
                if ((e instanceof NoServiceFoundException)) {
                    throw ((NoServiceFoundException) e);
                }
                // The log message comes from a reflectively named no-arg String method on the
                // exception.
                AppLog.logError(TAG, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed13(-520019427, new byte[]{}, 1445077999, -2088167212), new Class[0]).invoke(e, new Object[0]), e);
                StringBuilder builder = new StringBuilder();
                // The error callback string is a decoded prefix plus an ERROR result that carries
                // another String taken reflectively from the exception.
                String str = XorStringDecoder.decryptBytesSeed10(1649267399, 1328123329, new byte[]{}, -814155499, 568637617) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1497007733, 1973404393, 1015441479), new Class[0]).invoke(e, new Object[0])).toErrorCallbackString(callbookId);
                CustomWebView customWebView = mWebView;
                // Appending str to an empty builder and converting it back, so the URL loaded is
                // exactly str.
                StringBuilder invoke = (StringBuilder) StringBuilder.class.getMethod(XorStringDecoder.decryptBytesSeed9(1946763735, new byte[]{}, -536854488, 1939744595, -1743032842), new Class[]{String.class}).invoke(builder, str);
                customWebView.loadUrl((String) StringBuilder.class.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1497007733, 1973404393, 1015441479), new Class[0]).invoke(invoke, new Object[0]));
            }
        } catch (Throwable th) {
            // Catches reflection failures raised inside the handlers above, including the
            // error-callback path itself.
            throw rethrow(th);
        }
    }

    @Override
    public boolean isRemainHashMap() {
        // Returns whether the parsed value exceeds 1. A non-numeric decoded string throws
        // NumberFormatException, which is not caught here.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1253050501, -1752670689, 2043522711)) > 1;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // leaves as is. The method never returns; its RuntimeException return type only lets
        // callers write throw rethrow(t) so the compiler treats the branch as ended.
        throw (T) thrown;
    }
}
