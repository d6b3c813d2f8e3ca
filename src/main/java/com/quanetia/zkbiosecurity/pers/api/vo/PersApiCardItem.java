/*
 * Converts a stored card record into the API's card shape. createCard copies the card number, the
 * card type as text and the owner's pin, and returns null for null input. Setters return the item
 * for chaining, and the class has neither an @ApiModel annotation nor a declared serialVersionUID.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class PersApiCardItem implements Serializable {

    @ApiModelProperty(allowableValues = "123")
    private String pin;

    //卡号
    @ApiModelProperty(allowableValues = "1234567")
    private String cardNo;

    //卡片类型
    @ApiModelProperty(allowableValues = "0 or 1")
    private String cardType;

    public PersApiCardItem() {
    }


    public static PersApiCardItem createCard(PersCardItem persCard){
        PersApiCardItem apiCard = null;
        // A null card gives a null result rather than an empty item.
        if(null != persCard) {
            apiCard = new PersApiCardItem();
            apiCard.setCardNo(persCard.getCardNo());
            // getCardType() must be non-null here because toString is called on it. A type of 1
            // becomes "1".
            apiCard.setCardType(persCard.getCardType().toString());
            apiCard.setPin(persCard.getPersonPin());
        }
        return apiCard;
    }

    public String getPin() {
        return pin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public PersApiCardItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersApiCardItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersApiCardItem setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }
}
