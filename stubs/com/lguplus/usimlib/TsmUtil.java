// Stand-in for the LG U+ USIM TSM client library (com.lguplus), which the registry does not serve. The TSM proxy is an
// app on LG U+ phones; this host has none, so its version reads as -1 and no request reaches a TSM.
package com.lguplus.usimlib;

import android.content.Context;

public class TsmUtil {
    public static int getTsmProxyVersion(Context context) {
        return -1;
    }
}
