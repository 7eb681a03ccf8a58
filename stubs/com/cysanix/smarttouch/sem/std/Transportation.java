// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.std;

import android.content.Context;

import com.cysanix.smarttouch.sem.SEManagerConnection;

public class Transportation {
    private static Transportation instance;

    public static synchronized Transportation getInstance(Context context) {
        if (instance == null) {
            instance = new Transportation();
        }
        return instance;
    }

    public void initialize(String applicationKey, String serviceId, SEManagerConnection connection) {
    }

    @Override
    public void finalize() {
    }

    public void requestEnableTransportation(String aid) {
    }
}
