// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.tools;

public class LibraryFeatures {
    public static void setREAL_SERVER(boolean value) {
    }

    public static void setRELEASE(boolean value) {
    }
}
