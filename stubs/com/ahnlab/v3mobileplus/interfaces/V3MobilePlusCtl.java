// Stand-in for the V3 Mobile Plus anti-malware engine's control class, which the registry does not serve. The app
// reaches the engine's other members only by names it hides, so this plain stand-in holds just the instance per process.
package com.ahnlab.v3mobileplus.interfaces;

import android.content.Context;

public class V3MobilePlusCtl {
    private static V3MobilePlusCtl instance;

    private V3MobilePlusCtl() {
    }

    public static synchronized V3MobilePlusCtl getInstance(Context context) {
        if (instance == null) {
            instance = new V3MobilePlusCtl();
        }
        return instance;
    }
}
