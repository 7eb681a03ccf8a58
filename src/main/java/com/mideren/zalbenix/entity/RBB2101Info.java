/*
 * Parses a shorter JSON response into seven string fields that are read through getters. setData
 * uses keys a to g, and the letters map differently from RBB2001Info: here c is the requested
 * amount and g the management number.
 */
package com.mideren.zalbenix.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class RBB2101Info {
	private String sendBB3000; //응답코드
	private String ep; //현금성ep
	private String reqAmt; //결제요청금액
	private String feeAmt; //수수료
	private String totalAmt; //총금액
	private String payMethod; //결제수단
	private String manageCode; //관리번호
	
	public String getEp() {
		return ep;
	}
	public String getFeeAmt() {
		return feeAmt;
	}
	public String getManageCode() {
		return manageCode;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public String getReqAmt() {
		return reqAmt;
	}
	public String getSendBB3000() {
		return sendBB3000;
	}
	public String getTotalAmt() {
		return totalAmt;
	}
	
	/**
	 * As in RBB2001Info, a missing key stops assignment partway through, and the exception is only
	 * printed.
	 */
	public void setData(String result_url) {
		try {
			JSONObject object = new JSONObject(result_url);
			this.sendBB3000	= object.get("a").toString();
			this.ep	= object.get("b").toString();
			this.reqAmt	= object.get("c").toString();
			this.feeAmt	= object.get("d").toString();
			this.totalAmt	= object.get("e").toString();
			this.payMethod	= object.get("f").toString();
			this.manageCode	= object.get("g").toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
