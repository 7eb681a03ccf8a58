/*
 * Holds twelve String values, each with a getter and setter that store and return it unchanged,
 * the last of them a json string.
 */
package com.zalbenix.chipmanager.entity;

/**
 * LogData: the chip and server fields of one SDK step, kept as given.
 */
public class LogData {
	/**
	 * Every field starts null until its setter runs, and setters accept any value, null included.
	 */
	private String statusWord;
	private String trt;
	/**
	 * length is kept as a String, so a caller parses it before using it as a number.
	 */
	private String length;
	private String ntEp;
	private String idCenter;
	private String idSam;
	private String par;
	/**
	 * The accessors copy the field name as written, getPvVold and setPvVold.
	 */
	private String pvVold;
	private String pvNew;
	private String datetime;
	private String type;
	/**
	 * json holds text as given; nothing here parses or checks it.
	 */
	private String json;

	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getTrt() {
		return trt;
	}

	public void setTrt(String trt) {
		this.trt = trt;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getNtEp() {
		return ntEp;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public String getIdCenter() {
		return idCenter;
	}

	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}

	public String getIdSam() {
		return idSam;
	}

	public void setIdSam(String idSam) {
		this.idSam = idSam;
	}

	public String getPar() {
		return par;
	}

	public void setPar(String par) {
		this.par = par;
	}

	public String getPvVold() {
		return pvVold;
	}

	public void setPvVold(String pvVold) {
		this.pvVold = pvVold;
	}

	public String getPvNew() {
		return pvNew;
	}

	public void setPvNew(String pvNew) {
		this.pvNew = pvNew;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}
}
