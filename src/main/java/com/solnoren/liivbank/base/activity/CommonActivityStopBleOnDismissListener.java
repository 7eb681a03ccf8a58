/*
 * When the dialog it is attached to is dismissed, writes a verbose log line under the activity's
 * logTag with a decoded message and then stops BLE advertising through the activity. Unlike the
 * click listeners, it fires on any dismissal, whatever closed the dialog.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class CommonActivityStopBleOnDismissListener implements DialogInterface.OnDismissListener {
    final CommonActivity activity;

    CommonActivityStopBleOnDismissListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        AppLog.logVerboseTagged(((CommonActivity) this.activity).logTag, XorStringDecoder.decryptBytesSeed3(1573941606, 1655529352, new byte[0]));
        this.activity.stopBleAdvertising();
    }
}
