// Stand-in for the LG U+ USIM TSM client library (com.lguplus), which the registry does not serve. The TSM proxy is an
// app on LG U+ phones; this host has none, so its version reads as -1 and no request reaches a TSM.
package com.lguplus.usimlib;

import org.json.JSONException;
import org.json.JSONObject;

public class TsmResponse {
    private final String errorCode;
    private final String errorMsg;
    private final JSONObject data;

    public TsmResponse(String errorCode, String errorMsg, JSONObject data) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getString(String key) throws JSONException {
        return data.getString(key);
    }
}
