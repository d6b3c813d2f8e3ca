/*
 * Carries one card's number, type, kind and auth key as a plain holder. Each setter stores its
 * argument unchanged and returns this, so values can be chained in one expression, and nothing is
 * checked or defaulted.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleInitCardItem {
	
	private String cardNo;
	
	private String cardType;
	
	private Short cardKind;
	
	private String authKey;

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public Short getCardKind() {
		return cardKind;
	}

	public String getAuthKey() {
		return authKey;
	}

	public EleInitCardItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleInitCardItem setCardType(String cardType) {
		this.cardType = cardType;
		return this;
	}

	public EleInitCardItem setCardKind(Short cardKind) {
		this.cardKind = cardKind;
		return this;
	}

	public EleInitCardItem setAuthKey(String authKey) {
		this.authKey = authKey;
		return this;
	}
	
}
