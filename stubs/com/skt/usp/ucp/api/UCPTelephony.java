// Stand-in for the SKT UCP telephony SDK (com.skt.usp), which the registry does not serve. The carrier agent is a
// device service this host does not have: it never connects.
package com.skt.usp.ucp.api;

import android.content.Context;

import com.skt.usp.UCPManagerConnection;

public class UCPTelephony {
    private static UCPTelephony instance;

    public static synchronized UCPTelephony getInstance(Context context) {
        if (instance == null) {
            instance = new UCPTelephony();
        }
        return instance;
    }

    public void initialize(String serviceId, UCPManagerConnection connection) {
    }

    public String ucpGetSimSerialNumber() {
        return "";
    }
}
