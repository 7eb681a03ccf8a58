/*
 * Receives a server result and picks the next step: a disabled payload shows a confirm dialog from
 * its text and rendered content, otherwise loginMode selects sendDeviceInfo or sendRequest on the
 * activity. The request arguments captured at construction pass unchanged into that follow-up
 * call.
 */
package com.solnoren.liivbank.base.activity;

import unnamed.LoginConstants;
import unnamed.MessagePayload;
import unnamed.ServerApiHelper;

public class CommonActivityResultCallback implements ServerApiHelper.ResultCallback {
    final String requestKey;
    final String requestValue;
    final boolean flag;
    final String requestExtra;
    final CommonActivity activity;
    final LoginConstants.LoginMode loginMode;
    final ServerApiHelper helper;

    CommonActivityResultCallback(CommonActivity commonActivity, LoginConstants.LoginMode loginMode, String str, String str2, boolean z, String str3, ServerApiHelper serverApiHelper) {
        this.activity = commonActivity;
        this.loginMode = loginMode;
        this.requestKey = str;
        this.requestValue = str2;
        this.flag = z;
        this.requestExtra = str3;
        this.helper = serverApiHelper;
    }

    @Override // unnamed.ServerApiHelper.ResultCallback
    public void onResult(MessagePayload messagePayload) {
        // Returns early so a disabled result never leads to a follow-up request.
        if (!messagePayload.isEnabled()) {
            this.helper.showConfirmDialog(messagePayload.getText(), messagePayload.render());
            return;
        }
        String suffix = messagePayload.getSuffix();
        Object obj = this.loginMode;
        // Modes other than SEND_DEVICE_INFO and SEND_REQUEST fall through with no action.
        if (obj == LoginConstants.LoginMode.SEND_DEVICE_INFO) {
            // Only this path uses flag and the suffix read from the payload; sendRequest gets
            // requestExtra instead.
            this.activity.sendDeviceInfo(this.requestKey, this.requestValue, this.flag, suffix);
        } else if (obj == LoginConstants.LoginMode.SEND_REQUEST) {
            this.activity.sendRequest(this.requestKey, this.requestValue, this.requestExtra);
        }
    }
}
