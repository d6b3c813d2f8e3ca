/*
 * Holds one door's WG format settings and the text templates that turn them into DATA UPDATE and
 * DATA DELETE commands for the ReaderWGFormat table. The constructor class in this package fills
 * the templates with String.format, one tab-separated row per reader, each ending in CRLF. Each
 * template comes in two forms: one keyed by door number and InOut flag, and one keyed by reader ID
 * and device ID.
 */
package com.quanetia.zkbiosecurity.cmd.sec.readerwgformat;

import java.io.Serializable;

public class CmdReaderWGFormat implements Serializable {

    protected static final String TABLE_NAME                     = "ReaderWGFormat";
    protected static final String SET_READERWGFORMAT_HEAD        = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Values go in this order: door, in/out flag, format ID, parity flag, reversal type.
     */
    protected static final String SET_READERWGFORMAT_CONTENT     = "DoorID=%s\tInOut=%s\tWGFormatID=%s\tParityVerifyDisable=%s\tReversalType=%s\r\n";
    protected static final String SET_READERWGFORMAT_CONTENT_WITHDEVID     = "ReaderID=%s\tDevID=%s\tWGFormatID=%s\tParityVerifyDisable=%s\tReversalType=%s\r\n";
    protected static final String DEL_READERWGFORMAT_HEAD        = String.format("DATA DELETE %s ", TABLE_NAME);
    protected static final String DEL_READERWGFORMAT_CONTENT     = "DoorID=%s\tInOut=%s\r\n";
    /**
     * Unlike the other templates this uses %d, so both arguments must be integral types; a String
     * passed here makes String.format throw IllegalFormatConversionException.
     */
    protected static final String DEL_READERWGFORMAT_CONTENT_WITHDEVID     = "ReaderID=%d\tDevID=%d\r\n";
  	
    private Short doorNo;
    private Short inOut;
    private Long wgFormatId;
    /**
     * Starts at 0 unless a setter changes it; the four-argument constructor does not touch it.
     */
    private Short parityVerifyDisable=0;
    private Short reversalType;
    private Long devId;
    

    public CmdReaderWGFormat() {
    }

    /**
     * Leaves inOut null; the command builder derives both readers of the door from doorNo, so
     * inOut is not needed to build set commands.
     */
    public CmdReaderWGFormat(Short doorNo, Long wgFormatId, Short reversalType, Long devId) {
        this.doorNo = doorNo;
        this.wgFormatId = wgFormatId;
        this.reversalType = reversalType;
        this.devId = devId;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
    }

    public Short getInOut() {
        return inOut;
    }

    public void setInOut(Short inOut) {
        this.inOut = inOut;
    }
    
    public Long getWgFormatId() {
        return wgFormatId;
    }

    public void setWgFormatId(Long wgFormatId) {
        this.wgFormatId = wgFormatId;
    }

    public Short getParityVerifyDisable() {
        return parityVerifyDisable;
    }

    public void setParityVerifyDisable(Short parityVerifyDisable) {
        this.parityVerifyDisable = parityVerifyDisable;
    }

    public Short getReversalType() {
        return reversalType;
    }

    public void setReversalType(Short reversalType) {
        this.reversalType = reversalType;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }
}
