package com.solnoren.liivbank.view.mobileweb;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnoren.liivbank.R;
import java.lang.reflect.Method;

import unnamed.BaseFragment2;
import unnamed.FidoKeys;
import unnamed.XorStringDecoder;
import unnamed.ServerApiHelper;
import unnamed.BaseAuthFlow;
import unnamed.FidoAuthHandler;
import unnamed.RequestUtil;
import unnamed.DeviceInfoReporter2;
import unnamed.AppLog;
import unnamed.MessagePayload;

public class MobileWebFragment extends BaseFragment2 {

    public static final String TAG = MobileWebFragment.class.getSimpleName();
    private View mView;
    public WebView mWebView;
    private MobileWebActivity mobileWebActivity;
    private BaseAuthFlow fidoProcess;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            String tag = MobileWebFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -1744299564,
                    -534126107);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
            Class withPrefixClass = withPrefix.getClass();
            String appendIntName = XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{});
            Class[] intParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = int.class;
            Method appendIntMethod = withPrefixClass.getMethod(appendIntName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = requestCode;
            StringBuilder withRequestCode = (StringBuilder) appendIntMethod.invoke(withPrefix, intArgs);
            String separator = XorStringDecoder.decodeKeyBytesKeyTriple(-96781664, new byte[]{},
                    -822478622, -884057944, 877035595);
            Class withRequestCodeClass = withRequestCode.getClass();
            String appendSeparatorName = XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{});
            Class[] separatorParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            separatorParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSeparator = (StringBuilder) withRequestCodeClass.getMethod(appendSeparatorName, separatorParamTypes).invoke(withRequestCode, separator);
            StringBuilder withResultCode = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{}),
                    int.class).invoke(withSeparator, resultCode);
            AppLog.logInfoTagged(tag,
                    (String) withResultCode.getClass()
                    .getMethod(XorStringDecoder.decodeKeyTripleBytesKey(1650664703, -693089277, 307421060,
                    new byte[]{}, 1591231752)).invoke(withResultCode));
            if (this.fidoProcess == null) {
                this.fidoProcess = FidoAuthHandler.getInstance(getCommonActivity());
            }
            this.fidoProcess.onActivityResult(requestCode, resultCode, intent);
            if (resultCode == -1) {
                boolean getResultFido;
                if (intent != null) {
                    Bundle extras = (Bundle) intent.getClass()
                            .getMethod(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -1490231426,
                            -439264584)).invoke(intent);
                    String fidoKey = XorStringDecoder.decodeKeyBytesKeyPair(-571746038,
                            new byte[]{}, 1791290429,
                            2144118967);
                    getResultFido = (Boolean) extras.getClass()
                            .getMethod(XorStringDecoder.decodeKeyPairBytesKeyPair(-1995214186, 1397325787,
                            new byte[]{}, 1791920914, 1439195078),
                            String.class, boolean.class).invoke(extras, fidoKey, false);
                } else {
                    getResultFido = false;
                }
                if (requestCode == 10 && getResultFido) {
                    Intent a2 = new Intent();
                    Bundle b2 = new Bundle();
                    String fidoKey = XorStringDecoder.decodeKeyBytesKeyPair(-571746038,
                            new byte[]{}, 1791290429,
                            2144118967);
                    b2.getClass()
                            .getMethod(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, 1001951580,
                            -220398257), String.class, boolean.class).invoke(b2, fidoKey, true);
                    a2.getClass()
                            .getMethod(XorStringDecoder.decodeKeyBytesKeyTriple(696530258, new byte[]{},
                            -768040845, 321895080, -146126835), Bundle.class).invoke(a2, b2);
                    getCommonActivity().setResult(-1, a2);
                    getCommonActivity().finish();
                } else if (requestCode == 2) {
                    String queryKey = XorStringDecoder.decodeBytesKeyPair(new byte[]{}, 319613479,
                            -156893219);
                    Bundle bundle = RequestUtil.queryToBundle((String) intent.getClass()
                            .getMethod(XorStringDecoder.decodeKeyPairBytes(364763947, 1518715828,
                            new byte[]{}),
                            String.class).invoke(intent, queryKey));
                    String bundleTag = MobileWebFragment.TAG;
                    StringBuilder bundleBuilder = new StringBuilder();
                    String bundlePrefix = XorStringDecoder.decodeKeyQuadBytes(884290816, 1009719151, 1658929071, 1994521639,
                            new byte[]{});
                    StringBuilder withBundlePrefix = (StringBuilder) bundleBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{}),
                            String.class).invoke(bundleBuilder, bundlePrefix);
                    StringBuilder withBundle = (StringBuilder) withBundlePrefix.getClass()
                            .getMethod(XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{}),
                            Object.class).invoke(withBundlePrefix, bundle);
                    AppLog.logDebugTagged(bundleTag,
                            (String) withBundle.getClass()
                            .getMethod(XorStringDecoder.decodeKeyTripleBytesKey(1650664703, -693089277, 307421060,
                            new byte[]{}, 1591231752)).invoke(withBundle));
                    String resultKey = FidoKeys.RESULT_KEY;
                    String payloadBody = (String) bundle.getClass()
                            .getMethod(XorStringDecoder.decodeKeyQuadBytes(986384521, -96534715, 1828190858, -1465236748,
                            new byte[]{}), String.class).invoke(bundle, resultKey);
                    String notifKey = XorStringDecoder.decodeKeyBytesKey(972757917, new byte[]{}, -1683062420);
                    String resultNotif = (String) bundle.getClass()
                            .getMethod(XorStringDecoder.decodeKeyQuadBytes(986384521, -96534715, 1828190858, -1465236748,
                            new byte[]{}), String.class).invoke(bundle, notifKey);
                    String successCode = XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282, 798685047);
                    if ((Boolean) successCode.getClass()
                            .getMethod(XorStringDecoder.decodeBytesKeyQuad(new byte[]{}, -523258181, -77597328, -1231088445,
                            -1769730444), Object.class).invoke(successCode, payloadBody)) {
                        ServerApiHelper manager = ServerApiHelper.getInstance(getCommonActivity());
                        manager.loadData(new ServerApiHelper.ResultCallback() {
                            @Override
                            public void onResult(MessagePayload response) {
                                if (response.isEnabled()) {
                                    String suffix = response.getSuffix();
                                    DeviceInfoReporter2.getInstance(MobileWebFragment.this.getCommonActivity()).sendReport(suffix);
                                } else {
                                    manager.showConfirmDialog(response.getText(), response.render());
                                }
                            }
                        });
                    } else {
                        String firstFailCode = XorStringDecoder.decodeBytesKeyTriple(new byte[]{}, 889621563, -1786616080, -1534565725);
                        if (!(Boolean) firstFailCode.getClass()
                                .getMethod(XorStringDecoder.decodeBytesKeyQuad(new byte[]{}, -523258181, -77597328,
                                -1231088445, -1769730444), Object.class).invoke(firstFailCode, payloadBody)) {
                            String secondFailCode = XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222);
                            if (!(Boolean) secondFailCode.getClass()
                                    .getMethod(XorStringDecoder.decodeBytesKeyQuad(new byte[]{}, -523258181, -77597328,
                                    -1231088445, -1769730444), Object.class).invoke(secondFailCode, payloadBody)) {
                                getCommonActivity().showMessage(getString(R.string.fingerprint_fail));
                                return;
                            }
                        }
                        String messageFormat = XorStringDecoder.decodeKeyBytesKey(1068646297, new byte[]{}, 1848059162);
                        Object[] formatArgs = {getString(R.string.fingerprint_fail), resultNotif};
                        String message = (String) Class.forName(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, 908666143, -1483039264))
                                .getMethod(XorStringDecoder.decodeKeyBytesKeyPair(-1226015781, new byte[]{}, -815443043,
                                1204726980), String.class, Object[].class).invoke(null, messageFormat, formatArgs);
                        getCommonActivity().showMessage(message);
                    }
                } else {
                    presentLogin();
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            this.mobileWebActivity = (MobileWebActivity) getActivity();
            int layoutId = Integer.parseInt(XorStringDecoder.decodeKeyBytesKey(-334078157, new byte[]{},
                    1513788502)) <= 2131493022 ? R.layout.mobile_webview_fragment : R.layout.mtrl_layout_snackbar;
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -1882820409, -1255998332);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyPair(-1916605382, new byte[]{}, 867528089, -1711651906)) > 4
                    ? 4 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyBytesKey(-369944476, new byte[]{}, -1879438112)) > 3 ? 3 : 2] = boolean.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyPair(-1916605382, new byte[]{}, 867528089, -1711651906)) > 2
                    ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(XorStringDecoder.decodeKeyBytesKey(-369944476, new byte[]{}, -1879438112)) > 3 ? 3 : 2] = attachToRoot;
            this.mView = (View) inflateMethod.invoke(inflater, args);

            this.mWebView = (WebView) this.mView.getClass().getMethod(XorStringDecoder.decodeKeyPairBytes(-466112637, -195805155,
                    new byte[]{}), int.class).invoke(this.mView, R.id.mobile_webview);
            this.mWebView = initWebSetting(this.mWebView);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeBytesKeyTriple(new byte[]{}, -710565856,
                    253178151, -1656108688)).invoke(this.mWebView);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeKeyBytesKeyTriple(-218967259, new byte[]{},
                    -1396176161, 2032371722, 235070640), boolean.class).invoke(this.mWebView, true);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -447740566, -643017625), boolean.class)
                    .invoke(this.mWebView, true);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeBytesKeyTriple(new byte[]{}, -1140638245, 1909902126, -1668849987),
                    WebViewClient.class).invoke(this.mWebView, new $MobileWebViewClient());
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeKeyBytesKeyPair(1047655851,
                    new byte[]{},
                    -1996483735, -1135260648), WebChromeClient.class).invoke(this.mWebView, new $KBWebChromeClient());
            Bundle arguments = getArguments();
            String urlKey = XorStringDecoder.decodeKeyPairBytes(-1337270768, -1612657491, new byte[]{});
            String url = (String) arguments.getClass().getMethod(XorStringDecoder.decodeKeyQuadBytes(986384521, -96534715, 1828190858, -1465236748,
                    new byte[]{}), String.class).invoke(arguments, urlKey);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeKeyPairBytesKeyPair(-1250477613, 1005271692, new byte[]{}, -274430824,
                    1829466502), String.class).invoke(this.mWebView, url);
            return this.mView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
