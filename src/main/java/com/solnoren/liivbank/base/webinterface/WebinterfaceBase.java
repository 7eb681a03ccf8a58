/*
 * Base for bridge handlers: the setters store the host activity, web fragment and web view that
 * subclasses use, and execute receives an action name, JSON data and a callback id. Navigator uses
 * mHostActivity and mWebView without null checks, so setHostActivity and setWebView must run
 * before execute.
 */
package com.solnoren.liivbank.base.webinterface;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.view.CustomWebView;

import org.json.JSONObject;

import unnamed.WebPageFragment;

public abstract class WebinterfaceBase {
    private static final String TAG;

    static {
        TAG = "WebinterfaceBase";
    }

    protected WebPageFragment mHybridFragment;
    public CommonActivity mHostActivity;
    public CustomWebView mWebView;

    public abstract void execute(String action_code, JSONObject data, String funcCalbackID) throws NoServiceFoundException;

    public abstract boolean isRemainHashMap();

    public void setHostActivity(CommonActivity mHostActivity) {
        this.mHostActivity = mHostActivity;
    }

    public void setHybridFragment(WebPageFragment mHybridFragment) {
        this.mHybridFragment = mHybridFragment;
    }

    public void setWebView(CustomWebView mWebView) {
        this.mWebView = mWebView;
    }
}
