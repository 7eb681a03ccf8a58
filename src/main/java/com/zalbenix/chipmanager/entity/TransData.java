/*
 * Holds one transaction record as strings filled through setters and turns it into a flat org.json
 * object whose keys equal the field names; toString returns that JSON text. Every value is kept as
 * text, so fares, distance and counts are neither parsed nor range-checked here. The status word
 * is stored apart from the record and never serialized.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class TransData {
    private String tag;
    private String length;
    /**
     * inOut and accInOut, like the fare fields below, are passed through as given. The class draws
     * no link between a field and its acc-prefixed counterpart.
     */
    private String inOut;
    private String accInOut;
    private String transCount;
    private String transId;
    private String station;
    private String vehicle;
    /**
     * Three separate max base fare slots, serialized under maxBaseFare1 to maxBaseFare3. A slot
     * left unset is simply missing from the JSON.
     */
    private String maxBaseFare1;
    private String maxBaseFare2;
    private String maxBaseFare3;
    private String datetime;
    private String distance;
    private String amount;
    private String termId;
    private String transFare;
    private String accFare;
    private String penalFare;
    private String postPayFare;
    /**
     * multiPass is serialized under its own name alongside the fares, and like them it is opaque
     * text.
     */
    private String multiPass;

    /**
     * Excluded from getJson, so it only travels through getStatusWord and setStatusWord.
     */
    private String statusWord;

    public String getAccFare() {
        return accFare;
    }

    public String getAccInOut() {
        return accInOut;
    }

    public String getAmount() {
        return amount;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDistance() {
        return distance;
    }

    public String getInOut() {
        return inOut;
    }

    /**
     * Each put uses a String value, and org.json removes a key whose value is null. A record with
     * only tag and amount set therefore yields just those two keys. A new object is built per
     * call.
     */
    public JSONObject getJson() {
        JSONObject jobj = new JSONObject();
        // The empty catch swallows any JSONException, so getJson never throws and returns whatever
        // keys were put before a failure.
        try {
            jobj.put("tag", tag);
            jobj.put("length", length);
            jobj.put("inOut", inOut);
            jobj.put("transCount", transCount);
            jobj.put("transId", transId);
            jobj.put("station", station);
            jobj.put("vehicle", vehicle);
            jobj.put("datetime", datetime);
            jobj.put("distance", distance);
            jobj.put("amount", amount);
            jobj.put("termId", termId);
            jobj.put("multiPass", multiPass);
            jobj.put("accInOut", accInOut);
            jobj.put("accFare", accFare);
            jobj.put("maxBaseFare1", maxBaseFare1);
            jobj.put("maxBaseFare2", maxBaseFare2);
            jobj.put("maxBaseFare3", maxBaseFare3);
            jobj.put("transFare", transFare);
            jobj.put("penalFare", penalFare);
            jobj.put("postPayFare", postPayFare);
        } catch (JSONException e) {

        }

        return jobj;
    }

    public String getLength() {
        return length;
    }

    public String getMaxBaseFare1() {
        return maxBaseFare1;
    }

    public String getMaxBaseFare2() {
        return maxBaseFare2;
    }

    public String getMaxBaseFare3() {
        return maxBaseFare3;
    }

    public String getMultiPass() {
        return multiPass;
    }

    public String getPenalFare() {
        return penalFare;
    }

    public String getPostPayFare() {
        return postPayFare;
    }

    /**
     * Getters return the stored string, or null if the setter never ran; no default is
     * substituted.
     */
    public String getStation() {
        return station;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public String getTag() {
        return tag;
    }

    public String getTermId() {
        return termId;
    }

    public String getTransCount() {
        return transCount;
    }

    public String getTransFare() {
        return transFare;
    }

    public String getTransId() {
        return transId;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setAccFare(String accFare) {
        this.accFare = accFare;
    }

    public void setAccInOut(String accInOut) {
        this.accInOut = accInOut;
    }

    /**
     * Setters store the argument unchanged. Passing null clears the field and removes its key from
     * the next getJson result.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMaxBaseFare1(String maxBaseFare1) {
        this.maxBaseFare1 = maxBaseFare1;
    }

    public void setMaxBaseFare2(String maxBaseFare2) {
        this.maxBaseFare2 = maxBaseFare2;
    }

    public void setMaxBaseFare3(String maxBaseFare3) {
        this.maxBaseFare3 = maxBaseFare3;
    }

    public void setMultiPass(String multiPass) {
        this.multiPass = multiPass;
    }

    public void setPenalFare(String penalFare) {
        this.penalFare = penalFare;
    }

    public void setPostPayFare(String postPayFare) {
        this.postPayFare = postPayFare;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTransCount(String transCount) {
        this.transCount = transCount;
    }

    public void setTransFare(String transFare) {
        this.transFare = transFare;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public String toString() {
        // Recomputes the JSON on each call, so repeated logging rebuilds the whole object every
        // time.
        return getJson().toString();
    }
}
