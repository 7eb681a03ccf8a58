/*
 * Holds a mobile purse transaction record as strings filled through setters and serializes it with
 * org.json, sending most fields out under other JSON keys; toString returns that JSON text.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseMobileData {
	private String tag;
	private String length;
	private String balEp;
	private String balEpPre;
	private String balEpPost;
	private String m;
	private String status;
	private String ntEp;
	private String datetime;
	private String type;
	/**
	 * Not written by getJson, so it can be reached only through its getter and never shows in
	 * toString output.
	 */
	private String statusWord;

	public String getBalEp() {
		return balEp;
	}

	public String getBalEpPost() {
		return balEpPost;
	}

	public String getBalEpPre() {
		return balEpPre;
	}

	public String getDatetime() {
		return datetime;
	}

	/**
	 * Builds a new object per call. Renamed keys are tag as trfTrTypCd, ntEp as trSeq, m as trAmt,
	 * balEpPre as ppmtpBam, balEpPost as dpmtpBam, status as mobPdpmCd and datetime as trDtti.
	 * balEp, length and type keep their names. A null field drops its key.
	 */
	public JSONObject getJson(){
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("trfTrTypCd",tag);
			jobj.put("length",length);
			jobj.put("balEp",balEp);
			jobj.put("trSeq",ntEp);
			jobj.put("trAmt",m);
			jobj.put("ppmtpBam",balEpPre);
			jobj.put("dpmtpBam",balEpPost);
			jobj.put("mobPdpmCd",status);
			jobj.put("trDtti",datetime);
			jobj.put("type",type);
		}catch(JSONException e){

		}

		return jobj;
	}


	public String getLength() {
		return length;
	}

	public String getM() {
		return m;
	}

	public String getNtEp() {
		return ntEp;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public String getTag() {
		return tag;
	}

	public String getType() {
		return type;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	public void setBalEpPost(String balEpPost) {
		this.balEpPost = balEpPost;
	}

	public void setBalEpPre(String balEpPre) {
		this.balEpPre = balEpPre;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public void setM(String m) {
		this.m = m;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return getJson().toString();
	}
}
