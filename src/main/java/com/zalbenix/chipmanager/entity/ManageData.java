/*
 * Holds twenty-eight String values, each with a getter and setter that store and return it
 * unchanged. It is the data object IZalbenixChipManager passes to initGetChallenge,
 * initSecondIssue, secondIssue, secondIssueCard and setAppletLifeCycle, so one instance can carry
 * values from one of those calls to the next.
 */
package com.zalbenix.chipmanager.entity;

/**
 * ManageData: the chip and server fields of one SDK step, kept as given.
 */
public class ManageData {
	/**
	 * All fields start null; setters store whatever they are given, so no field is checked,
	 * trimmed or converted.
	 */
	private String statusWord;
	/**
	 * crn, csn, statusWord and step are the only lower-case fields; the upper-case ones keep their
	 * exact names in the accessors, such as getPUTKEY_MASTER.
	 */
	private String crn;
	private String csn;
	/**
	 * Seven PUTKEY fields, one per suffix PREMASTER, MASTER, TRANS, PURCHASE, LOAD, UPDATE and
	 * AUTOLOAD; each suffix also has an RMAC field, RMAC_PREMASTER being declared further down.
	 */
	private String PUTKEY_PREMASTER;
	private String PUTKEY_MASTER;
	private String PUTKEY_TRANS;
	private String PUTKEY_PURCHASE;
	private String PUTKEY_LOAD;
	private String PUTKEY_UPDATE;
	private String PUTKEY_AUTOLOAD;
	/**
	 * step is text like every other field; no range or set of values is enforced.
	 */
	private String step;
	/**
	 * Six RMAC fields follow the PUTKEY order without PREMASTER; RMAC_PREMASTER and RMAC_ISSUE_KEY
	 * are declared later.
	 */
	private String RMAC_MASTER;
	private String RMAC_TRANS;
	private String RMAC_PURCHASE;
	private String RMAC_LOAD;
	private String RMAC_UPDATE;
	private String RMAC_AUTOLOAD;
	/**
	 * The ISSUE_, UPDATE_ and SET_ fields from here on hold one String each, and nothing in this
	 * class links them to the PUTKEY or RMAC fields.
	 */
	private String ISSUE_EXTERAUTH;
	private String UPDATE_RECORD_PURSE_INFO;
	private String UPDATE_BINARY_INFO;
	private String UPDATE_BINARY_MEMBERS;
	private String SET_LIFE_CYCLE;
	private String ISSUE_PUTKEY;
	/**
	 * RMAC_ISSUE_KEY has no PUTKEY field with the same suffix; the nearest key field is
	 * ISSUE_PUTKEY just above.
	 */
	private String RMAC_PREMASTER;
	private String RMAC_ISSUE_KEY;
	private String ISSUE_PURSE;
	private String ISSUE_MEMBER;
	private String ISSUE_INFO;

	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getCrn() {
		return crn;
	}

	public void setCrn(String crn) {
		this.crn = crn;
	}

	public String getCsn() {
		return csn;
	}

	public void setCsn(String csn) {
		this.csn = csn;
	}

	/**
	 * Accessor names repeat the upper-case field name after get or set, so a rename of the field
	 * needs both accessors renamed by hand.
	 */
	public String getPUTKEY_PREMASTER() {
		return PUTKEY_PREMASTER;
	}

	public void setPUTKEY_PREMASTER(String PUTKEY_PREMASTER) {
		this.PUTKEY_PREMASTER = PUTKEY_PREMASTER;
	}

	public String getPUTKEY_MASTER() {
		return PUTKEY_MASTER;
	}

	public void setPUTKEY_MASTER(String PUTKEY_MASTER) {
		this.PUTKEY_MASTER = PUTKEY_MASTER;
	}

	public String getPUTKEY_TRANS() {
		return PUTKEY_TRANS;
	}

	public void setPUTKEY_TRANS(String PUTKEY_TRANS) {
		this.PUTKEY_TRANS = PUTKEY_TRANS;
	}

	public String getPUTKEY_PURCHASE() {
		return PUTKEY_PURCHASE;
	}

	public void setPUTKEY_PURCHASE(String PUTKEY_PURCHASE) {
		this.PUTKEY_PURCHASE = PUTKEY_PURCHASE;
	}

	public String getPUTKEY_LOAD() {
		return PUTKEY_LOAD;
	}

	public void setPUTKEY_LOAD(String PUTKEY_LOAD) {
		this.PUTKEY_LOAD = PUTKEY_LOAD;
	}

	public String getPUTKEY_UPDATE() {
		return PUTKEY_UPDATE;
	}

	public void setPUTKEY_UPDATE(String PUTKEY_UPDATE) {
		this.PUTKEY_UPDATE = PUTKEY_UPDATE;
	}

