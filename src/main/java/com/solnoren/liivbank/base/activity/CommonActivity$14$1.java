/*
 * Callback that CommonActivity$14 hands to SessionLoader.runAsync. It keeps a reference to that
 * runnable and nothing else.
 */
package com.solnoren.liivbank.base.activity;

import unnamed.MessagePayload;
import unnamed.SessionLoader;

public class CommonActivity$14$1 implements SessionLoader.ResultCallback {
    final CommonActivity$14 this$1;

    CommonActivity$14$1(CommonActivity$14 outer) {
        this$1 = outer;
    }

    // 결과는 사용하지 않음
    @Override
    public void onResult(MessagePayload messagePayload) {
    }
}
