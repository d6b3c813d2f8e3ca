/*
 * Carries one access event for export as a mutable bean. It has a no-argument constructor, a
 * getter per field and setters that return this for chaining. Fields start null and hold values
 * exactly as given. eventNo, a boxed Short, is the only numeric field, and eventTime is the only
 * Date; everything else, temperature included, is text.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

/**
 * <p>Title: com.quanetia.zkbiosecurity.acc.vo</p>
 * <p>Description:门禁数据导出 交易记录</p>
 *
 */
public class Acc4DataCenterTransactionItem {
    /**
     * No equals or hashCode is defined, so two items carrying the same uniqueKey remain distinct
     * objects in sets and maps. Any deduplication must compare this field explicitly.
     */
    private String uniqueKey;
    private String pin;
    /**
     * The Date is held by reference, not copied, in both the setter and the getter.
     */
    private Date eventTime;
    private String cardNo;
    /**
     * Boxed Short that may be null. Compare with equals or after a null check, since unboxing a
     * null throws NullPointerException.
     */
    private Short eventNo;
    private String eventName;
    private String description;
    private String eventPointName;
    private String devAlias;
    private String name;
    private String readerName;
    private String verifyModeName;
    private String areaName;
    private String devSn;
    private String deptName;
    /**
     * Kept separately from name; nothing in this class joins or orders the two parts.
     */
    private String lastName;
    private String createrCode; //操作人
    /**
     * Kept as free text, so no unit, format or range is enforced, and numeric use needs parsing.
     */
    private String temperature; //温度
    private String personType; //发起人类型

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getPin() {
        return pin;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public String getDescription() {
        return description;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getName() {
        return name;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getPersonType() {
        return personType;
    }

    /**
     * Leaves every field null until the chained setters fill it.
     */
    public Acc4DataCenterTransactionItem() {
    }

    /**
     * Each setter returns this so that a record can be filled in one expression. The standard
     * java.beans.Introspector does not accept non-void setters as write methods.
     */
    public Acc4DataCenterTransactionItem setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public Acc4DataCenterTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Stores the caller's Date object itself, so later changes to it by the caller alter this
     * record.
     */
    public Acc4DataCenterTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Acc4DataCenterTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public Acc4DataCenterTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public Acc4DataCenterTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public Acc4DataCenterTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public Acc4DataCenterTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public Acc4DataCenterTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public Acc4DataCenterTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public Acc4DataCenterTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public Acc4DataCenterTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public Acc4DataCenterTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Acc4DataCenterTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public Acc4DataCenterTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public Acc4DataCenterTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Acc4DataCenterTransactionItem setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
        return this;
    }

    public Acc4DataCenterTransactionItem setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    /**
     * Accepts null and overwrites any earlier value, as every setter here does.
     */
    public Acc4DataCenterTransactionItem setPersonType(String personType) {
        this.personType = personType;
        return this;
    }
}
