/*
 * Carries an offline loss-card record: type, card number, a clear value and one invalid and one
 * valid card number. It only stores values, and every setter returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleOfflineLossCardItem {
	
	private Short type;
	
	private String cardNo;
	
	private Short clear;
	
	/**
	 * These are the singular counterparts of EleLossCardItem's plural invalidCardNos and
	 * validCardNos fields.
	 */
	private String invalidCardNo;
	
	private String validCardNo;

	public Short getType() {
		return type;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Short getClear() {
		return clear;
	}

	public String getInvalidCardNo() {
		return invalidCardNo;
	}

	public String getValidCardNo() {
		return validCardNo;
	}

	public EleOfflineLossCardItem setType(Short type) {
		this.type = type;
		return this;
	}

	public EleOfflineLossCardItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleOfflineLossCardItem setClear(Short clear) {
		this.clear = clear;
		return this;
	}

	public EleOfflineLossCardItem setInvalidCardNo(String invalidCardNo) {
		this.invalidCardNo = invalidCardNo;
		return this;
	}

	public EleOfflineLossCardItem setValidCardNo(String validCardNo) {
		this.validCardNo = validCardNo;
		return this;
	}
	
}
