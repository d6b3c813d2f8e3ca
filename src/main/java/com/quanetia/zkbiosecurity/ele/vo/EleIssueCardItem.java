/*
 * Holds the data for issuing one card to one person: person id and pin, card type, kind and
 * number, devices and auth key. Every setter stores the value as given, null included, and returns
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleIssueCardItem {
	private String personId;
	private String personPin;
	/**
	 * Card type is a Short here but a String in EleInitCardItem, so values cannot be copied
	 * between the two without conversion.
	 */
	private Short cardType;
	private Short cardKind;
	private String cardNo;
	/**
	 * Device ids and names are single String fields rather than lists, so several devices must be
	 * packed into one value.
	 */
	private String deviceIds;
	private String deviceNames;
	private String authKey;
	
	public String getPersonId() {
		return personId;
	}
	public String getPersonPin() {
		return personPin;
	}
	public Short getCardType() {
		return cardType;
	}
	public Short getCardKind() {
		return cardKind;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getDeviceIds() {
		return deviceIds;
	}
	public String getDeviceNames() {
		return deviceNames;
	}

	public String getAuthKey() {
		return authKey;
	}
	public EleIssueCardItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public EleIssueCardItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public EleIssueCardItem setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}
	public EleIssueCardItem setCardKind(Short cardKind) {
		this.cardKind = cardKind;
		return this;
	}
	public EleIssueCardItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public EleIssueCardItem setDeviceIds(String deviceIds) {
		this.deviceIds = deviceIds;
		return this;
	}
	public EleIssueCardItem setDeviceNames(String deviceNames) {
		this.deviceNames = deviceNames;
		return this;
	}
	public EleIssueCardItem setAuthKey(String authKey) {
		this.authKey = authKey;
		return this;
	}
	
}
