/*
 * Runnable that checks clearFlag, set at construction, and passes pageName as the first argument
 * to either openPageClearingFlag or showBundleMessage, with null for the other three arguments.
 */
package com.solnoren.liivbank.base.activity;

public class CommonActivity$19 implements Runnable {
    final CommonActivity activity;
    final boolean clearFlag;
    final String pageName;

    CommonActivity$19(CommonActivity activity, boolean clearFlag, String pageName) {
        this.activity = activity;
        this.clearFlag = clearFlag;
        this.pageName = pageName;
    }

    @Override
    public void run() {
        if (this.clearFlag) {
            this.activity.openPageClearingFlag(this.pageName, null, null, null);
        } else {
            this.activity.showBundleMessage(this.pageName, null, null, null);
        }

    }
}
