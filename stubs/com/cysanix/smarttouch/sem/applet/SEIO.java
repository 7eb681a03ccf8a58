// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.applet;

import android.content.Context;

import com.cysanix.smarttouch.sem.SEManagerConnection;

public class SEIO {
    private static SEIO instance;

    public static synchronized SEIO getInstance(Context context) {
        if (instance == null) {
            instance = new SEIO();
        }
        return instance;
    }

    public void initialize(String applicationKey, String serviceId, SEManagerConnection connection) {
    }

    @Override
    public void finalize() {
    }

    /** 50 is the connected state; this host has no USIM agent, so the state stays 0. */
    public int getState() {
        return 0;
    }

    public int connect() {
        return -1;
    }

    public int disconnect() {
        return -1;
    }

    public long transmit(byte[] apdu, byte[] rpdu) {
        return -1;
    }
}
