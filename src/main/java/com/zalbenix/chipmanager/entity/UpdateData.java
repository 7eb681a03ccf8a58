/*
 * Holds plain string values that are set and read one at a time through accessors, and renders a
 * subset of them as JSON. getJson builds a new JSONObject from the current fields on every call,
 * and toString returns that object's text, so both always show the latest setter values. No value
 * is checked, trimmed or converted.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateData {
    /**
     * First group, algEp through sign1: getJson writes all eight under keys spelled exactly like
     * the fields.
     */
    private String algEp;
    private String vkEp;
    private String balEp;
    private String idCenter;
    private String idEp;
    private String ntEp;
    private String rEp;
    private String sign1;

    //2nd
    private String idSam;
    /**
     * With idSam, one of the four second-group fields that getJson writes right after the first
     * group.
     */
    private String ntSam;
    private String ev;
    private String sign2;

    //3rd
    private String purseInfo;
    private String userCode;
    private String crn;
    private String MAC_EXTERAUTH;
    private String statusWord;

    /**
     * datetime and type follow the second group in getJson, and sign3 is written last.
     */
    private String datetime;
    private String type;

    private String sign3;



    public String getAlgEp() {
        return algEp;
    }
    public String getVkEp() {
        return vkEp;
    }
    public String getBalEp() {
        return balEp;
    }
    public String getIdCenter() {
        return idCenter;
    }
    public String getIdEp() {
        return idEp;
    }
    public String getNtEp() {
        return ntEp;
    }
    /**
     * The accessor keeps the field's lower-case r, giving getrEp and setrEp, so callers must use
     * that exact spelling.
     */
    public String getrEp() {
        return rEp;
    }
    public String getSign1() {
        return sign1;
    }

    public String getIdSam() {
        return idSam;
    }
    public String getNtSam() {
        return ntSam;
    }
    public String getEv() {
        return ev;
    }
    public String getSign2() {
        return sign2;
    }

    public String getPurseInfo() {
        return purseInfo;
    }
    public String getUserCode() {
        return userCode;
    }
    public String getCrn() {
        return crn;
    }
    public String getMAC_EXTERAUTH() {
        return MAC_EXTERAUTH;
    }
    public String getStatusWord() {
        return statusWord;
    }

    public String getDatetime() {
        return datetime;
    }
    public String getType() {
        return type;
    }

    public String getSign3() {
        return sign3;
    }


    public void setAlgEp(String algEp) {
        this.algEp = algEp;
    }
    public void setVkEp(String vkEp) {
        this.vkEp = vkEp;
    }
    public void setBalEp(String balEp) {
        this.balEp = balEp;
    }
    public void setIdCenter(String idCenter) {
        this.idCenter = idCenter;
    }
    public void setIdEp(String idEp) {
        this.idEp = idEp;
    }
    public void setNtEp(String ntEp) {
        this.ntEp = ntEp;
    }
    public void setrEp(String rEp) {
        this.rEp = rEp;
    }
    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public void setIdSam(String idSam) {
        this.idSam = idSam;
    }
    public void setNtSam(String ntSam) {
        this.ntSam = ntSam;
    }
    public void setEv(String ev) {
        this.ev = ev;
    }
    public void setSign2(String sign2) {
        this.sign2 = sign2;
    }

    public void setPurseInfo(String purseInfo) {
        this.purseInfo = purseInfo;
    }
    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }
    public void setMAC_EXTERAUTH(String MAC_EXTERAUTH) {
        this.MAC_EXTERAUTH = MAC_EXTERAUTH;
    }
    public void setCrn(String crn) {
        this.crn = crn;
    }
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
    public void setType(String type) {
        this.type = type;
    }

    public void setSign3(String sign3) {
        this.sign3 = sign3;
    }

    /**
     * Puts fifteen fields in three runs that match the groups above, using each field name as its
     * key. Renaming a key here changes the text that toString produces and anything that reads it.
     */
    public JSONObject getJson(){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("algEp", algEp);
            jsonObject.put("vkEp", vkEp);
            jsonObject.put("balEp", balEp);
            jsonObject.put("idCenter", idCenter);
            jsonObject.put("idEp", idEp);
            jsonObject.put("ntEp", ntEp);
            jsonObject.put("rEp", rEp);
            jsonObject.put("sign1", sign1);

            jsonObject.put("idSam", idSam);
            jsonObject.put("ntSam", ntSam);
            jsonObject.put("ev", ev);
            jsonObject.put("sign2", sign2);

            jsonObject.put("datetime", datetime);
            jsonObject.put("type", type);
            jsonObject.put("sign3", sign3);


        } catch (JSONException e) {
        }
        // Returned whether or not the try block completed, so callers always receive a non-null
        // object.
        return jsonObject;
    }

    @Override
    public String toString(){
        return getJson().toString();
    }
}
