/*
 * DialogInterface click listener that passes its captured SystemInfoManager, the dialog and the
 * clicked button index to SystemInfoManager._lambda$goTelAgentMarket$2.
 */
package com.solnoren.liivbank.webinterface;

import android.content.DialogInterface;

public final class _$$Lambda$SystemInfoManager$1SnY1mnO6ckTPDCeoN6hgrkbbGM implements DialogInterface.OnClickListener {
    private final SystemInfoManager f$0;

    public _$$Lambda$SystemInfoManager$1SnY1mnO6ckTPDCeoN6hgrkbbGM(SystemInfoManager systemInfoManager) {
        this.f$0 = systemInfoManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SystemInfoManager._lambda$goTelAgentMarket$2(this.f$0, dialogInterface, i);
    }
}
