package com.solnoren.liivbank.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.solnoren.liivbank.view.clipboard.ClipboardMonitorService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.BaseFragment;
import unnamed.WebPageFragment;
import unnamed.XorStringDecoder;

public class PageLoadListener implements BaseFragment.OnPageLoadListener {
    final HandMainActivity activity;

    PageLoadListener(HandMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoad(BaseFragment fragment, String url, boolean showClipboard, String referrerUrl) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logInfo(HandMainActivity.tag,
                XorStringDecoder.decode(-749802445, new byte[]{}, 752014004, -1890624308, 713215896));

        if (!activity.isPageReady()) {
            activity.routePageLoad(this, fragment, url, showClipboard, referrerUrl);
        } else if (showClipboard) {
            AppLog.logDebug(HandMainActivity.tag,
                    XorStringDecoder.decode(-237086340, -1137178044, new byte[]{}, 841352585));
            Handler h = new Handler();
            PageLoadRunnable r = new PageLoadRunnable(this);
            // Array sizes and indexes below are computed from decoded numeric strings
            Class handlerClass = h.getClass();
            String postName = XorStringDecoder.decode(-859110728, -811959154, 12401917, 1164638924, new byte[]{});
            Class[] postTypes = new Class[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                    1744101481)) > 0 ? 1 : 0];
            postTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1 : 0] = Runnable.class;
            Method postMethod = handlerClass.getMethod(postName, postTypes);
            Object[] postArgs = new Object[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                    1744101481)) > 0 ? 1 : 0];
            postArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1 : 0] = r;
            ((Boolean) postMethod.invoke(h, postArgs)).booleanValue();

            String logTag = HandMainActivity.tag;
            StringBuilder sb = new StringBuilder();
            String firstPart = XorStringDecoder.decode(549803404, new byte[]{}, 842301239, 2000138502, 568689965);
            Class sbClass = sb.getClass();
            String appendName = XorStringDecoder.decode(-1788696432, new byte[]{}, 147685683, 1627105410);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                    1744101481)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = sbClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                    1744101481)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1 : 0] = firstPart;
            StringBuilder sb1 = (StringBuilder) appendMethod.invoke(sb, appendArgs);
            boolean clipboardEnabled = activity.isClipboardEnabled();
            Class sb1Class = sb1.getClass();
            String appendName1 = XorStringDecoder.decode(-1788696432, new byte[]{}, 147685683, 1627105410);
            Class[] booleanTypes = new Class[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                    1744101481)) > 0 ? 1 : 0];
            booleanTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1 : 0] = boolean.class;
            StringBuilder sb2 = (StringBuilder) sb1Class.getMethod(appendName1, booleanTypes).invoke(sb1, clipboardEnabled);
            AppLog.logVerbose(logTag,
                    (String) sb2.getClass()
                    .getMethod(XorStringDecoder.decode(-149445515, 791569100, -342560010, new byte[]{})).invoke(sb2));

            if (!activity.isClipboardEnabled()) {
                activity.startService(new Intent(activity.getApplicationContext(), ClipboardMonitorService.class));
            }
        } else {
            activity.hideProgress();
            activity.clearPendingState();
            String loadedUrl = fragment.getUrl();
            activity.openPage(loadedUrl, activity.getPendingParams(), null);

            if (activity.skipNextLoad) {
                activity.skipNextLoad = false;
            } else if (activity.currentWebPage != null) {
                activity.currentWebPage.setCurrentUrl2(loadedUrl);
                activity.onPageLoaded(fragment, loadedUrl, referrerUrl);
            }
        }
    }

    @Override
    public void onWebViewReady(WebView webView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logInfo(HandMainActivity.tag,
                XorStringDecoder.decode(-948438175, new byte[]{}, -884718440));

        // Read the launch bundle from the activity's intent
        Intent intent = activity.getIntent();
        Bundle bundle = (Bundle) intent.getClass()
                .getMethod(XorStringDecoder.decode(-1516912491, -964911139, -212464914, new byte[]{}, 1998992188),
                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411))
                > 1 ? 1 : 0])
                .invoke(intent,
                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411))
                > 1 ? 1 : 0]);

        if (bundle != null) {
            String lookupKey = XorStringDecoder.decode(1858591013, 1101975436, -980579027, new byte[]{});
            Class bundleClass = bundle.getClass();
            String containsName = XorStringDecoder.decode(new byte[]{}, -1593068533, -1562850650, 1564651846, 448334871);
            Class[] containsTypes = new Class[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                    1744101481)) > 0 ? 1 : 0];
            containsTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1 : 0] = String.class;
            Method containsMethod = bundleClass.getMethod(containsName, containsTypes);
            Object[] containsArgs = new Object[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                    1744101481)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1 : 0] = lookupKey;

            if ((Boolean) containsMethod.invoke(bundle, containsArgs)) {
                String lookupKey1 = XorStringDecoder.decode(1858591013, 1101975436, -980579027, new byte[]{});
                Class bundleClass1 = bundle.getClass();
                String getterName = XorStringDecoder.decode(1064646978, 765921130, new byte[]{}, -1816941803);
                Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                        1744101481)) > 0 ? 1 : 0];
                getterTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1
                        : 0] = String.class;
                Method getterMethod = bundleClass1.getMethod(getterName, getterTypes);
                Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(613576555, 2067522142, new byte[]{20}, 467351792,
                        1744101481)) > 0 ? 1 : 0];
                getterArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1925183974, 997989436, -1599487592, -1393537411)) > 1 ? 1
                        : 0] = lookupKey1;
                String bundleValue = (String) getterMethod.invoke(bundle, getterArgs);

                // Load the initial page from the bundle
                WebPageFragment pageFragment = activity.pageFragment;
                String pageKey = XorStringDecoder.decode(-998517566, 1909804131, new byte[]{});
                pageFragment.loadPage((String) bundle.getClass()
                        .getMethod(XorStringDecoder.decode(1064646978, 765921130, new byte[]{}, -1816941803), String.class)
                        .invoke(bundle, pageKey), bundleValue, true, null, bundle);
            }
        }
    }
}
