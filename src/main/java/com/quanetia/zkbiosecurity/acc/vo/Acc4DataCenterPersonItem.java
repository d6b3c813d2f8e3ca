/*
 * Holds one person's access data for export as a mutable bean. Each setter returns this, so a
 * record is built by chaining calls on a fresh instance. Every field is an object type and stays
 * null until it is set. No method checks values, relates one field to another or copies its
 * inputs.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

/**
 * <p>Title: com.quanetia.zkbiosecurity.acc.vo</p>
 * <p>Description:门禁数据导出人员</p>
 *
 */
public class Acc4DataCenterPersonItem {
    private String    id;
    private String    personId;
    private String    personPin;
    private String    personCardNo;
    private String    personPassword;
    /**
     * A Boolean with three states: true, false and null. Nothing here requires startTime and
     * endTime to be set when it is true, or startTime to come before endTime; any such rule lives
     * with the code that fills or reads the item.
     */
    private Boolean   isSetValidTime;
    /**
     * The Date is kept by reference in both directions, so changing the passed or returned object
     * through setTime also changes this record.
     */
    private Date      startTime;
    private Date      endTime;
    private Boolean   disabled;
    /**
     * superAuth and privilege are boxed Shorts and may be null. Unboxing a null, for example short
     * s = getPrivilege(), throws NullPointerException.
     */
    private Short     superAuth;
    private Short     privilege;
    private Boolean   delayPassage;      //开启延迟通行
    /**
     * Stored independently of personId; this class does not link the two or check that they match.
     */
    private String     inPersonId;
    private String    accCombOpenName;   //人员多卡开门组
    private String     personName;
    private String     personDeptName;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonCardNo() {
        return personCardNo;
    }

    public String getPersonPassword() {
        return personPassword;
    }

    /**
     * The getter is named getIsSetValidTime, so bean introspection sees a property named
     * isSetValidTime; renaming it changes that property name for anything that maps by bean
     * properties.
     */
    public Boolean getIsSetValidTime() {
        return isSetValidTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public Short getPrivilege() {
        return privilege;
    }

    public Boolean getDelayPassage() {
        return delayPassage;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public String getAccCombOpenName() {
        return accCombOpenName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonDeptName() {
        return personDeptName;
    }

    /**
     * Returns this for chaining. Because it is not void, the standard java.beans.Introspector does
     * not list it as a write method.
     */
    public Acc4DataCenterPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4DataCenterPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public Acc4DataCenterPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Acc4DataCenterPersonItem setPersonCardNo(String personCardNo) {
        this.personCardNo = personCardNo;
        return this;
    }

    public Acc4DataCenterPersonItem setPersonPassword(String personPassword) {
        this.personPassword = personPassword;
        return this;
    }

    public Acc4DataCenterPersonItem setIsSetValidTime(Boolean isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
        return this;
    }

    /**
     * Stores the caller's Date itself, so later changes to that object by the caller show through
     * in this record.
     */
    public Acc4DataCenterPersonItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Acc4DataCenterPersonItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Acc4DataCenterPersonItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public Acc4DataCenterPersonItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public Acc4DataCenterPersonItem setPrivilege(Short privilege) {
        this.privilege = privilege;
        return this;
    }

    public Acc4DataCenterPersonItem setDelayPassage(Boolean delayPassage) {
        this.delayPassage = delayPassage;
        return this;
    }

    public Acc4DataCenterPersonItem setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    public Acc4DataCenterPersonItem setAccCombOpenName(String accCombOpenName) {
        this.accCombOpenName = accCombOpenName;
        return this;
    }

    public Acc4DataCenterPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    /**
     * Accepts null like every setter here and replaces any earlier value, so only the last call
     * counts.
     */
    public Acc4DataCenterPersonItem setPersonDeptName(String personDeptName) {
        this.personDeptName = personDeptName;
        return this;
    }
}
