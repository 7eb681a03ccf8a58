// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.tools.dao;

public class STAppletCapVersion {
    private String tid;
    private String installedAppletCapVersion;
    private String installableAppletCapVersion;

    public String getTid() {
        return tid;
    }

    public String getInstalledAppletCapVersion() {
        return installedAppletCapVersion;
    }

    public String getInstallableAppletCapVersion() {
        return installableAppletCapVersion;
    }
}
