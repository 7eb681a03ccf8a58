package com.mideren.zalbenix30.entity;

/**
 * Fee terms of one charge method (fee type, rates and amounts as the server sends them) and the merchant ids used
 * when charging with it.
 */
public class ChargeInfo {
    public String feeType;
    public String feeRate;
    public String feeAmount;
    public String refFeeAmount;
    public String refOverFeeAmount;
    public String refOverFeeRate;
    public String imgUrl;
    public String payMethod;
    public String PayCompanyID;
    public String PayCompanyIdAf;
    public String AfEnable;
    public String AfLimitAmt;
    public String CbEnable;
}
