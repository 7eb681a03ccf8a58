/*
 * Runnable that passes the current and total counts and the file name, captured when it is built,
 * to the activity's dialog through updateDialogMessage when it runs.
 */
package com.solnoren.liivbank.base.activity;

public class CommonActivity$12 implements Runnable {
    final CommonActivity this$0;
    final int current;
    final int total;
    final String fileName;

    CommonActivity$12(CommonActivity activity, int current, int total, String fileName) {
        this$0 = activity;
        this.current = current;
        this.total = total;
        this.fileName = fileName;
    }

    // 다이얼로그가 있을 때만 메시지 갱신
    @Override
    public void run() {
        if (this$0.dialog != null)
            this$0.dialog.updateDialogMessage(this.current, this.total, this.fileName);
    }
}
