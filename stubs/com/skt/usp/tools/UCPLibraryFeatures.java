// Stand-in for the SKT UCP telephony SDK (com.skt.usp), which the registry does not serve. The carrier agent is a
// device service this host does not have: it never connects.
package com.skt.usp.tools;

public class UCPLibraryFeatures {
    public static void setREAL_SERVER(boolean value) {
    }
}