	public String getPUTKEY_AUTOLOAD() {
		return PUTKEY_AUTOLOAD;
	}

	public void setPUTKEY_AUTOLOAD(String PUTKEY_AUTOLOAD) {
		this.PUTKEY_AUTOLOAD = PUTKEY_AUTOLOAD;
	}

	/**
	 * getStep returns the String as stored; comparing steps is left to the caller.
	 */
	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getRMAC_MASTER() {
		return RMAC_MASTER;
	}

	public void setRMAC_MASTER(String RMAC_MASTER) {
		this.RMAC_MASTER = RMAC_MASTER;
	}

	public String getRMAC_TRANS() {
		return RMAC_TRANS;
	}

	public void setRMAC_TRANS(String RMAC_TRANS) {
		this.RMAC_TRANS = RMAC_TRANS;
	}

	public String getRMAC_PURCHASE() {
		return RMAC_PURCHASE;
	}

	public void setRMAC_PURCHASE(String RMAC_PURCHASE) {
		this.RMAC_PURCHASE = RMAC_PURCHASE;
	}

	public String getRMAC_LOAD() {
		return RMAC_LOAD;
	}

	public void setRMAC_LOAD(String RMAC_LOAD) {
		this.RMAC_LOAD = RMAC_LOAD;
	}

	public String getRMAC_UPDATE() {
		return RMAC_UPDATE;
	}

	public void setRMAC_UPDATE(String RMAC_UPDATE) {
		this.RMAC_UPDATE = RMAC_UPDATE;
	}

	public String getRMAC_AUTOLOAD() {
		return RMAC_AUTOLOAD;
	}

	public void setRMAC_AUTOLOAD(String RMAC_AUTOLOAD) {
		this.RMAC_AUTOLOAD = RMAC_AUTOLOAD;
	}

	public String getISSUE_EXTERAUTH() {
		return ISSUE_EXTERAUTH;
	}

	public void setISSUE_EXTERAUTH(String ISSUE_EXTERAUTH) {
		this.ISSUE_EXTERAUTH = ISSUE_EXTERAUTH;
	}

	public String getUPDATE_RECORD_PURSE_INFO() {
		return UPDATE_RECORD_PURSE_INFO;
	}

	public void setUPDATE_RECORD_PURSE_INFO(String UPDATE_RECORD_PURSE_INFO) {
		this.UPDATE_RECORD_PURSE_INFO = UPDATE_RECORD_PURSE_INFO;
	}

	public String getUPDATE_BINARY_INFO() {
		return UPDATE_BINARY_INFO;
	}

	public void setUPDATE_BINARY_INFO(String UPDATE_BINARY_INFO) {
		this.UPDATE_BINARY_INFO = UPDATE_BINARY_INFO;
	}

	public String getUPDATE_BINARY_MEMBERS() {
		return UPDATE_BINARY_MEMBERS;
	}

	public void setUPDATE_BINARY_MEMBERS(String UPDATE_BINARY_MEMBERS) {
		this.UPDATE_BINARY_MEMBERS = UPDATE_BINARY_MEMBERS;
	}

	public String getSET_LIFE_CYCLE() {
		return SET_LIFE_CYCLE;
	}

	public void setSET_LIFE_CYCLE(String SET_LIFE_CYCLE) {
		this.SET_LIFE_CYCLE = SET_LIFE_CYCLE;
	}

	public String getISSUE_PUTKEY() {
		return ISSUE_PUTKEY;
	}

	public void setISSUE_PUTKEY(String ISSUE_PUTKEY) {
		this.ISSUE_PUTKEY = ISSUE_PUTKEY;
	}

	public String getRMAC_PREMASTER() {
		return RMAC_PREMASTER;
	}

	public void setRMAC_PREMASTER(String RMAC_PREMASTER) {
		this.RMAC_PREMASTER = RMAC_PREMASTER;
	}

	public String getRMAC_ISSUE_KEY() {
		return RMAC_ISSUE_KEY;
	}

	public void setRMAC_ISSUE_KEY(String RMAC_ISSUE_KEY) {
		this.RMAC_ISSUE_KEY = RMAC_ISSUE_KEY;
	}

	public String getISSUE_PURSE() {
		return ISSUE_PURSE;
	}

	public void setISSUE_PURSE(String ISSUE_PURSE) {
		this.ISSUE_PURSE = ISSUE_PURSE;
	}

	public String getISSUE_MEMBER() {
		return ISSUE_MEMBER;
	}

	public void setISSUE_MEMBER(String ISSUE_MEMBER) {
		this.ISSUE_MEMBER = ISSUE_MEMBER;
	}

	public String getISSUE_INFO() {
		return ISSUE_INFO;
	}

	public void setISSUE_INFO(String ISSUE_INFO) {
		this.ISSUE_INFO = ISSUE_INFO;
	}
}
