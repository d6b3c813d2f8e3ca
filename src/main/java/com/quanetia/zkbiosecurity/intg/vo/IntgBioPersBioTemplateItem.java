/*
 * Carries a biometric template row from PERS_BIOTEMPLATE, joined to PERS_PERSON so that the
 * person's PIN comes from the person table rather than the template row. An update-time window
 * selects rows changed since an earlier read, and results are sorted by UPDATE_TIME ascending.
 * toString emits a JSON-style record of PIN, version, template data, template numbers and the
 * duress flag, leaving out bioType, opVersion and the time fields. Unlike the photo, card and
 * position items, its toString changes no field.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT JOIN keeps a template whose PERSON_ID matches no person, and personPin is then null for
 * that row.
 */
@From(after = "PERS_BIOTEMPLATE t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID ")
@OrderBy(after = "t.UPDATE_TIME ASC")
public class IntgBioPersBioTemplateItem extends BaseItem {
    @Column(name="t.ID")
    private String id;
    /**
     * personPin maps to p.PIN with "=", so filtering by PIN matches against the joined person
     * table.
     */
    @Column(name="p.PIN",equalTag = "=")
    private String personPin;
    @Column(name="t.BIO_TYPE")
    private Short bioType;
    @Column(name="t.VERSION")
    private String version;
    @Column(name="t.TEMPLATE")
    private String template;
    @Column(name="t.TEMPLATE_NO")
    private Short templateNo;
    @Column(name="t.TEMPLATE_NO_INDEX")
    private Short templateNoIndex;
    /**
     * duress is a primitive boolean, so it defaults to false and is never null, unlike the boxed
     * Short fields.
     */
    @Column(name="t.DURESS")
    private boolean duress;
    /**
     * The lower bound is exclusive and the upper inclusive, so with GT 10:00 and end 10:05 a row
     * updated at 10:05 is taken but one at 10:00 is not.
     */
    @Condition("t.UPDATE_TIME > {0}")
    private Date updateTimeGT;

    @Condition("t.UPDATE_TIME <= {0}")
    private Date updateEndTime;
    @Column(name="t.OP_VERSION")
    private Integer opVersion;
    @Column(name="t.UPDATE_TIME")
    private Date updateTime;

    /**
     * templateNo and templateNoIndex are written without quotes, so 2 gives "templateNo":2 and
     * null gives the bare literal null. A null personPin, version or template gives "null" inside
     * quotes instead.
     */
    @Override
    public String toString() {
        return "{" +
                "\"personPin\":\"" + personPin + '\"' +
                ", \"version\":\"" + version + '\"' +
                ", \"template\":\"" + template + '\"' +
                ", \"templateNo\":" + templateNo +
                ", \"templateNoIndex\":" + templateNoIndex +
                ", \"duress\":" + duress +
                '}';
    }

    public IntgBioPersBioTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioPersBioTemplateItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public IntgBioPersBioTemplateItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public IntgBioPersBioTemplateItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public IntgBioPersBioTemplateItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public IntgBioPersBioTemplateItem setTemplateNo(Short templateNo) {
        this.templateNo = templateNo;
        return this;
    }

    public IntgBioPersBioTemplateItem setTemplateNoIndex(Short templateNoIndex) {
        this.templateNoIndex = templateNoIndex;
        return this;
    }

    public IntgBioPersBioTemplateItem setDuress(boolean duress) {
        this.duress = duress;
        return this;
    }

    public IntgBioPersBioTemplateItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioPersBioTemplateItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioPersBioTemplateItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioPersBioTemplateItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Short getBioType() {
        return bioType;
    }

    public String getVersion() {
        return version;
    }

    public String getTemplate() {
        return template;
    }

    public Short getTemplateNo() {
        return templateNo;
    }

    public Short getTemplateNoIndex() {
        return templateNoIndex;
    }

    /**
     * Uses the is prefix because duress is a primitive boolean.
     */
    public boolean isDuress() {
        return duress;
    }

    public Date getUpdateTimeGT() {
        return updateTimeGT;
    }

    public Date getUpdateEndTime() {
        return updateEndTime;
    }

    public Integer getOpVersion() {
        return opVersion;
    }

    public Date getUpdateTime() {
        return updateTime;
    }
}
