/*
 * Holds one authorization entry of an offline user card: a business id, a direct floor number and
 * the selection floor numbers. Entries are gathered in EleOfflineUserCardItem's list, and the
 * setters return this.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleOfflineUserCardAuthorizeItem {

	private Long businessId;

	private Short directFloorNo;
	
	private String selectionFloorNos;

	public Long getBusinessId() {
		return businessId;
	}

	public Short getDirectFloorNo() {
		return directFloorNo;
	}

	public String getSelectionFloorNos() {
		return selectionFloorNos;
	}

	public EleOfflineUserCardAuthorizeItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public EleOfflineUserCardAuthorizeItem setDirectFloorNo(Short directFloorNo) {
		this.directFloorNo = directFloorNo;
		return this;
	}

	public EleOfflineUserCardAuthorizeItem setSelectionFloorNos(String selectionFloorNos) {
		this.selectionFloorNos = selectionFloorNos;
		return this;
	}
	
}
