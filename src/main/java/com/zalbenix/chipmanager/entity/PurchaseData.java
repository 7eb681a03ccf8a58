/*
 * Holds fifteen String values, each with a getter and setter that store and return it unchanged;
 * it is the data object of initPurchase and purchase in IZalbenixChipManager.
 */
package com.zalbenix.chipmanager.entity;

/**
 * PurchaseData: the chip and server fields of one SDK step, kept as given.
 */
public class PurchaseData {
	/**
	 * Every field starts null; no setter checks or converts its value.
	 */
	private String algEp;
	/**
	 * vkEp is not among the fields of LoadUnloadData or CancelLoadData.
	 */
	private String vkEp;
	private String ntEp;
	private String sign1;
	private String statusWord;
	/**
	 * Where LoadUnloadData has idLsam and ntLsam, this class has idSam, ntSam and scSam, so values
	 * do not carry over by field name.
	 */
	private String idSam;
	private String ntSam;
	private String scSam;
	private String sign2;
	/**
	 * balEp is kept as text; any amount is parsed by the reader.
	 */
	private String balEp;
	private String sign3;
	private String idCenter;
	private String idEp;
	/**
	 * datetime and type have no format enforced here.
	 */
	private String datetime;
	private String type;

	public String getAlgEp() {
		return algEp;
	}

	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}

	public String getVkEp() {
		return vkEp;
	}

	public void setVkEp(String vkEp) {
		this.vkEp = vkEp;
	}

	public String getNtEp() {
		return ntEp;
	}

	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public String getSign1() {
		return sign1;
	}

	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getIdSam() {
		return idSam;
	}

	public void setIdSam(String idSam) {
		this.idSam = idSam;
	}

	public String getNtSam() {
		return ntSam;
	}

	public void setNtSam(String ntSam) {
		this.ntSam = ntSam;
	}

	public String getScSam() {
		return scSam;
	}

	public void setScSam(String scSam) {
		this.scSam = scSam;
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

	public String getSign3() {
		return sign3;
	}

	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}

	public String getIdCenter() {
		return idCenter;
	}

	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}

	public String getIdEp() {
		return idEp;
	}

	public void setIdEp(String idEp) {
		this.idEp = idEp;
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
