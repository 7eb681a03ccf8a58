/*
 * Holds one purse record as strings set one by one through setters, then serializes it with
 * org.json. toString returns the JSON text from getJson, so a printed instance shows the mapped
 * keys, not the field names.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseData {
	private String tag;
	private String length;
	private String m;
	private String balEp;
	private String ntEp;
	private String idSam;
	private String ntSam;
	private String statusWord;

	public String getBalEp() {
		return balEp;
	}

	public String getIdSam() {
		return idSam;
	}

	/**
	 * Builds a new JSONObject on every call, so later setter calls never change an object already
	 * returned. Five fields go out under other keys: tag as trfTrTypCd, ntEp as trSeq, m as trAmt,
	 * idSam as samId and ntSam as samSeq.
	 */
	public JSONObject getJson(){
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("trfTrTypCd",tag);
			jobj.put("length",length);
			jobj.put("balEp",balEp);
			jobj.put("trSeq",ntEp);
			jobj.put("trAmt",m);
			jobj.put("samId",idSam);
			jobj.put("samSeq",ntSam);
			jobj.put("statusWord",statusWord);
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

	public String getNtSam() {
		return ntSam;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public String getTag() {
		return tag;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	public void setIdSam(String idSam) {
		this.idSam = idSam;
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

	public void setNtSam(String ntSam) {
		this.ntSam = ntSam;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return getJson().toString();
	}
}
