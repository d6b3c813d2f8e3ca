/*
 * Records one card-issuing operation in PERS_ISSUECARD: the person's PIN and names, the card's bit
 * count, site code and number, and an operation type code. Only the card number and operation type
 * are mapped NOT NULL, so a record can be saved without any person fields. Setters return this, so
 * a record is built by chaining calls before it is saved.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 发卡记录实体类
 */
@Entity
@Table(name = "PERS_ISSUECARD")
public class PersIssueCard extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The person is identified only by copied PIN and name strings, with no association, so later
     * changes to the person do not reach existing issue records.
     */
    @Column(name = "PIN", length = 30)
    private String pin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    @Column(name = "BIT_COUNT", length = 50)
    private Integer bitCount;

    @Column(name = "SITE_CODE", length = 50)
    private String siteCode;

    /**
     * CARD_NO is a string of up to 50 characters rather than a number, so leading zeros and values
     * longer than a long are kept unchanged.
     */
    @Column(name = "CARD_NO", length = 50, nullable = false)
    private String cardNo;

    /**
     * The meanings of the Short code are not defined in this class; callers supply and interpret
     * it.
     */
    @Column(name = "OPERATE_TYPE", nullable = false)
    private Short operateType;

    public PersIssueCard() {
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getBitCount() {
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Short getOperateType() {
        return operateType;
    }

    public PersIssueCard setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersIssueCard setName(String name) {
        this.name = name;
        return this;
    }

    public PersIssueCard setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersIssueCard setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public PersIssueCard setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public PersIssueCard setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersIssueCard setOperateType(Short operateType) {
        this.operateType = operateType;
        return this;
    }
}
