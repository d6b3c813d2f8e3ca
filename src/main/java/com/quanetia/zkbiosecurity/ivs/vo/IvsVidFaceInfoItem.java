/*
 * Maps one row of the face info table, aliased t, to fields used by a query helper. Each @Column
 * field names the t column it maps to, and each @Condition field names a column plus an operator
 * for a filter on that column. So one object serves both as a result row and as a search form; the
 * bound fields deviceIdIn, lessAttDatetime, moreAttDatetime, lessCreateTime and moreCreateTime
 * have no column of their own. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * IVS_FACE_INFO
 * </p>
 */
@From(after = "IVS_FACE_INFO t")
public class IvsVidFaceInfoItem  extends BaseItem implements Serializable {

    /**
     * Fixed at 1L for Serializable; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * personPin, personName and personLastName map three separate columns, and no full name is
     * built from them here.
     */
    @Column(name = "t.PERS_PERSON_PIN")
    private String personPin;
    @Column(name = "t.PERS_PERSON_NAME")
    private String personName;
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    private String personLastName;
    @Column(name = "t.DEVICE_ID")
    private String deviceId;
    @Column(name = "t.DEVICE_CODE")
    private String deviceCode;
    /**
     * deviceIdIn is a single String used with the in operator on t.DEVICE_ID. It is a filter
     * value, separate from deviceId, which maps the column itself.
     */
    @Condition(value="t.DEVICE_ID",equalTag="in")
    private String deviceIdIn;
    @Column(name = "t.DEVICE_SN")
    private String deviceSn;
    @Column(name = "t.DEVICE_NAME")
    private String deviceName;
    /**
     * attTime is kept as a String and attDateTime as a Date, for the separate columns ATT_TIME and
     * ATT_DATE_TIME; nothing here converts one to the other.
     */
    @Column(name = "t.ATT_TIME")
    private String attTime;
    @Column(name = "t.ATT_DATE_TIME")
    private Date attDateTime;
    @Column(name = "t.ATT_STATE")
    private String attState;
    @Column(name = "t.ATT_VERIFY")
    private String attVerify;
    /**
     * lessAttDatetime carries >= and so sets the lower bound, while moreAttDatetime carries <= and
     * sets the upper bound. With times T1 before T2, setting both selects rows whose ATT_DATE_TIME
     * lies from T1 to T2 with both ends included; if T1 is after T2, no row can match.
     */
    @Condition(value="t.ATT_DATE_TIME",equalTag=">=")
    private Date lessAttDatetime;
    @Condition(value="t.ATT_DATE_TIME",equalTag="<=")
    private Date moreAttDatetime;
    @Column(name = "t.DOMAIN_CODE")
    private String domainCode;
    /**
     * Same pattern on t.CREATE_TIME: lessCreateTime is the lower bound (>=) and moreCreateTime the
     * upper (<=), while createTime maps the column value itself.
     */
    @Condition(value="t.CREATE_TIME",equalTag=">=")
    private Date lessCreateTime;
    @Condition(value="t.CREATE_TIME",equalTag="<=")
    private Date moreCreateTime;
    @Column(name = "t.CREATE_TIME")
    private Date createTime;
    /**
     * groupName and groupType are plain strings, and neither is checked against a fixed set here.
     */
    @Column(name = "t.GROUP_NAME")
    private String groupName;
    @Column(name = "t.GROUP_TYPE")
    private String groupType;
    @Column(name = "t.SNAPSHOT")
    private String snapshot;

    /**
     * Leaves every field null; setters fill the instance in afterwards.
     */
    public IvsVidFaceInfoItem() {

    }

    /**
     * Sets only id, leaving all other fields null, the same as new IvsVidFaceInfoItem().setId(id).
     */
    public IvsVidFaceInfoItem(String id) {
        this.id = id;
    }

    public IvsVidFaceInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsVidFaceInfoItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public IvsVidFaceInfoItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public IvsVidFaceInfoItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public IvsVidFaceInfoItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IvsVidFaceInfoItem setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
        return this;
    }

    public IvsVidFaceInfoItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

    public IvsVidFaceInfoItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IvsVidFaceInfoItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IvsVidFaceInfoItem setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public IvsVidFaceInfoItem setAttDateTime(Date attDateTime) {
        this.attDateTime = attDateTime;
        return this;
    }

    public IvsVidFaceInfoItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public IvsVidFaceInfoItem setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }

    public IvsVidFaceInfoItem setLessAttDatetime(Date lessAttDatetime) {
        this.lessAttDatetime = lessAttDatetime;
        return this;
    }

    public IvsVidFaceInfoItem setMoreAttDatetime(Date moreAttDatetime) {
        this.moreAttDatetime = moreAttDatetime;
        return this;
    }

    public IvsVidFaceInfoItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsVidFaceInfoItem setLessCreateTime(Date lessCreateTime) {
        this.lessCreateTime = lessCreateTime;
        return this;
    }

    public IvsVidFaceInfoItem setMoreCreateTime(Date moreCreateTime) {
        this.moreCreateTime = moreCreateTime;
        return this;
    }

    public IvsVidFaceInfoItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IvsVidFaceInfoItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsVidFaceInfoItem setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public IvsVidFaceInfoItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceIdIn() {
        return deviceIdIn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAttTime() {
        return attTime;
    }

    public Date getAttDateTime() {
        return attDateTime;
    }

    public String getAttState() {
        return attState;
    }

    public String getAttVerify() {
        return attVerify;
    }

    public Date getLessAttDatetime() {
        return lessAttDatetime;
    }

    public Date getMoreAttDatetime() {
        return moreAttDatetime;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public Date getLessCreateTime() {
        return lessCreateTime;
    }

    public Date getMoreCreateTime() {
        return moreCreateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getSnapshot() {
        return snapshot;
    }
}
