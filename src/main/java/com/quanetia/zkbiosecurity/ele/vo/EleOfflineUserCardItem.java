/*
 * Describes an offline user card by type, card number, pin and valid time, together with its list
 * of floor authorizations. Setters store values unchanged and return this.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.ArrayList;
import java.util.List;

public class EleOfflineUserCardItem {
	private Short type;
	private String cardNo;
	private String pin;
	/**
	 * Kept as text rather than as a date type.
	 */
	private String validTime;
	/**
	 * Initialised to an empty list, so callers can append entries through the getter without
	 * creating a list first. A null passed to the setter replaces the list.
	 */
	private List<EleOfflineUserCardAuthorizeItem> offlineUserCardAuthorizeItemList = new ArrayList<EleOfflineUserCardAuthorizeItem>();

	public Short getType() {
		return type;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getPin() {
		return pin;
	}

	public String getValidTime() {
		return validTime;
	}

	public List<EleOfflineUserCardAuthorizeItem> getOfflineUserCardAuthorizeItemList() {
		return offlineUserCardAuthorizeItemList;
	}

	public EleOfflineUserCardItem setType(Short type) {
		this.type = type;
		return this;
	}

	public EleOfflineUserCardItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleOfflineUserCardItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public EleOfflineUserCardItem setValidTime(String validTime) {
		this.validTime = validTime;
		return this;
	}

	public EleOfflineUserCardItem setOfflineUserCardAuthorizeItemList(
			List<EleOfflineUserCardAuthorizeItem> offlineUserCardAuthorizeItemList) {
		this.offlineUserCardAuthorizeItemList = offlineUserCardAuthorizeItemList;
		return this;
	}
	
}
