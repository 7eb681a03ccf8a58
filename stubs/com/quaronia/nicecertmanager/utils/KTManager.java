// Stand-in for the NICE USIM certificate library's carrier links (com.quaronia.nicecertmanager.utils), which the
// registry does not serve. The carrier USIM agents are device apps this host does not have: they never answer, so the
// result code stays empty and the identifiers are empty.
package com.quaronia.nicecertmanager.utils;

import android.content.Context;

public class KTManager {
    public KTManager(Context context, String key) {
    }

    public String getResultCodeKT() {
        return "";
    }

    public String getIccid() {
        return "";
    }

    public String getImei() {
        return "";
    }

    public void finishKT() {
    }
}
