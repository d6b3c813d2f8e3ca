/*
 * Maps PERS_WIEGANDFMT rows to a JPA entity. A row holds a name, mode, count, card and parity
 * format strings, site codes and three Boolean flags. Getters return the boxed fields as stored.
 * Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PERS_WIEGANDFMT 韦根格式表: how a card number is read from a reader's Wiegand bits.
 */
@Entity
@Table(name = "PERS_WIEGANDFMT")
public class PersWiegandFmt extends BaseModel {

    @Column(name = "BUSINESS_ID")
    private Long businessId;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Boxed types may come back null from the database, so unboxing wiegandMode or wiegandCount
     * into a primitive throws NullPointerException for such rows.
     */
    @Column(name = "WIEGAND_MODE")
    private Short wiegandMode;

    @Column(name = "WIEGAND_COUNT")
    private Short wiegandCount;

    /**
     * No length is given for this column or the parity column, so their size is the persistence
     * provider's default for a String column.
     */
    @Column(name = "CARD_FMT")
    private String cardFmt;

    @Column(name = "PARITY_FMT")
    private String parityFmt;

    @Column(name = "SITE_CODE", length = 50)
    private String siteCode;

    /**
     * No constraint is declared on this column, so the mapping itself does not stop several rows
     * from being flagged as default.
     */
    @Column(name = "IS_DEFAULT_FMT")
    private Boolean isDefaultFmt;

    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    @Column(name = "SITE_CODE_LIMIT")
    private Boolean siteCodeLimit;

    /**
     * This column has the same 50-character limit as SITE_CODE.
     */
    @Column(name = "EXT_SITE_CODE", length = 50)
    private String extSiteCode;

    public Long getBusinessId() {
        return businessId;
    }

    public String getName() {
        return name;
    }

    public Short getWiegandMode() {
        return wiegandMode;
    }

    public Short getWiegandCount() {
        return wiegandCount;
    }

    public String getCardFmt() {
        return cardFmt;
    }

    public String getParityFmt() {
        return parityFmt;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public Boolean getIsDefaultFmt() {
        return isDefaultFmt;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public Boolean getSiteCodeLimit() {
        return siteCodeLimit;
    }

    public String getExtSiteCode() {
        return extSiteCode;
    }

    /**
     * Each setter only assigns its field and returns this; no value is validated.
     */
    public PersWiegandFmt setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public PersWiegandFmt setName(String name) {
        this.name = name;
        return this;
    }

    public PersWiegandFmt setWiegandMode(Short wiegandMode) {
        this.wiegandMode = wiegandMode;
        return this;
    }

    public PersWiegandFmt setWiegandCount(Short wiegandCount) {
        this.wiegandCount = wiegandCount;
        return this;
    }

    public PersWiegandFmt setCardFmt(String cardFmt) {
        this.cardFmt = cardFmt;
        return this;
    }

    public PersWiegandFmt setParityFmt(String parityFmt) {
        this.parityFmt = parityFmt;
        return this;
    }

    public PersWiegandFmt setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public PersWiegandFmt setIsDefaultFmt(Boolean isDefaultFmt) {
        this.isDefaultFmt = isDefaultFmt;
        return this;
    }

    public PersWiegandFmt setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public PersWiegandFmt setSiteCodeLimit(Boolean siteCodeLimit) {
        this.siteCodeLimit = siteCodeLimit;
        return this;
    }

    public PersWiegandFmt setExtSiteCode(String extSiteCode) {
        this.extSiteCode = extSiteCode;
        return this;
    }
}
