// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.applet;

import android.content.Context;

import com.cysanix.smarttouch.sem.SEManagerConnection;

public class Info {
    private static Info instance;

    public static synchronized Info getInstance(Context context) {
        if (instance == null) {
            instance = new Info();
        }
        return instance;
    }

    public void initialize(String applicationKey, String serviceId, SEManagerConnection connection) {
    }

    @Override
    public void finalize() {
    }

    public void getAppletCapVersion(String aid) {
    }

    public void getAppletLifeCycle(String aid) {
    }
}
