/*
 * Represents one intercom account row linked to a person: its SIP type, account, password, account
 * or channel ID, the paired person, company, reset-password choice, caller number and correlation
 * ID. It extends BaseItem, and its three constructors differ only in what they pass up: nothing, a
 * caller-given Boolean, or true together with an initial id. Every setter returns this, so a row
 * can be built in one chained expression. personId is the only field annotated, with @Column(name
 * = "p.ID", equalTag = "="). VideoIntercom4PersPersonItem holds a list of these rows.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 梯口机账号表
 */
public class VideoIntercomAccount4PersPersonItem extends BaseItem {

    /**
     * Fixed at 1L, so field changes here do not alter this class's serialization ID.
     */
    private static final long serialVersionUID = 1L;

    //主键
    private String id;

    //人员ID
    @Column(name = "p.ID", equalTag = "=")
    private String personId;

    /**
     * 人员编号
     */
    private String personPin;

    //梯口机类型
    private String sipIntercomType;

    /**
     * 梯口机账号类型
     */
    private String sipAccountType;

    /**
     * Sip账号
     */
    private String sipAccount;

    /**
     * 梯口机密码
     */
    private String sipPassword;

    /**
     * 梯口机账号或梯口机通道号
     */
    private String sipAccountId;

    /**
     * 对等关联的人员ID
     */
    private String equalPersonId;

    /**
     * 对等关联的人员编号
     */
    private String equalPersonPin;

    /**
     * 公司Id
     */
    private String companyId;

    /**
     * 重置密码选择框
     */
    private Boolean resetPasswordCheckbox;

    /**
     * 重置密码
     */
    private String resetPassword;

    /**
     * 主叫号码
     */
    private String sipFrom;

    /**
     * 关联ID
     */
    private String correlationId;


    /**
     * Runs BaseItem's no-argument constructor implicitly, and every field of this class starts
     * null.
     */
    public VideoIntercomAccount4PersPersonItem() {
    }

    /**
     * Passes the caller's flag straight to BaseItem and sets no field here, so id stays null.
     */
    public VideoIntercomAccount4PersPersonItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem before storing id, because the super call must come first. For
     * example, new VideoIntercomAccount4PersPersonItem("a1") gives id a1 with every other field
     * null.
     */
    public VideoIntercomAccount4PersPersonItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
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

    /**
     * Returns a wrapper Boolean that is null when the checkbox value was never set, so unboxing it
     * without a null check throws NullPointerException.
     */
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

    /**
     * Returns this so calls chain. For example, new
     * VideoIntercomAccount4PersPersonItem().setPersonId(p).setSipAccount(a).setSipPassword(s)
     * builds and fills one row. Because the return type is not void, java.beans.Introspector does
     * not treat these methods as property setters.
     */
    public VideoIntercomAccount4PersPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setSipIntercomType(String sipIntercomType) {
        this.sipIntercomType = sipIntercomType;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setSipAccountType(String sipAccountType) {
        this.sipAccountType = sipAccountType;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setSipAccountId(String sipAccountId) {
        this.sipAccountId = sipAccountId;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setEqualPersonId(String equalPersonId) {
        this.equalPersonId = equalPersonId;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setEqualPersonPin(String equalPersonPin) {
        this.equalPersonPin = equalPersonPin;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setResetPasswordCheckbox(Boolean resetPasswordCheckbox) {
        this.resetPasswordCheckbox = resetPasswordCheckbox;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setResetPassword(String resetPassword) {
        this.resetPassword = resetPassword;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setSipFrom(String sipFrom) {
        this.sipFrom = sipFrom;
        return this;
    }

    public VideoIntercomAccount4PersPersonItem setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
        return this;
    }

    /**
     * Lists this class's 15 fields in declaration order, printing null for unset ones. Nothing
     * from BaseItem is included, since only this class's getters are read. sipPassword and
     * resetPassword appear as stored. VideoIntercom4PersPersonItem.toString embeds this text once
     * per row of its account list.
     */
    @Override
    public String toString() {
        return "VideoIntercomAccount4PersPersonItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", sipIntercomType=" + this.getSipIntercomType() + ", sipAccountType=" + this.getSipAccountType() + ", sipAccount=" + this.getSipAccount() + ", sipPassword=" + this.getSipPassword() + ", sipAccountId=" + this.getSipAccountId() + ", equalPersonId=" + this.getEqualPersonId() + ", equalPersonPin=" + this.getEqualPersonPin() + ", companyId=" + this.getCompanyId() + ", resetPasswordCheckbox=" + this.getResetPasswordCheckbox() + ", resetPassword=" + this.getResetPassword() + ", sipFrom=" + this.getSipFrom() + ", correlationId=" + this.getCorrelationId() + ")";
    }
}
