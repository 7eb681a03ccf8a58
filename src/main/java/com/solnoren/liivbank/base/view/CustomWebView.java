/*
 * A WebView subclass whose loadUrl, on API 19 (KitKat) and above, moves to the UI thread through
 * the owning activity and passes the string to evaluateJavascript. On older devices it falls back
 * to the plain WebView loadUrl.
 */
package com.solnoren.liivbank.base.view;

import android.content.Context;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.solnoren.liivbank.base.activity.CommonActivity;

public class CustomWebView extends WebView {
	private CommonActivity activity = null;
	
	public CustomWebView(Context context) {
		super(context);
		// The context must be a CommonActivity, or this cast throws ClassCastException during
		// construction.
		activity = (CommonActivity)context;
	}
	
	private void evaluateScript(String url) {
		if(Build.VERSION.SDK_INT >= 19) {
			// resultCallback is still null here, so any script result is discarded.
			super.evaluateJavascript(url, resultCallback);
		} else {
			super.loadUrl(url);
		}
	}
	
	@Override
	public void loadUrl(final String url) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// 메인 스레드에서 접근해야 한다.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					evaluateScript(url);			
				}
			});
		} else {
			super.loadUrl(url);
		}
	}
	
	// 결과 수신 콜백 메소드
	ValueCallback<String> resultCallback = null;
}
