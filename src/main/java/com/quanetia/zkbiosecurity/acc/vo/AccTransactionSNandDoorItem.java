/*
 * Reads person-linked access events from ACC_TRANSACTION: each item holds an event's device
 * serial, event address, time, device alias, person and department data, area name and verify
 * mode. A fixed Where clause restricts the rows, and beginDate and endDate bound EVENT_TIME from
 * both sides. The class only stores values, and a setter and getter expose each field.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The Where text begins with and, so it is appended to whatever conditions come before it; it
 * drops rows whose pin is null or a single space, whose event_No is 6 or 300, or whose
 * event_Point_Type is not 0.
 */
@From(after = "ACC_TRANSACTION t ")
@Where(after = " and t.pin !=' ' and t.pin is not null and t.event_No not in ('6','300') and t.event_Point_Type = 0")
@GridConfig
public class AccTransactionSNandDoorItem extends BaseItem {


    /**
     * Fixed serial version identifier for serialised instances, kept stable so compatible changes
     * to the fields do not break reading older serialised items.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.DEV_SN")
    private String devSn;
    /**
     * EVENT_ADDR and VERIFY_MODE_NO are held as Short wrappers, so a null column can stay null
     * instead of being forced to 0.
     */
    @Column(name = "t.EVENT_ADDR")
    private Short eventAddr;

    /**
     * beginDate, endDate and eventTime all map to t.EVENT_TIME: the first two carry >= and <=
     * tags, so a row passes only when beginDate <= EVENT_TIME <= endDate, while eventTime receives
     * the row's own time.
     */
    @Column(name = "t.EVENT_TIME",equalTag = ">=")
    private Date beginDate;
    @Column(name = "t.EVENT_TIME",equalTag = "<=")
    private Date endDate;

    @Column(name = "t.EVENT_TIME")
    private Date eventTime;

    @Column(name = "t.DEV_ALIAS")
    private String devAlias;

    @Column(name = "t.PIN")
    private String pin;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.LAST_NAME")
    private String lastName;

    @Column(name = "t.CARD_NO")
    private String cardNo;

    @Column(name = "t.DEPT_CODE")
    private String deptCode;

    @Column(name = "t.DEPT_NAME")
    private String deptName;

    @Column(name = "t.AREA_NAME")
    private String areaName;

    @Column(name = "t.VERIFY_MODE_NO")
    private Short verifyModeNo;

    public void setId(String id) {
        this.id = id;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    public String getId() {
        return id;
    }

    public String getDevSn() {
        return devSn;
    }

    public Short getEventAddr() {
        return eventAddr;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getDevAlias() {
        return devAlias;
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

    public String getCardNo() {
        return cardNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }
}
