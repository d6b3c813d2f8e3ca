/*
 * Holds one row of the device table inoutfun, together with the header and line templates used to
 * write update and delete commands for it. A row is filled through the full constructor or the
 * setters; the update template takes seven values and the delete template only the Index, which
 * serves as the row key.
 */
package com.quanetia.zkbiosecurity.cmd.sec.linkage;

import java.io.Serializable;

public class CmdLinkageUsa implements Serializable {

    protected static final String TABLE_NAME = "inoutfun";
    //SET
    protected static final String SET_LINKAGE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Placeholders run Index, EventType, InAddr, OutType, OutAddr, OutTime, Reserved, the same
     * order as the full constructor's parameters, so values can be passed in field order.
     */
    protected static final String SET_LINKAGE_CONTENT = "Index=%s\tEventType=%s\tInAddr=%s\tOutType=%s\tOutAddr=%s\tOutTime=%s\tReserved=%s\r\n";
    //DEL
    protected static final String DEL_LINKAGE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    protected static final String DEL_LINKAGE_CONTENT = "Index=%s\r\n";

    //字段名称 Index	EventType	InAddr	OutType	OutAddr	OutTime	Reserved
    private Integer index;
    /**
     * Supplies the EventType column even though the field is named eventNo.
     */
    private Short eventNo;
    private Short inAddr;
    private Integer outType;
    private Short outAddr;
    private String outTime;
    private Integer reserved;

    /**
     * Leaves every field null, and %s formats a null as the text null, so fields must be set
     * before a row is formatted.
     */
    public CmdLinkageUsa() {
    }

    public CmdLinkageUsa(Integer index, Short eventNo, Short inAddr, Integer outType, Short outAddr, String outTime, Integer reserved) {
        this.index = index;
        this.eventNo = eventNo;
        this.inAddr = inAddr;
        this.outType = outType;
        this.outAddr = outAddr;
        this.outTime = outTime;
        this.reserved = reserved;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    public Short getInAddr() {
        return inAddr;
    }

    public void setInAddr(Short inAddr) {
        this.inAddr = inAddr;
    }

    public Integer getOutType() {
        return outType;
    }

    public void setOutType(Integer outType) {
        this.outType = outType;
    }

    public Short getOutAddr() {
        return outAddr;
    }

    public void setOutAddr(Short outAddr) {
        this.outAddr = outAddr;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public Integer getReserved() {
        return reserved;
    }

    public void setReserved(Integer reserved) {
        this.reserved = reserved;
    }
}
