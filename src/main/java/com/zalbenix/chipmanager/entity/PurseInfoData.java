/*
 * Holds a purse information record as strings, each set separately through setters, and serializes
 * it with org.json under keys identical to the field names. Callers fill in the fields they have,
 * then call getJson or toString. Both rebuild the JSON from the current field values, so there is
 * no cached state to refresh. The status word is kept apart from the payload: it has a getter and
 * a setter but is left out of the JSON.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseInfoData {
    /**
     * Every field is a String, so values such as totalLength or balMax are held as text. Any
     * numeric conversion falls to the code that reads them.
     */
    private String template;
    private String tag;
    private String totalLength;
    private String unitLength;
    private String cardType;
    private String alg;
    private String vk;
    private String idCenter;
    private String idEp;
    private String idTr;
    private String diss;
    private String dexp;
    private String userCode;
    private String disRate;
    private String balMax;
    private String bra;

    /**
     * Fields from deposit onward form a separate group in the source but are serialized into the
     * same flat JSONObject as those above, with no nesting.
     */
    private String deposit;
    private String anniversary;
    private String birthday;
    private String rfuPurse;
    private String memberCardType;
    private String memberCardNum;
    private String expirationDate;
    private String cvc;
    private String code;
    private String rfuMember;
    private String cosType;

    /**
     * Like the groups above, these are plain strings with no parsing or range check, so any text a
     * caller sets is passed through unchanged.
     */
    private String minorVersion;
    private String majorVersion;
    private String rfuApplet;
    private String payType;
    private String usimType;
    private String usimInfo;
    private String appletLifeCycle;

    /**
     * Kept out of getJson, so it is read only through getStatusWord and never appears in the JSON
     * or in toString output.
     */
    private String statusWord;

    /**
     * Getters return the stored reference as is, or null when the setter never ran. None of them
     * parses or reformats the value.
     */
    public String getAlg() {
        return alg;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public String getAppletLifeCycle() {
        return appletLifeCycle;
    }

    public String getBalMax() {
        return balMax;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBra() {
        return bra;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCode() {
        return code;
    }

    public String getCosType() {
        return cosType;
    }

    public String getCvc() {
        return cvc;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDexp() {
        return dexp;
    }

    public String getDisRate() {
        return disRate;
    }

    public String getDiss() {
        return diss;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getIdCenter() {
        return idCenter;
    }

    public String getIdEp() {
        return idEp;
    }

    public String getIdTr() {
        return idTr;
    }

    /**
     * Each put is made with a String value, and org.json drops a key whose value is null, so
     * fields never set are absent rather than present as null. A new object is built on each call,
     * so changing the result does not touch this entity.
     */
    public JSONObject getJson(){
        JSONObject jobj = new JSONObject();
        // The catch is empty: if a put threw, the exception would be swallowed and the object
        // returned holding only the keys added before it.
        try {
            jobj.put("template",template);
            jobj.put("totalLength",totalLength);
            jobj.put("tag",tag);
            jobj.put("unitLength",unitLength);
            jobj.put("cardType",cardType);
            jobj.put("alg",alg);
            jobj.put("vk",vk);
            jobj.put("idCenter",idCenter);
            jobj.put("idEp",idEp);
            jobj.put("idTr",idTr);
            jobj.put("diss",diss);
            jobj.put("dexp",dexp);
            jobj.put("userCode",userCode);
            jobj.put("disRate",disRate);
            jobj.put("balMax",balMax);
            jobj.put("bra",bra);
            jobj.put("deposit",deposit);

            jobj.put("anniversary",anniversary);
            jobj.put("birthday",birthday);
            jobj.put("rfuPurse",rfuPurse);
            jobj.put("memberCardType",memberCardType);
            jobj.put("memberCardNum",memberCardNum);
            jobj.put("expirationDate",expirationDate);
            jobj.put("cvc",cvc);
            jobj.put("code",code);
            jobj.put("rfuMember",rfuMember);
            jobj.put("cosType",cosType);
            jobj.put("minorVersion",minorVersion);
            jobj.put("majorVersion",majorVersion);
            jobj.put("rfuApplet",rfuApplet);
            jobj.put("payType",payType);
            jobj.put("usimType",usimType);
            jobj.put("appletLifeCycle",appletLifeCycle);
        }catch(JSONException e){

        }

        return jobj;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    public String getMemberCardNum() {
        return memberCardNum;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public String getMinorVersion() {
        return minorVersion;
    }

    public String getPayType() {
        return payType;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public String getTag() {
        return tag;
    }

    public String getTemplate() {
        return template;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public String getUnitLength() {
        return unitLength;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUsimType() {
        return usimType;
    }

    public String getVk() {
        return vk;
    }

    /**
     * The rfu accessors keep a lowercase letter after get and set, so callers must use exactly
     * getrfuApplet, getrfuMember, getrfuPurse and the matching setters.
     */
    public String getrfuApplet() {
        return rfuApplet;
    }

    public String getrfuMember() {
        return rfuMember;
    }

    public String getrfuPurse() {
        return rfuPurse;
    }

    /**
     * Setters store the argument without validation, so passing null clears a field and, through
     * getJson, removes its key from the output.
     */
    public void setAlg(String alg) {
        this.alg = alg;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public void setAppletLifeCycle(String appletLifeCycle) {
        this.appletLifeCycle = appletLifeCycle;
    }

    public void setBalMax(String balMax) {
        this.balMax = balMax;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBra(String bra) {
        this.bra = bra;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCosType(String cosType) {
        this.cosType = cosType;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDexp(String dexp) {
        this.dexp = dexp;
    }

    public void setDisRate(String disRate) {
        this.disRate = disRate;
    }

    public void setDiss(String diss) {
        this.diss = diss;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setIdCenter(String idCenter) {
        this.idCenter = idCenter;
    }

    public void setIdEp(String idEp) {
        this.idEp = idEp;
    }

    public void setIdTr(String idTr) {
        this.idTr = idTr;
    }

    public void setMajorVersion(String majorVersion) {
        this.majorVersion = majorVersion;
    }

    public void setMemberCardNum(String memberCardNum) {
        this.memberCardNum = memberCardNum;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMinorVersion(String minorVersion) {
        this.minorVersion = minorVersion;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public void setUnitLength(String unitLength) {
        this.unitLength = unitLength;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUsimType(String usimType) {
        this.usimType = usimType;
    }

    public void setVk(String vk) {
        this.vk = vk;
    }

    public void setrfuApplet(String rfuApplet) {
        this.rfuApplet = rfuApplet;
    }

    public void setrfuMember(String rfuMember) {
        this.rfuMember = rfuMember;
    }

    public void setrfuPurse(String rfuPurse) {
        this.rfuPurse = rfuPurse;
    }

    @Override
    public String toString() {
        // Returns JSON text built fresh by getJson, so it reflects the latest setter values and is
        // recomputed on every call.
        return getJson().toString();
    }
}
