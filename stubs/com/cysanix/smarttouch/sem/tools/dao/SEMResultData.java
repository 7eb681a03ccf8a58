// Stand-in for the SKT USIM applet SDK (com.cysanix.smarttouch.sem), which the registry does not serve. The USIM and
// the carrier agent are devices this host does not have: services never connect, so callers get no results.
package com.cysanix.smarttouch.sem.tools.dao;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;

public class SEMResultData {

    public enum Type {
        MGR_APPLET_REQUEST_LOCK_APPLET,
        APPLET_INFO_GET_APPLET_VERSION,
        APPLET_INFO_GET_APPLET_LIFE_CYCLE,
        APPLET_INFO_GET_APPLET_CAP_VERSION,
        APPLET_PERSO_REQUEST_ISSUE_APPLET,
        APPLET_PERSO_POST_SECOND_PERSO_RESULT,
        APPLET_PERSO_REQUEST_DELETE_APPLET,
        STD_TRP_REQUEST_ENABLE_TRANSPORTATION
    }

    private final Type type;
    private final APIResultCode resultCode;
    private final Object data;

    public SEMResultData(Type type, APIResultCode resultCode, Object data) {
        this.type = type;
        this.resultCode = resultCode;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public APIResultCode getResultCode() {
        return resultCode;
    }

    public Object getData() {
        return data;
    }
}
