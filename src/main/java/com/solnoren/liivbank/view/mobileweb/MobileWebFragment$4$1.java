/*
 * Receives the ServerApiHelper result that MobileWebFragment$4 requests. An enabled response has
 * its suffix sent as a report through the DeviceInfoReporter2 instance of the fragment's base
 * activity. Otherwise the helper that made the request shows a confirm dialog from the response
 * text and its render() output.
 */
package com.solnoren.liivbank.view.mobileweb;

import unnamed.DeviceInfoReporter2;
import unnamed.MessagePayload;
import unnamed.ServerApiHelper;

public class MobileWebFragment$4$1 implements ServerApiHelper.ResultCallback {
    final MobileWebFragment$4 this$1;
    /**
     * The helper that issued loadData, kept so the failure branch reuses that instance.
     */
    final ServerApiHelper val$manager;

    MobileWebFragment$4$1(MobileWebFragment$4 this$1, ServerApiHelper serverApiHelper) {
        this.this$1 = this$1;
        this.val$manager = serverApiHelper;
    }

    @Override
    public void onResult(MessagePayload response) {
        if (response.isEnabled()) {
            String suffix = response.getSuffix();
            DeviceInfoReporter2.getInstance(this.this$1.this$0.getBaseActivity()).sendReport(suffix);
        } else {
            this.val$manager.showConfirmDialog(response.getText(), response.render());
        }
    }
}
