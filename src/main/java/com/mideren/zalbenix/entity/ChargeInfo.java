/*
 * Holds one charge payment method's settings as public mutable String fields. Payment company, fee
 * and limit values are all kept as text, and every field stays null until a caller assigns it. No
 * code here checks or converts the values.
 */
package com.mideren.zalbenix.entity;

//충전결제수단관리
public class ChargeInfo {

	public String payMethod            = null;		//결제수단코드
	public String PayCompanyID         = null;
	public String feeType              = null;		//수수료 타입
	public String feeRate              = null;		//수수료율
	public String feeAmount            = null;		//수수료금액
	public String refOverFeeAmount     = null;
	public String refOverFeeRate       = null;
	public String refFeeAmount         = null;
	public String CbEnable             = null;
	public String AfEnable             = null;
	public String AfLimitAmt           = null;		//한도제한
	public String imgUrl               = null;		//회사이미지URL
	public String PayCompanyIdAf       = null;
}
