/*
 * Describes a query over ACC_TRANSACTION aliased t that reads an event's id, time, pin, device
 * serial and video linkage handle, while the remaining fields narrow the rows through Condition
 * fragments. Callers set the filter fields before the query runs and read the mapped fields from
 * each returned item. compressDirectory has no mapping annotation, so it travels with the item
 * without touching the SQL.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * EVENT_TIME DESC puts the latest transaction first in every result.
 */
@From(after = "ACC_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
public class AccTransactionPhotoItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.EVENT_TIME")
    private Date eventTime;

    @Column(name = "t.PIN")
    private String pin;

    @Column(name = "t.DEV_SN")
    private String devSn;

    @Column(name = "t.VID_LINKAGE_HANDLE")
    private String vidLinkageHandle;


    /**
     * startTime and endTime are inclusive bounds on the same column, so with 08:00 and 09:00 an
     * event at exactly 09:00 is kept.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Unlike its neighbouring filters, this one is declared with Column plus an in tag on
     * AREA_NAME rather than with Condition.
     */
    @Column(name = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;

    /**
     * The value goes into the %s slot, and the two or-branches keep rows whose DEPT_CODE is null
     * or empty whatever codes the list holds.
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;

    /**
     * Excludes rows whose EVENT_NO appears in this value.
     */
    @Condition(value = "t.EVENT_NO", equalTag = "not in")
    private String notInEventNo;

    /**
     * Matched with like against DEV_ALIAS rather than by equality.
     */
    @Condition(value = "t.DEV_ALIAS", equalTag = "like")
    private String devAlias;

    @Condition(value = "t.DEV_ID", equalTag = "in")
    private String inDeviceId;

    private String compressDirectory;



    public String getId() {
        return id;
    }

    public Date getEventTime() {
        return eventTime;
    }


    public String getPin() {
        return pin;
    }


    public String getDevSn() {
        return devSn;
    }


    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }


    public Date getStartTime() {
        return startTime;
    }


    public Date getEndTime() {
        return endTime;
    }


    public String getAreaNameIn() {
        return areaNameIn;
    }


    public String getDeptCodeIn() {
        return deptCodeIn;
    }


    public String getNotInEventNo() {
        return notInEventNo;
    }


    public String getDevAlias() {
        return devAlias;
    }


    public String getInDeviceId() {
        return inDeviceId;
    }


    public String getCompressDirectory() {
        return compressDirectory;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }


    public void setPin(String pin) {
        this.pin = pin;
    }


    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }


    public void setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
    }


    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }


    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }


    public void setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
    }


    public void setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
    }


    public void setNotInEventNo(String notInEventNo) {
        this.notInEventNo = notInEventNo;
    }


    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }


    public void setInDeviceId(String inDeviceId) {
        this.inDeviceId = inDeviceId;
    }


    public void setCompressDirectory(String compressDirectory) {
        this.compressDirectory = compressDirectory;
    }

}
