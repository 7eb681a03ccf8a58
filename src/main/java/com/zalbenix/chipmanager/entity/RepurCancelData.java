/*
 * Holds a record of strings, filled through setters, that getJson turns into a flat org.json
 * object under keys equal to the field names; toString prints it as JSON text. Three value fields,
 * transValue, parkingValue and tollValue, are declared after the setters. Java lets getJson use
 * them regardless of where they are declared. The status word is stored but never serialized.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class RepurCancelData {
    private String type;
    private String idEp;
    private String algEp;
    private String vkEp;
    private String idCenter;
    private String balEp;
    private String ntEp;
    /**
     * The old-prefixed fields are serialized next to their current counterparts under their own
     * keys. Nothing here relates or compares them.
     */
    private String oldIdSam;
    private String oldNtEp;
    private String oldM;
    private String idSam;
    private String ntSam;
    private String scSam;
    private String datetime;
    private String statusWord;
    /**
     * The three sign fields are carried as opaque strings; this class neither computes nor checks
     * them.
     */
    private String sign1;
    private String sign2;
    private String sign3;

    public String getAlgEp() {
        return algEp;
    }

    public String getBalEp() {
        return balEp;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getIdCenter() {
        return idCenter;
    }

    public String getIdEp() {
        return idEp;
    }

    public String getIdSam() {
        return idSam;
    }

    /**
     * Creates a new JSONObject on every call. Fields still null are dropped by org.json's put, so
     * the key set depends on which setters ran. The empty catch swallows any JSONException and
     * leaves only the keys put before it.
     */
    public JSONObject getJson(){
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("algEp",algEp);
            jobj.put("vkEp",vkEp);
            jobj.put("balEp",balEp);
            jobj.put("idCenter",idCenter);
            jobj.put("idEp",idEp);
            jobj.put("ntEp",ntEp);
            jobj.put("oldIdSam",oldIdSam);
            jobj.put("oldM",oldM);
            jobj.put("oldNtEp",oldNtEp);
            jobj.put("sign1",sign1);

            jobj.put("idSam",idSam);
            jobj.put("ntSam",ntSam);
            jobj.put("scSam",scSam);
            jobj.put("sign2",sign2);
            jobj.put("datetime",datetime);
            jobj.put("type",type);
            jobj.put("sign3",sign3);

            // These three read fields declared further down. Their setters must run before getJson
            // for these keys to appear.
            jobj.put("transValue",transValue);
            jobj.put("parkingValue",parkingValue);
            jobj.put("tollValue",tollValue);
        }catch(JSONException e){
        }
        return jobj;
    }

    public String getNtEp() {
        return ntEp;
    }

    public String getNtSam() {
        return ntSam;
    }

    public String getOldIdSam() {
        return oldIdSam;
    }

    public String getOldM() {
        return oldM;
    }

    public String getOldNtEp() {
        return oldNtEp;
    }

    public String getScSam() {
        return scSam;
    }

    public String getSign1() {
        return sign1;
    }

    public String getSign2() {
        return sign2;
    }

    public String getSign3() {
        return sign3;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public String getType() {
        return type;
    }

    public String getVkEp() {
        return vkEp;
    }

    public void setAlgEp(String algEp) {
        this.algEp = algEp;
    }

    public void setBalEp(String balEp) {
        this.balEp = balEp;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setIdCenter(String idCenter) {
        this.idCenter = idCenter;
    }

    public void setIdEp(String idEp) {
        this.idEp = idEp;
    }

    public void setIdSam(String idSam) {
        this.idSam = idSam;
    }

    public void setNtEp(String ntEp) {
        this.ntEp = ntEp;
    }

    public void setNtSam(String ntSam) {
        this.ntSam = ntSam;
    }

    public void setOldIdSam(String oldIdSam) {
        this.oldIdSam = oldIdSam;
    }

    public void setOldM(String oldM) {
        this.oldM = oldM;
    }

    public void setOldNtEp(String oldNtEp) {
        this.oldNtEp = oldNtEp;
    }

    public void setScSam(String scSam) {
        this.scSam = scSam;
    }

    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public void setSign2(String sign2) {
        this.sign2 = sign2;
    }

    public void setSign3(String sign3) {
        this.sign3 = sign3;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVkEp(String vkEp) {
        this.vkEp = vkEp;
    }

    /**
     * parkingValue and tollValue have no access modifier, so other classes in this package can
     * read and assign them directly without the setters, while transValue stays private.
     */
    String parkingValue, tollValue;
    private String transValue;

    public String getParkingValue() {
        return parkingValue;
    }

    public String getTollValue() {
        return tollValue;
    }

    public String getTransValue() {
        return transValue;
    }

    public void setParkingValue(String parkingValue) {
        this.parkingValue = parkingValue;
    }

    public void setTollValue(String tollValue) {
        this.tollValue = tollValue;
    }

    public void setTransValue(String transValue) {
        this.transValue = transValue;
    }

    @Override
    public String toString() {
        // Rebuilds the JSON from the current fields each time, so the text matches the latest
        // setter calls.
        return getJson().toString();
    }
}
