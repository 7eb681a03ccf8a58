/*
 * Binds one activity to the static lambda$runSafely$2 in CommonActivity, calling it with that
 * activity when run.
 */
package com.solnoren.liivbank.base.activity;

public final class CommonActivityRunnableLambda implements Runnable {
    private final CommonActivity activity;

    public CommonActivityRunnableLambda(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CommonActivity.lambda$runSafely$2(this.activity);
    }
}
