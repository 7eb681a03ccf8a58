// Stand-in for the LG U+ USIM TSM client library (com.lguplus), which the registry does not serve. The TSM proxy is an
// app on LG U+ phones; this host has none, so its version reads as -1 and no request reaches a TSM.
package com.lguplus.usimlib;

import android.content.Context;

public class TsmClient {
    public TsmClient(Context context) {
    }

    public void setClientId(String clientId) {
    }

    public void setAppKey(String appKey) {
    }

    public void setUiccIdEncKey(String key) {
    }

    public void setConnectListener(TsmClientConnectListener listener) {
    }

    public void setRequestListener(TsmClientRequestListener listener) {
    }

    public void setIssueType(int type) {
    }

    public void setServerType(int type) {
    }

    /** No TSM proxy on this host: the service never connects. */
    public void connectToService() {
    }

    public void disconnectFromService() {
    }

    public void requestIssueApplet(String aid) {
        throw new IllegalStateException("not connected to the TSM service");
    }

    public void requestEnableApplet(String aid) {
        throw new IllegalStateException("not connected to the TSM service");
    }

    public void requestDisableApplet(String aid) {
        throw new IllegalStateException("not connected to the TSM service");
    }

    public void requestDeleteApplet(String aid) {
        throw new IllegalStateException("not connected to the TSM service");
    }

    public void requestAppletStatus(String aid) {
        throw new IllegalStateException("not connected to the TSM service");
    }

    public void requestRegisterPerso(String aid) {
        throw new IllegalStateException("not connected to the TSM service");
    }
}
