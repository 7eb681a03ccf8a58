package com.solnoren.liivbank.view.mobileweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.BaseActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.util.FDSUtil;
import com.solnoren.liivbank.webinterface.FidoManager;
import com.solnoren.liivbank.webinterface.FidoManagerInApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.BaseAuthFlow;
import unnamed.BaseFragment2;
import unnamed.FidoAuthHandler;
import unnamed.FidoKeys;
import unnamed.JsonUtil;
import unnamed.PreferenceStore;
import unnamed.RequestUtil;
import unnamed.XorStringDecoder;

public class MobileWebFragment
        extends BaseFragment2
{
    public static final String TAG = MobileWebFragment.class.getSimpleName();

    public WebView mWebView;

    public String successCallback = null;

    private BaseAuthFlow fidoProcess;

    // Method names and array sizes are decoded at runtime and resolved via reflection.
    @Override
    public void callScript(String funcName, JSONObject param) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        super.callScript(funcName, param);
        String expected = XorStringDecoder.decryptBytesSeed3(-1264479743, 2110013924, new byte[]{});
        Class stringClass = expected.getClass();
        String compareName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -523258181, -77597328, -1231088445, -1769730444);
        Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))
                > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = Object.class;
        Method compare = stringClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                798685047)) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = funcName;
        if ((Boolean) compare.invoke(expected, compareArgs)) {
            this.successCallback = param != null
                    ? XorStringDecoder.decryptBytesSeed11(288591481, 537302917, 1922865491,
                    new byte[]{},
                    1001488536)
                    : XorStringDecoder.decryptBytesSeed3(-2092642038, 1136320114, new byte[]{});
            StringBuilder builder = new StringBuilder();
            String scriptPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -98013258, 710567614);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = scriptPrefix;
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
            String successCallback = this.successCallback;
            Class prefixClass = withPrefix.getClass();
            String appendCallbackName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] callbackTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            callbackTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            StringBuilder withCallback = (StringBuilder) prefixClass.getMethod(appendCallbackName, callbackTypes).invoke(withPrefix, successCallback);
            String openParen = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1519251583, -1910852347);
            StringBuilder withOpen = (StringBuilder) withCallback.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}),
                    String.class).invoke(withCallback, openParen);
            StringBuilder withParam = (StringBuilder) withOpen.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}),
                    Object.class).invoke(withOpen, param);
            String closeParen = XorStringDecoder.decryptBytesSeed6(916213250, -936591942, new byte[]{}, 2078146424);
            StringBuilder withClose = (StringBuilder) withParam.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}),
                    String.class).invoke(withParam, closeParen);
            String script = (String) withClose.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060,
                    new byte[]{}, 1591231752)).invoke(withClose);
            WebView mWebView = this.mWebView;
            mWebView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1250477613, 1005271692, new byte[]{}, -274430824,
                    1829466502), String.class).invoke(mWebView, script);
        }
    }

    @Override
    public void restoreState(Bundle outState)
    {
        try
        {
            String tag = MobileWebFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed12(-207170713, -756729897, 882726427, 1655536156,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
            Class prefixClass = withPrefix.getClass();
            String appendObjectName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            objectTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = Object.class;
            Method appendObject = prefixClass.getMethod(appendObjectName, objectTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = outState;
            StringBuilder withState = (StringBuilder) appendObject.invoke(withPrefix, objectArgs);
            AppLog.logInfo(tag,
                    (String) withState.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060,
                    new byte[]{}, 1591231752),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))
                    > 1 ? 1 : 0])
                    .invoke(withState,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))
                    > 1 ? 1 : 0]));
            try
            {
                if (outState.getBoolean(XorStringDecoder.decryptBytesSeed2(214013922, new byte[]{}, -1632056653)))
                {
                    JSONObject preExtra = getCommonActivity().getLaunchInfo().toJson();

                    JSONObject desc = JsonUtil.getNestedObjectByPath(preExtra , XorStringDecoder.decryptBytesSeed2(1502597496, new byte[]{}, -1618452959));
                    JSONObject service = JsonUtil.getNestedObjectByPath(preExtra , XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1902851278, 963452205, -106141573));

                    AppLog.logInfo(TAG , XorStringDecoder.decryptBytesSeed12(1405900510, 948718882, -307836048, 562495082, new byte[]{}) + preExtra);
                    AppLog.logInfo(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -522792876, 1272332053, -1980364680, 509094225) + desc);

                    if ((outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236)) != null) && (outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236)).equals(XorStringDecoder.decryptBytesSeed6(-137915751, -1232884597, new byte[]{}, -70927583))))
                    {
                        if (service.getString(XorStringDecoder.decryptBytesSeed9(-1155306175, new byte[]{}, 176243956, 26784813, 590136349)).equalsIgnoreCase(XorStringDecoder.decryptBytesSeed3(-799100809, 2021629649, new byte[]{})))
                        {
                            CommonApplication ca = (CommonApplication) getActivity().getApplicationContext();
                            ca.sendData(getActivity() , desc);
                            ca.activateAuthState();
                            presentLogin();
                        }
                    }
                    else if (XorStringDecoder.decryptBytesSeed9(2053027516, new byte[]{}, 1505251575, 1337976404, -1132531026).equals(outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236))))
                    {
                        String sNonce = desc.optString(XorStringDecoder.decryptBytesSeed12(-539087323, -571463416, -565667938, -1427969486, new byte[]{}));

                        AppLog.logInfo(TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1048627542, -1085951244, 1004950263) + sNonce);

                        String shareToken = FidoKeys.SHARE_KEY;
                        String txSeq = XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222);

                        Bundle bundle = new Bundle();
                        bundle.putString(FidoKeys.PARAM_TYPE , XorStringDecoder.decryptBytesSeed3(390205710, -1287285686, new byte[]{}));
                        bundle.putString(FidoKeys.PARAM_PLATFORM , XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1202576281, -1860789358, -1655942947));
                        bundle.putString(FidoKeys.PARAM_VERSION , XorStringDecoder.decryptBytesSeed5(53552834, new byte[]{}, 609145595, 2092919190));
                        bundle.putString(FidoKeys.PARAM_SHARE_KEY , shareToken);
                        bundle.putString(FidoKeys.PARAM_PIN , FidoManagerInApp.getKbpin(PreferenceStore.getInstance(getCommonActivity()).getString(PreferenceStore.SettingsKey.KB_PIN)));
                        bundle.putString(FidoKeys.PARAM_TX_SEQ , txSeq);
                        bundle.putString(FidoKeys.PARAM_NONCE, sNonce);

                        String query = String.format(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1807674759, -2073779885, -152419463) , FidoKeys.AUTH_URI , RequestUtil.bundleToQuery(bundle));
                        AppLog.logMessage(XorStringDecoder.decryptBytesSeed3(2023340238, -8451465, new byte[]{}));
                        authentication(query, outState.getString(XorStringDecoder.decryptBytesSeed11(-1865059112, -944736136, 1245018089, new byte[]{}, -2012431455)));
                    }
                    else if (XorStringDecoder.decryptBytesSeed11(260659300, -76704206, 531003647, new byte[]{}, -210976041).equals(outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236))))
                    {
                        String sNonce = desc.optString(XorStringDecoder.decryptBytesSeed12(-539087323, -571463416, -565667938, -1427969486, new byte[]{}));
                        AppLog.logInfo(TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1048627542, -1085951244, 1004950263) + sNonce);

                        String shareToken = FidoKeys.SHARE_KEY;
                        String txSeq = XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222);

                        try
                        {
                            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed7(-386803963, -1545318770, 508196443, new byte[]{}));
                            intent.setType(FidoKeys.MIME_TYPE);

                            Bundle bundle = new Bundle();
                            bundle.putString(FidoKeys.PARAM_TYPE , XorStringDecoder.decryptBytesSeed3(390205710, -1287285686, new byte[]{}));
                            bundle.putString(FidoKeys.PARAM_PLATFORM , XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1202576281, -1860789358, -1655942947));
                            bundle.putString(FidoKeys.PARAM_VERSION , XorStringDecoder.decryptBytesSeed5(53552834, new byte[]{}, 609145595, 2092919190));
                            bundle.putString(FidoKeys.PARAM_CLIENT_INFO , getCommonActivity().getClientInfo());
                            bundle.putString(FidoKeys.PARAM_SHARE_KEY , shareToken);
                            bundle.putString(FidoKeys.PARAM_PIN , FidoManager.getKbPinFido(getActivity()));
                            bundle.putString(FidoKeys.PARAM_TX_SEQ , txSeq);
                            bundle.putString(FidoKeys.PARAM_NONCE, sNonce);

                            String query = String.format(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1807674759, -2073779885, -152419463) , FidoKeys.AUTH_URI , RequestUtil.bundleToQuery(bundle));
                            AppLog.logMessage(XorStringDecoder.decryptBytesSeed3(2023340238, -8451465, new byte[]{}));
                            intent.putExtra(FidoKeys.EXTRA_QUERY , query);

                            // request code 2: external FIDO authenticator
                            getActivity().startActivityForResult(intent , 2);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                            getCommonActivity().showConfirmDialog(getString(R.string.auth_app_market_move), getString(R.string.cancel), getString(R.string.confirm), new BaseActivity.ConfirmEvent()
                            {
                                public void onEvent(boolean ok)
                                {
                                    String FIDO_ASM_STORE_KEY = "6205";
                                    FDSUtil.turnFDSMarket(MobileWebFragment.this.getActivity() , FIDO_ASM_STORE_KEY);
                                }
                            }, new BaseActivity.PopupEvent()
                            {
                                public void onEvent(boolean ok)
                                {
                                }
                            });
                        }

                    }
                    else
                    {
                        if (this.fidoProcess == null)
                        {
                            this.fidoProcess = FidoAuthHandler.getInstance(getCommonActivity());
                        }
                        this.fidoProcess.process(outState);
                    }
                }

            }
            catch (Exception e)
            {
                AppLog.logError(TAG , (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1105949092, new byte[]{}, -906513667, 1366051472, 1672597828)).invoke(e) , e);
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }
}
