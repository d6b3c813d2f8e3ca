/*
 * Bundles the inputs of a card-loss operation: the card's number, type and kind, invalid and valid
 * card numbers, and a clear value. It only stores values, and its fluent setters return this.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleLossCardItem {
	private String cardNo;
	private Short cardType;
	private Short cardKind;
	/**
	 * Both card-number fields have plural names but are single Strings, whereas
	 * EleOfflineLossCardItem keeps one invalid and one valid number.
	 */
	private String invalidCardNos;
	private String validCardNos;
	private Short clear;
	
	public String getCardNo() {
		return cardNo;
	}
	public Short getCardType() {
		return cardType;
	}
	public Short getCardKind() {
		return cardKind;
	}
	public String getInvalidCardNos() {
		return invalidCardNos;
	}
	public String getValidCardNos() {
		return validCardNos;
	}
	public Short getClear() {
		return clear;
	}
	public EleLossCardItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public EleLossCardItem setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}
	public EleLossCardItem setCardKind(Short cardKind) {
		this.cardKind = cardKind;
		return this;
	}
	public EleLossCardItem setInvalidCardNos(String invalidCardNos) {
		this.invalidCardNos = invalidCardNos;
		return this;
	}
	public EleLossCardItem setValidCardNos(String validCardNos) {
		this.validCardNos = validCardNos;
		return this;
	}
	public EleLossCardItem setClear(Short clear) {
		this.clear = clear;
		return this;
	}
	
}
