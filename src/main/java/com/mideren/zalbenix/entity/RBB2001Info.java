/*
 * Parses a JSON response string into fourteen string fields that are read back through getters.
 * setData maps the single-letter keys a through n, in order, onto the fields as the example above
 * lists. Every value is taken with toString, so numbers become their text and a JSON null becomes
 * the text "null".
 */
package com.mideren.zalbenix.entity;

import org.json.JSONException;
import org.json.JSONObject;

//JSON EXAMPLE
//{"a":"응답코드", "b":"현금성ep", "c":"결제일시", "d":"결제가능금액", "e":"수수료", "f":"총금액", "g":"결제수단", "h":"결제기관코드",
//"i":"관리번호", "j":"PG결제번호1", "k":"PG결제번호2", "l":"PG결제번호3", "m":"상품코드", "n":"상품명"}

public class RBB2001Info {
	private String sendBB3000;
	private String ep;
	private String resDate;
	private String reqAmt;
	private String feeAmt;
	private String totalAmt;
	private String payMethod;
	private String payCompanyCode;
	private String manageCode;
	private String PGId1;
	private String PGId2;
	private String PGId3;
	private String productCode;
	private String productName;
	
	public String getEp() {
		return ep;
	}
	public String getFeeAmt() {
		return feeAmt;
	}
	public String getManageCode() {
		return manageCode;
	}
	public String getPGId1() {
		return PGId1;
	}
	public String getPGId2() {
		return PGId2;
	}
	public String getPGId3() {
		return PGId3;
	}
	public String getPayCompanyCode() {
		return payCompanyCode;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public String getProductCode() {
		return productCode;
	}
	public String getProductName() {
		return productName;
	}
	public String getReqAmt() {
		return reqAmt;
	}
	public String getResDate() {
		return resDate;
	}
	public String getSendBB3000() {
		return sendBB3000;
	}
	public String getTotalAmt() {
		return totalAmt;
	}
	
	/**
	 * The parameter is JSON text, whatever its name. Fields are assigned one by one, so if a key
	 * is missing, JSONObject.get throws after the earlier fields are already set. The exception is
	 * only printed and setData returns normally. Later fields keep their old values, which are
	 * null on a fresh object.
	 */
	public void setData(String result_url) {
		try {
			JSONObject object = new JSONObject(result_url);
			this.sendBB3000	= object.get("a").toString();
			this.ep	= object.get("b").toString();
			this.resDate	= object.get("c").toString();
			this.reqAmt	= object.get("d").toString();
			this.feeAmt	= object.get("e").toString();
			this.totalAmt	= object.get("f").toString();
			this.payMethod	= object.get("g").toString();
			this.payCompanyCode	= object.get("h").toString();
			this.manageCode	= object.get("i").toString();
			this.PGId1	= object.get("j").toString();
			this.PGId2	= object.get("k").toString();
			this.PGId3	= object.get("l").toString();
			this.productCode	= object.get("m").toString();
			this.productName	= object.get("n").toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
