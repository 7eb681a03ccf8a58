// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.applet;

import android.content.Context;

import com.cysanix.smarttouch.sem.SEManagerConnection;

public class Perso {
    private static Perso instance;

    public static synchronized Perso getInstance(Context context) {
        if (instance == null) {
            instance = new Perso();
        }
        return instance;
    }

    public void initialize(String applicationKey, String serviceId, SEManagerConnection connection) {
    }

    @Override
    public void finalize() {
    }

    public void requestIssueApplet(String aid, String version) {
    }

    public void requestDeleteApplet(String aid, String version) {
    }

    public void postSecondPersoResult(String aid) {
    }
}
