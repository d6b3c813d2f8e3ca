/*
 * Keeps one row for a person currently held as inside a zone. The row stores copies of the
 * person's pin, names, department, card data and zone name next to their ids, plus the time and
 * reader of the last entry. All of these are plain columns with no joins, so renaming a person,
 * department or zone does not change rows that are already stored. The setters return this, so a
 * row can be filled with one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 区域内人员: who is inside a zone, from the last reader a person passed into it (AccZonePersonItem
 * reads it; the fields are named as the item's).
 */
@Entity
@Table(name = "ACC_ZONE_PERSON")
public class AccZonePerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 人员id
     */
    @Column(name = "PERS_PERSON_ID")
    private String accPersonId;

    /**
     * 人员编号
     */
    @Column(name = "PERS_PERSON_PIN")
    private String pin;

    /**
     * 人员名称
     */
    @Column(name = "PERS_PERSON_NAME")
    private String personName;

    /**
     * 人员姓氏
     */
    @Column(name = "LAST_NAME")
    private String lastName;

    /**
     * 部门id
     */
    @Column(name = "PERS_DEPARTMENT_ID")
    private String deptId;

    /**
     * 部门名称
     */
    @Column(name = "PERS_DEPARTMENT_NAME")
    private String deptName;

    /**
     * 卡位数
     */
    @Column(name = "BIT_COUNT")
    private Integer bitCount;

    /**
     * 场地码
     */
    @Column(name = "SITE_CODE")
    private String siteCode;

    /**
     * 卡号
     */
    @Column(name = "CARD_NO")
    private String cardNo;

    /**
     * 区域id
     */
    @Column(name = "ACC_ZONE_ID")
    private String zoneId;

    /**
     * 区域名称
     */
    @Column(name = "ACC_ZONE_NAME")
    private String zoneName;

    /**
     * 最后进入时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LAST_ACCESS_TIME")
    private Date lastAccessTime;

    /**
     * 最后进入读头
     */
    @Column(name = "LAST_ACCESS_READER")
    private String lastAccessReader;

    /**
     * The Java name differs from the column name: this field is mapped to PERS_PERSON_ID.
     */
    public String getAccPersonId() {
        return accPersonId;
    }

    /**
     * The pin and names are copies taken when the row was written, not looked up from the person
     * again.
     */
    public String getPin() {
        return pin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * The bit count, site code and card number describe the card the person used. The bit count is
     * boxed, so it is null when no card data was stored.
     */
    public Integer getBitCount() {
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * The zone id and the zone name are stored side by side, so a query can filter by zone and
     * show its name without a join.
     */
    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    /**
     * The time is mapped as TIMESTAMP, so the time of day is stored and not only the date.
     */
    public Date getLastAccessTime() {
        return lastAccessTime;
    }

    /**
     * The reader is kept as a string. Like the other copied values, it is not checked against
     * existing readers.
     */
    public String getLastAccessReader() {
        return lastAccessReader;
    }

    public AccZonePerson setAccPersonId(String accPersonId) {
        this.accPersonId = accPersonId;
        return this;
    }

    public AccZonePerson setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccZonePerson setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AccZonePerson setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccZonePerson setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AccZonePerson setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccZonePerson setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public AccZonePerson setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public AccZonePerson setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccZonePerson setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public AccZonePerson setZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    /**
     * Setting a new entry time does not change lastAccessReader, so callers update both together
     * to keep them matching.
     */
    public AccZonePerson setLastAccessTime(Date lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
        return this;
    }

    public AccZonePerson setLastAccessReader(String lastAccessReader) {
        this.lastAccessReader = lastAccessReader;
        return this;
    }
}
