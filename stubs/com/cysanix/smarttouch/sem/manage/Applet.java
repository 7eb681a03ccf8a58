// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.manage;

import android.content.Context;

import com.cysanix.smarttouch.sem.SEManagerConnection;

public class Applet {
    private static Applet instance;

    public static synchronized Applet getInstance(Context context) {
        if (instance == null) {
            instance = new Applet();
        }
        return instance;
    }

    public void initialize(String applicationKey, String serviceId, SEManagerConnection connection) {
    }

    @Override
    public void finalize() {
    }

    public void requestLockApplet(String aid, String version) {
    }
}
