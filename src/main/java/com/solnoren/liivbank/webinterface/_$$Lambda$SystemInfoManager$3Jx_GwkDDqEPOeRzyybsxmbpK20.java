/*
 * DeviceInfoCb adapter that keeps a SystemInfoManager and a JSONObject and forwards them, with the
 * boolean from deviceInfo, to SystemInfoManager._lambda$getSystemInfoForUsim$1.
 */
package com.solnoren.liivbank.webinterface;

import com.quaronia.nicecertmanager.utils.DeviceInfoCb;

import org.json.JSONObject;

public final class _$$Lambda$SystemInfoManager$3Jx_GwkDDqEPOeRzyybsxmbpK20 implements DeviceInfoCb {
    private final SystemInfoManager f$0;
    /**
     * The JSONObject is kept as a reference, so changes made to it before the callback fires are
     * seen by the handler.
     */
    private final JSONObject f$1;

    public _$$Lambda$SystemInfoManager$3Jx_GwkDDqEPOeRzyybsxmbpK20(SystemInfoManager systemInfoManager, JSONObject jSONObject) {
        this.f$0 = systemInfoManager;
        this.f$1 = jSONObject;
    }

    @Override
    public final void deviceInfo(boolean z) {
        SystemInfoManager._lambda$getSystemInfoForUsim$1(this.f$0, this.f$1, z);
    }
}
