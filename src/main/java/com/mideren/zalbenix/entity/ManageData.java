/*
 * Serializable holder for three string codes: work scope, management number and current card
 * status. The constructor sets all three together, and setters replace them one at a time. Nothing
 * validates the values, so nulls pass through.
 */
package com.mideren.zalbenix.entity;

import java.io.Serializable;

public class ManageData implements Serializable 
{
	private String workScope = null; //업무구분코드
	private String manageCode = null; //관리번호
	private String statusChip = null; //현재카드상태
	
	public ManageData(String workScope, String manageCode, String statusChip)
	{
		this.workScope = workScope;
		this.manageCode = manageCode;
		this.statusChip = statusChip;
	}

	public String getManageCode() 
	{
		return manageCode;
	}

	public String getStatusChip() {
		return statusChip;
	}

	public String getWorkScope() {
		return workScope;
	}
	
	public void setManageCode(String manageCode) {
		this.manageCode = manageCode;
	}

	public void setStatusChip(String statusChip) {
		this.statusChip = statusChip;
	}

	public void setWorkScope(String workScope) {
		this.workScope = workScope;
	}
}
