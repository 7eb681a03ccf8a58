/*
 * Plain holder for one payment company's fee settings, filled and read only through setters and
 * getters, with no parsing or checks. The fields form three parallel groups: prepaid, real-time
 * and deferred. Each group has an apply flag, a type and a fee value, and only the deferred group
 * adds its own company ID and a limit amount. Every value, including amounts and flags, is kept as
 * a String, so callers do any conversion.
 */
package com.mideren.zalbenix.entity;

//LTMS정보조회
public class RGG4111Info {	
	private String payCompanyId;			// 결제수단회사ID
	private String payCompanyName;		// 결제수단회사명
	private String preFeeYn;				// 선불수수료 부과여부
	private String preFeeType;				// 선불수수료구분
	private String preFeeInfo;			// 선불수수료
	private String atFeeYn;				// 실시간수수료 부과여부
	private String atFeeType;				// 실시간수수료구분
	private String atFeeInfo;				// 실시간수수료
	private String afFeeYn;				// 후불수수료 부과여부
	private String afCompanyId;			// 후불수수료회사ID
	private String afFeeType;				// 후불수수료구분
	private String afFeeinfo;			// 후불수수료
	private String afLimitAmt;			// 후불결제한도
	private String companyImageUrl;	// 결제수단회사이미지검색경로
	
	/**
	 * Getters return the stored value unchanged; it is null until the matching setter runs.
	 */
	public String getAfCompanyId() {
		return afCompanyId;
	}
	public String getAfFeeType() {
		return afFeeType;
	}
	public String getAfFeeYn() {
		return afFeeYn;
	}
	public String getAfFeeinfo() {
		return afFeeinfo;
	}
	public String getAfLimitAmt() {
		return afLimitAmt;
	}
	public String getAtFeeInfo() {
		return atFeeInfo;
	}
	public String getAtFeeType() {
		return atFeeType;
	}
	public String getAtFeeYn() {
		return atFeeYn;
	}
	public String getCompanyImageUrl() {
		return companyImageUrl;
	}
	public String getPayCompanyId() {
		return payCompanyId;
	}
	public String getPayCompanyName() {
		return payCompanyName;
	}
	public String getPreFeeInfo() {
		return preFeeInfo;
	}
	public String getPreFeeType() {
		return preFeeType;
	}
	public String getPreFeeYn() {
		return preFeeYn;
	}
	/**
	 * Setters neither copy nor validate, so a null stays null and the last call wins.
	 */
	public void setAfCompanyId(String afCompanyId) {
		this.afCompanyId = afCompanyId;
	}
	public void setAfFeeType(String afFeeType) {
		this.afFeeType = afFeeType;
	}
	public void setAfFeeYn(String afFeeYn) {
		this.afFeeYn = afFeeYn;
	}
	public void setAfFeeinfo(String afFeeinfo) {
		this.afFeeinfo = afFeeinfo;
	}
	public void setAfLimitAmt(String afLimitAmt) {
		this.afLimitAmt = afLimitAmt;
	}
	public void setAtFeeInfo(String atFeeInfo) {
		this.atFeeInfo = atFeeInfo;
	}
	public void setAtFeeType(String atFeeType) {
		this.atFeeType = atFeeType;
	}
	public void setAtFeeYn(String atFeeYn) {
		this.atFeeYn = atFeeYn;
	}
	public void setCompanyImageUrl(String companyImageUrl) {
		this.companyImageUrl = companyImageUrl;
	}
	public void setPayCompanyId(String payCompanyId) {
		this.payCompanyId = payCompanyId;
	}
	public void setPayCompanyName(String payCompanyName) {
		this.payCompanyName = payCompanyName;
	}
	public void setPreFeeInfo(String preFeeInfo) {
		this.preFeeInfo = preFeeInfo;
	}
	public void setPreFeeType(String preFeeType) {
		this.preFeeType = preFeeType;
	}
	public void setPreFeeYn(String preFeeYn) {
		this.preFeeYn = preFeeYn;
	}
	
	
}
