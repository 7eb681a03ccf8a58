// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem;

import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;

public abstract class SEManagerConnection {
    public abstract void onServiceConnected(String serviceName);

    public abstract void onServiceDisconnected(String serviceName, int errorCode);

    public abstract void onResultAPI(SEMResultData data);

    public abstract void onDispatchAPI(SEMDispatchData data);
}
