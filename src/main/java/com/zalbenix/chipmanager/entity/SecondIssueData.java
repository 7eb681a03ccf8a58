/*
 * Holds two card identifiers, csn and crn, plus a status word. getJson and toString output only
 * csn and crn, and each is left out while it is still null.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondIssueData {
    private String csn;
    private String crn;
    private String statusWord;

    public String getCrn() {
        return crn;
    }

    public String getCsn() {
        return csn;
    }

    public JSONObject getJson(){
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("csn",csn);
            jobj.put("crn",crn);
        }catch(JSONException e){

        }

        return jobj;
    }

    /**
     * The status word has no key in getJson, so callers must read it through this getter.
     */
    public String getStatusWord() {
        return statusWord;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    @Override
    public String toString() {
        return getJson().toString();
    }
}
