// Stand-in for the SKT UCP telephony SDK (com.skt.usp), which the registry does not serve. The carrier agent is a
// device service this host does not have: it never connects.
package com.skt.usp.tools.dao;

public class UCPResultData {
    private final Object data;

    public UCPResultData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
