/*
 * Holds one linkage, meaning an input event that drives an output, and the command fragments for
 * the inoutfun table. CmdLinkageConstructor fills the row template from seven fields in the order
 * of its columns: index, eventNo, inAddr, outType, outAddr, outTime and reserved. name, inputType
 * and outputType are kept alongside but do not enter the row template. Rows are written under one
 * update header, and deletes take either index filters or "*".
 */
package com.quanetia.zkbiosecurity.cmd.sec.linkage;

import java.io.Serializable;

/**
 * @FileName: com.quanetia.zkbiosecurity.cmd.sec.linkage.CmdLinkage.java
 */
public class CmdLinkage implements Serializable {
    protected static final String TABLE_NAME = "inoutfun";
    protected static final String SET_LINKAGE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * The seven %s placeholders are filled in declaration order. A null field is written as the
     * text "null". For devices with flag 26, InDevID and OutDevID are appended before the CRLF.
     */
    protected static final String SET_LINKAGE_CONTENT = "Index=%s\tEventType=%s\tInAddr=%s\tOutType=%s\tOutAddr=%s\tOutTime=%s\tReserved=%s\r\n";
    protected static final String DEL_LINKAGE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * One such line per linkage index follows the delete header.
     */
    protected static final String DEL_LINKAGE_CONTENT = "Index=%s\r\n";
    /**
     * 联动ID
     */
    private Integer index;
    /**
     * 事件类型
     */
    private Short eventNo;
    /**
     * 输入点
     */
    private Short inAddr;
    /**
     * 输出类型
     */
    private Integer outType;
    /**
     * 输出点
     */
    private Short outAddr;
    /**
     * 延时时间
     */
    private Integer outTime;
    /**
     * 保留
     */
    private Integer reserved;

    public CmdLinkage() {

    }

    public CmdLinkage(Integer index, Short eventNo, Short inAddr, Integer outType, Short outAddr, Integer outTime, Integer reserved) {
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

    public Integer getOutTime() {
        return outTime;
    }

    public void setOutTime(Integer outTime) {
        this.outTime = outTime;
    }

    public Integer getReserved() {
        return reserved;
    }

    public void setReserved(Integer reserved) {
        this.reserved = reserved;
    }

    private String name;

    private String inputType;

    private String outputType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getOutputType() {
        return outputType;
    }

    public void setOutputType(String outputType) {
        this.outputType = outputType;
    }
}
