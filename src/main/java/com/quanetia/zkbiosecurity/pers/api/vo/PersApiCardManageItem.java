/*
 * Carries a card number, card type, person pin and a status string for card API calls. createCard
 * builds one from a PersCardItem and a caller-supplied status; the plain fields can also be set
 * through chained setters.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * Description: 卡号实体类
 * </p>
 *
 */
public class PersApiCardManageItem implements Serializable{

	/**
	 * The annotation values are documentation samples only; any string is accepted at runtime.
	 */
	@ApiModelProperty(allowableValues = "1234567")
	private String pin;
	@ApiModelProperty(allowableValues = "666666")
	private String cardNo;
	@ApiModelProperty(allowableValues = "0")
	private String status;
	/**
	 * Hidden from the documentation, but createCard still fills it from the source card.
	 */
	@ApiModelProperty(hidden = true)
	private String cardType;

	/**
	 * Returns null when persCard is null; otherwise copies card number, pin and type, and takes
	 * status from the argument rather than the card. persCard.getCardType() must be non-null,
	 * because toString is called on it.
	 */
	public static PersApiCardManageItem createCard(
			PersCardItem persCard, String status) {
		PersApiCardManageItem apiCard = null;
		if (null != persCard) {
			apiCard = new PersApiCardManageItem();
			apiCard.setCardNo(persCard.getCardNo());
			// The card type is converted to its string form here, so the item keeps text rather
			// than the original object.
			apiCard.setCardType(persCard.getCardType().toString());
			apiCard.setPin(persCard.getPersonPin());
			apiCard.setStatus(status);
		}
		return apiCard;
	}

	public String getPin() {
		return pin;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getStatus() {
		return status;
	}

	public String getCardType() {
		return cardType;
	}

	public PersApiCardManageItem setPin(String pin) {
		this.pin = pin;
		return PersApiCardManageItem.this;
	}

	public PersApiCardManageItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return PersApiCardManageItem.this;
	}

	public PersApiCardManageItem setStatus(String status) {
		this.status = status;
		return PersApiCardManageItem.this;
	}

	public PersApiCardManageItem setCardType(String cardType) {
		this.cardType = cardType;
		return PersApiCardManageItem.this;
	}
}
