/*
 * Carries one call record row for the app's call list, read from VDB_CALL_RECORDS (alias t) and
 * ordered newest EVENT_TIME first by the class annotations. Fields with @Column take their value
 * from the named column. callStatus, photoPath and name have no annotation, so they are filled
 * outside the query, and callNumber is only a filter input.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "VDB_CALL_RECORDS t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class VdbAppCallRecordsItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;
    /**
     * Holds the calling side's number from CALLING_NUMBER; calledNumber holds the other side.
     */
    @Column(name = "t.CALLING_NUMBER")
    private String number;
    @Column(name = "t.CALLED_NUMBER")
    private String calledNumber;
    @Column(name = "t.EVENT_TIME")
    private Date eventTime;
    /**
     * Kept as the column's text, so any parsing or formatting of TALK_TIME is left to callers.
     */
    @Column(name = "t.TALK_TIME")
    private String talkTime;
    @Column(name = "t.ENT_TIME")
    private Date entTime;
    /**
     * 通话的发起人
     */
    private Short callStatus;
    /**
     * 本机是接听人还是拨打人
     */
    @Column(name = "t.EVENT_TYPE")
    private Short eventType;
    private String photoPath;
    private String name;
    /**
     * The value fills both {0} slots, so one number finds calls on either side. Example: 1001
     * matches a row with CALLING_NUMBER 1001 and also one with CALLED_NUMBER 1001.
     */
    @Condition("(t.CALLING_NUMBER = ''{0}'' OR t.CALLED_NUMBER = ''{0}'')")
    private String callNumber;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public Date getEntTime() {
        return entTime;
    }

    public Short getCallStatus() {
        return callStatus;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getName() {
        return name;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCalledNumber(String calledNumber) {
        this.calledNumber = calledNumber;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public void setEntTime(Date entTime) {
        this.entTime = entTime;
    }

    public void setCallStatus(Short callStatus) {
        this.callStatus = callStatus;
    }

    public void setEventType(Short eventType) {
        this.eventType = eventType;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }
}
