/*
 * Holds one input-point setting for a device, together with the command fragments used to write or
 * delete rows in the InputIOSetting table. CmdInputIOSettingConstructor reads the protected
 * constants. It fills the row template from num, inType and timeZoneId.
 */
package com.quanetia.zkbiosecurity.cmd.sec.inputiosetting;

import java.io.Serializable;

/**
 * @FileName: com.quanetia.zkbiosecurity.cmd.sec.inputiosetting.CmdInputIOSetting.java
 */
public class CmdInputIOSetting implements Serializable {
    protected static final String TABLE_NAME = "InputIOSetting";
    protected static final String SET_INPUT_IO_SETTING_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Each %d is filled with a Short or Long. devId is not part of this template: the constructor
     * appends it as DevID only for devices that support flag 26.
     */
    protected static final String SET_INPUT_IO_SETTING_CONTENT = "Number=%d\tInType=%d\tTimeZoneId=%d\r\n";
    /**
     * Followed by a filter, such as "*" for all rows.
     */
    protected static final String DEL_INPUT_IO_SETTING_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * 编号
     */
    private Short num;
    /**
     * 设备号
     */
    private Long devId;
    /**
     * 输入点类型
     */
    private Short inType;
    /**
     * 时间段
     */
    private Long timeZoneId;

    public CmdInputIOSetting() {

    }

    public CmdInputIOSetting(Short num, Long devId, Short inType, Long timeZoneId) {
        this.num = num;
        this.devId = devId;
        this.inType = inType;
        this.timeZoneId = timeZoneId;
    }

    public Short getNum() {
        return num;
    }

    public void setNum(Short num) {
        this.num = num;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }

    public Short getInType() {
        return inType;
    }

    public void setInType(Short inType) {
        this.inType = inType;
    }

    public Long getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(Long timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
}
