// Stand-in for the SKT UCP telephony SDK (com.skt.usp), which the registry does not serve. The carrier agent is a
// device service this host does not have: it never connects.
package com.skt.usp;

import com.skt.usp.tools.dao.UCPResultData;

public abstract class UCPManagerConnection {
    public abstract void onServiceConnected(String serviceName);

    public abstract void onServiceDisconnected(String serviceName, int errorCode);

    public abstract void onResultAPI(UCPResultData data);
}
