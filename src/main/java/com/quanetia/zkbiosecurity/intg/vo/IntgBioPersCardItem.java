/*
 * Carries a card row from PERS_CARD joined to PERS_PERSON, selected by an update-time window and
 * sorted by UPDATE_TIME ascending. The person id and PIN are read from the joined person table.
 * toString emits card number, PIN, card type and card state as a JSON-style string, replacing a
 * null card number or PIN with an empty string on the object itself.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "PERS_CARD t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after = "t.UPDATE_TIME ASC")
public class IntgBioPersCardItem extends BaseItem {
    @Column(name="t.ID",equalTag = "=")
    private String id;
    /**
     * The window is half-open: rows updated after updateTimeGT and up to and including
     * updateEndTime.
     */
    @Condition("t.UPDATE_TIME > {0}")
    private Date updateTimeGT;
    @Condition("t.UPDATE_TIME <= {0}")
    private Date updateEndTime;

    @Column(name="t.UPDATE_TIME")
    private Date updateTime;
    @Column(name="t.OP_VERSION")
    private Integer opVersion;
    @Column(name="t.CARD_TYPE")
    private Short cardType;
    @Column(name="t.CARD_STATE")
    private Short cardState;
    /**
     * Among these columns, only the card number carries the encryptConverter flag.
     */
    @Column(name="t.CARD_NO", encryptConverter = true)
    private String cardNo;
    /**
     * personId maps to p.ID with "=" rather than to t.PERSON_ID, so it only matches when the
     * joined person row exists.
     */
    @Column(name="p.ID",equalTag = "=")
    private String personId;
    @Column(name="p.PIN")
    private String personPin;

    /**
     * The null checks write back to the fields, so getCardNo and getPersonPin return an empty
     * string rather than null after this call.
     */
    @Override
    public String toString() {
        if (cardNo == null) {
            cardNo = "";
        }
        if (personPin == null) {
            personPin = "";
        }
        // cardType and cardState are quoted even though they are numbers, so type 1 with a null
        // state gives "cardType":"1", "cardState":"null".
        return "{" +
                "\"cardNo\":\"" + cardNo + '\"' +
                ", \"personPin\":\"" + personPin + '\"' +
                ", \"cardType\":\"" + cardType + '\"' +
                ", \"cardState\":\"" + cardState + '\"' +
                '}';
    }

    public IntgBioPersCardItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioPersCardItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioPersCardItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioPersCardItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public IntgBioPersCardItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioPersCardItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public IntgBioPersCardItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public IntgBioPersCardItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public IntgBioPersCardItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public IntgBioPersCardItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public String getId() {
        return id;
    }

    public Date getUpdateTimeGT() {
        return updateTimeGT;
    }

    public Date getUpdateEndTime() {
        return updateEndTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getOpVersion() {
        return opVersion;
    }

    public Short getCardType() {
        return cardType;
    }

    public Short getCardState() {
        return cardState;
    }

    /**
     * May return an empty string set by toString instead of a null value.
     */
    public String getCardNo() {
        return cardNo;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }
}
