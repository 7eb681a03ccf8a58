package com.mideren.zalbenix30.entity;

/**
 * RecoveryManageData: the chip and server fields of one SDK step, kept as given.
 */
public class RecoveryManageData {
	private String mobTrMngNo;

	public String getMobTrMngNo() {
		return mobTrMngNo;
	}

	public void setMobTrMngNo(String mobTrMngNo) {
		this.mobTrMngNo = mobTrMngNo;
	}
}
