/*
 * Holds fourteen String values, each with a getter and setter that store and return it unchanged;
 * it is the data object of initLoad, load, initUnload and unload in IZalbenixChipManager.
 */
package com.zalbenix.chipmanager.entity;

/**
 * LoadUnloadData: the chip and server fields of one SDK step, kept as given.
 */
public class LoadUnloadData {
	/**
	 * All fields start null and are never checked, so a step sees null for anything not yet set.
	 */
	private String statusWord;
	private String idLsam;
	private String ntLsam;
	private String sign2;
	/**
	 * balEp is text; a caller needing the amount parses it itself.
	 */
	private String balEp;
	private String algEp;
	private String ntEp;
	private String rEp;
	private String sign1;
	private String sign3;
	private String idEp;
	private String idCenter;
	/**
	 * datetime and type are free text, with no format enforced here.
	 */
	private String datetime;
	private String type;

	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getIdLsam() {
		return idLsam;
	}

	public void setIdLsam(String idLsam) {
		this.idLsam = idLsam;
	}

	public String getNtLsam() {
		return ntLsam;
	}

	public void setNtLsam(String ntLsam) {
		this.ntLsam = ntLsam;
	}

	public String getSign2() {
		return sign2;
	}

	public void setSign2(String sign2) {
		this.sign2 = sign2;
	}

	public String getBalEp() {
		return balEp;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	public String getAlgEp() {
		return algEp;
	}

	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}

	public String getNtEp() {
		return ntEp;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	/**
	 * getrEp keeps the field's lower-case r, so name-based mappers read the property as rEp.
	 */
	public String getrEp() {
		return rEp;
	}

	public void setrEp(String rEp) {
		this.rEp = rEp;
	}

	public String getSign1() {
		return sign1;
	}

	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}

	public String getSign3() {
		return sign3;
	}

	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}

	public String getIdEp() {
		return idEp;
	}

	public void setIdEp(String idEp) {
		this.idEp = idEp;
	}

	public String getIdCenter() {
		return idCenter;
	}

	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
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
}
