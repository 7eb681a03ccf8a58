/*
 * Runnable that shows the stored message through the activity's showToast when run, with the text
 * fixed at construction.
 */
package com.solnoren.liivbank.base.activity;

public class CommonActivityShowToastRunnable implements Runnable {
    final CommonActivity activity;
    final String message;

    CommonActivityShowToastRunnable(CommonActivity commonActivity, String str) {
        this.activity = commonActivity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.showToast(this.message);
    }
}
