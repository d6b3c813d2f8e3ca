/*
 * Describes a person's video-intercom SIP account row, read from PERS_VIDEO_INTERCOM_ACCOUNT
 * left-joined to PERS_PERSON and listed newest CREATE_TIME first. Column fields come from either
 * table. personId, personPin, equalPersonId and equalPersonPin read the person side, so they are
 * null for accounts with no matched person. Fields without @Column are filled only through
 * setters. The SIP fields carry explicit JSON names on both field and setter, and toString hides
 * both password values.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_VIDEO_INTERCOM_ACCOUNT t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class PersVideoIntercomAccountItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Reads p.ID rather than t.PERSON_ID. Through the join they are equal for matched rows, but
     * for an account with no matching person this is null even when PERSON_ID is set.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String personId;

    /**
     * Has no equalTag, unlike equalPersonPin, which reads the same p.PIN with "=".
     */
    @Column(name = "p.PIN")
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    private String personPin;

    /**
     * The JSON name equals the field name; fixing it here keeps the key stable if the field is
     * renamed.
     */
    @Column(name = "t.SIP_INTERCOM_TYPE")
    @JsonProperty("sipIntercomType")
    private String sipIntercomType;

    @Column(name = "t.SIP_ACCOUNT_TYPE")
    @JsonProperty("sipAccountType")
    private String sipAccountType;

    @Column(name = "t.SIP_ACCOUNT")
    @JsonProperty("sipAccount")
    private String sipAccount;

    /**
     * Held as given here; toString prints only "****" in its place.
     */
    @Column(name = "t.SIP_PASSWORD")
    @JsonProperty("sipPassword")
    private String sipPassword;

    @Column(name = "t.SIP_ACCOUNT_ID")
    @JsonProperty("sipAccountId")
    private String sipAccountId;

    /**
     * Same column and "=" tag as personId, so either field can carry an exact person-id filter.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String equalPersonId;

    @Column(name = "p.PIN", equalTag = "=")
    private String equalPersonPin;

    /**
     * Has no equalTag, unlike the id and pin columns above.
     */
    @Column(name = "t.COMPANY_ID")
    private String companyId;

    // 非数据库字段

    private Boolean resetPasswordCheckbox;

    private String resetPassword;

    private String sipFrom;

    private String correlationId;

    /**
     * Leaves every field of this class null.
     */
    public PersVideoIntercomAccountItem() {
    }

    /**
     * Passes the flag straight to the BaseItem constructor, where its meaning is defined.
     */
    public PersVideoIntercomAccountItem(Boolean equals) {
        super(equals);
    }

    /**
     * Behaves like the Boolean constructor given true, then sets id.
     */
    public PersVideoIntercomAccountItem(String id) {
        super(true);
        this.id = id;
    }

    //getter
    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getSipIntercomType() {
        return sipIntercomType;
    }

    public String getSipAccountType() {
        return sipAccountType;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public String getSipPassword() {
        return sipPassword;
    }

    public String getSipAccountId() {
        return sipAccountId;
    }

    public String getEqualPersonId() {
        return equalPersonId;
    }

    public String getEqualPersonPin() {
        return equalPersonPin;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Boolean getResetPasswordCheckbox() {
        return resetPasswordCheckbox;
    }

    public String getResetPassword() {
        return resetPassword;
    }

    public String getSipFrom() {
        return sipFrom;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    //setter
    public PersVideoIntercomAccountItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersVideoIntercomAccountItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersVideoIntercomAccountItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * Repeats the field's JSON name on the setter so that binding through this chaining setter
     * uses the same key as the field.
     */
    @JsonProperty("sipIntercomType")
    public PersVideoIntercomAccountItem setSipIntercomType(String sipIntercomType) {
        this.sipIntercomType = sipIntercomType;
        return this;
    }

    @JsonProperty("sipAccountType")
    public PersVideoIntercomAccountItem setSipAccountType(String sipAccountType) {
        this.sipAccountType = sipAccountType;
        return this;
    }

    @JsonProperty("sipAccount")
    public PersVideoIntercomAccountItem setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    @JsonProperty("sipPassword")
    public PersVideoIntercomAccountItem setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
        return this;
    }

    @JsonProperty("sipAccountId")
    public PersVideoIntercomAccountItem setSipAccountId(String sipAccountId) {
        this.sipAccountId = sipAccountId;
        return this;
    }

    public PersVideoIntercomAccountItem setEqualPersonId(String equalPersonId) {
        this.equalPersonId = equalPersonId;
        return this;
    }

    public PersVideoIntercomAccountItem setEqualPersonPin(String equalPersonPin) {
        this.equalPersonPin = equalPersonPin;
        return this;
    }

    public PersVideoIntercomAccountItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public PersVideoIntercomAccountItem setResetPasswordCheckbox(Boolean resetPasswordCheckbox) {
        this.resetPasswordCheckbox = resetPasswordCheckbox;
        return this;
    }

    public PersVideoIntercomAccountItem setResetPassword(String resetPassword) {
        this.resetPassword = resetPassword;
        return this;
    }

    public PersVideoIntercomAccountItem setSipFrom(String sipFrom) {
        this.sipFrom = sipFrom;
        return this;
    }

    public PersVideoIntercomAccountItem setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
        return this;
    }

    @Override
    public String toString() {
        // Both secrets are masked by presence only: null prints as null, while any other value,
        // even "", prints as "****". Logs therefore show whether a password was set but never its
        // content. Every other field, the pin included, is printed as is.
        return "PersVideoIntercomAccountItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", sipIntercomType=" + this.getSipIntercomType() + ", sipAccountType=" + this.getSipAccountType() + ", sipAccount=" + this.getSipAccount() + ", sipPassword=" + (this.getSipPassword() == null ? null : "****") + ", sipAccountId=" + this.getSipAccountId() + ", equalPersonId=" + this.getEqualPersonId() + ", equalPersonPin=" + this.getEqualPersonPin() + ", companyId=" + this.getCompanyId() + ", resetPasswordCheckbox=" + this.getResetPasswordCheckbox() + ", resetPassword=" + (this.getResetPassword() == null ? null : "****") + ", sipFrom=" + this.getSipFrom() + ", correlationId=" + this.getCorrelationId() + ")";
    }



}
