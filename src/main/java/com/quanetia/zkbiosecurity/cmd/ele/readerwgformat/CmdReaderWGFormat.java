package com.quanetia.zkbiosecurity.cmd.ele.readerwgformat;

import java.io.Serializable;

/**
 * Data of the ReaderWGFormat table, the Wiegand format of a reader.
 */
public class CmdReaderWGFormat implements Serializable {

    /**
     * The name of the device table.
     */
    protected static final String TABLE_NAME = "ReaderWGFormat";

    /**
     * The command head to upload the data of the ReaderWGFormat table to the device.<br>
     * [ReaderID,DevId][WGFormatID,ParityVerifyDisable,ReversalType]
     */
    protected static final String SET_READERWGFORMAT_HEAD = String
            .format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * The command content to upload the data of the ReaderWGFormat table to the device.<br>
     * [ReaderID,DevId][WGFormatID,ParityVerifyDisable,ReversalType]
     */
    protected static final String SET_READERWGFORMAT_CONTENT_WITHDEVID = "ReaderID=%s\t" +
            "DevID=%s\t" +
            "WGFormatID=%s\t" +
            "ParityVerifyDisable=%s\t" +
            "ReversalType=%s\r\n";

    /**
     * The command head to delete ReaderWGFormat data from the device. Its content keys a row by
     * ReaderID and DevID.
     */
    protected static final String DEL_READERWGFORMAT_HEAD = String
            .format("DATA DELETE %s ", TABLE_NAME);

    /**
     * Both values go through %d, so they must be integer types such as Short or Long. A String
     * would make String.format throw IllegalFormatConversionException.
     */
    protected static final String DEL_READERWGFORMAT_CONTENT_WITHDEVID = "ReaderID=%d\t" +
            "DevID=%d\r\n";

    /**
     * The Wiegand interface door No.
     */
    private Short doorNo;

    /**
     * The input and output type
     */
    private Short inOut;

    /**
     * The Wiegand format Id
     */
    private Long wgFormatId;

    /**
     * Whether to disable parity verification
     */
    private Short parityVerifyDisable = 0;

    /**
     * The card number reverse type
     */
    private Short reversalType;

    /**
     * The device ID of a Wiegand reader
     */
    private Long devId;

    /**
     * Every field except parityVerifyDisable, which starts at 0, stays null until set.
     */
    public CmdReaderWGFormat() {

    }

    /**
     * Sets no inOut, and parityVerifyDisable keeps its default of 0.
     */
    public CmdReaderWGFormat(Short doorNo, Long wgFormatId, Short reversalType, Long devId) {
        this.doorNo = doorNo;
        this.wgFormatId = wgFormatId;
        this.reversalType = reversalType;
        this.devId = devId;
    }

    /**
     * The door number is sent under the ReaderID key in both the upload and delete content.
     */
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
