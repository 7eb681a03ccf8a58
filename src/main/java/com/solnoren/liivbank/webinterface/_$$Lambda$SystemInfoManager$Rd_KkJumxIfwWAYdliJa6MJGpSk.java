/*
 * Runnable that holds a SystemInfoManager, a String and a JSONObject captured at construction and
 * passes all three to SystemInfoManager._lambda$null$0 when run.
 */
package com.solnoren.liivbank.webinterface;

import org.json.JSONObject;

public final class _$$Lambda$SystemInfoManager$Rd_KkJumxIfwWAYdliJa6MJGpSk implements Runnable {
    private final SystemInfoManager f$0;
    private final String f$1;
    private final JSONObject f$2;

    public _$$Lambda$SystemInfoManager$Rd_KkJumxIfwWAYdliJa6MJGpSk(SystemInfoManager systemInfoManager, String str, JSONObject jSONObject) {
        this.f$0 = systemInfoManager;
        this.f$1 = str;
        this.f$2 = jSONObject;
    }

    @Override
    public final void run() {
        // All three arguments are the values fixed at construction; running the same instance
        // again repeats the call with them.
        SystemInfoManager._lambda$null$0(this.f$0, this.f$1, this.f$2);
    }
}
