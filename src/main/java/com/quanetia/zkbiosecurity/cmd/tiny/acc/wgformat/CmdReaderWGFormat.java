/*
 * Holds one reader's Wiegand format assignment: a reader number, a format id, and two string flags
 * whose defaults are "1" and "0". CmdTinyReaderWGFormatConstructor turns each instance into one
 * array element of the reader-format update command. The flags are sent as stored, so the setters
 * take any string.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.wgformat;

import java.io.Serializable;

public class CmdReaderWGFormat implements Serializable {

    /**
     * 读卡器号
     */
    private Short readerNo;

    /**
     * Wiegand 格式号
     */
    private Long wgFormatId;

    /**
     * 校验位使能
     */
    private String parityEnable = "1";

    /**
     * 极反类型
     */
    private String reversalType = "0";

    public CmdReaderWGFormat() {
    }

    /**
     * The two-argument constructor leaves parityEnable at "1" and reversalType at "0". A null
     * argument is stored as is, and the command builder later writes it as the text "null" through
     * String.valueOf.
     */
    public CmdReaderWGFormat(Short readerNo, Long wgFormatId) {
        this.wgFormatId = wgFormatId;
        this.readerNo = readerNo;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    public void setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
    }

    public Long getWgFormatId() {
        return wgFormatId;
    }

    public void setWgFormatId(Long wgFormatId) {
        this.wgFormatId = wgFormatId;
    }

    public String getParityEnable() {
        return parityEnable;
    }

    public void setParityEnable(String parityEnable) {
        this.parityEnable = parityEnable;
    }

    public String getReversalType() {
        return reversalType;
    }

    public void setReversalType(String reversalType) {
        this.reversalType = reversalType;
    }
}
