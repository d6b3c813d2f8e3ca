/*
 * JPA entity mapped to table ELE_CARD that stores one card record and links it to a person through
 * both a person id and a person pin. Its getters and its chaining setters carry values between
 * callers and the persistence layer. The card number is the only field that goes through a
 * converter on its way to and from the database.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 持卡人卡片
 *
 */
@Entity
@Table(name = "ELE_CARD")
public class EleCard extends BaseModel implements Serializable {
    /**
     * The serial id is fixed at 1L, so serialized instances stay readable while it is unchanged;
     * altering it makes previously serialized cards fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    @Column(name = "PERSON_ID")
    private String personId;

    /**
     * Declared 30 characters wide, so a schema built from this mapping holds pins up to that
     * length.
     */
    @Column(name = "PERSON_PIN", length = 30)
    private String personPin;

    /**
     * Required, and JPA runs EncryptConverter on every write and read, so the CARD_NO column holds
     * the converter's output while this field holds the unconverted value; native SQL against the
     * column sees the former.
     */
    @Column(name = "CARD_NO", nullable = false)
    @Convert(converter = EncryptConverter.class)
    private String cardNo;

    @Column(name = "CARD_TYPE")
    private Short cardType;

    @Column(name = "CARD_KIND")
    private Short cardKind;

    /**
     * Non-nullable: a card must have a state set before it is persisted, unlike type and kind,
     * which may stay null.
     */
    @Column(name = "CARD_STATE", nullable = false)
    private String cardState;

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Short getCardType() {
        return cardType;
    }

    public Short getCardKind() {
        return cardKind;
    }

    public String getCardState() {
        return cardState;
    }

    /**
     * Each setter returns this so calls can be chained while building a card; no setter checks its
     * input.
     */
    public EleCard setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EleCard setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleCard setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleCard setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public EleCard setCardKind(Short cardKind) {
        this.cardKind = cardKind;
        return this;
    }

    public EleCard setCardState(String cardState) {
        this.cardState = cardState;
        return this;
    }
}
