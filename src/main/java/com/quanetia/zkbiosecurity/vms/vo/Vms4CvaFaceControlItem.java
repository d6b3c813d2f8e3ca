/*
 * Alarm payload handed to Vms4CvaFaceControlService.sendDataToCva. The fields above 400 carry
 * alarm identity, time, type, serial and source. The @ApiModelProperty fields add the device
 * address, names and a base64 capture image. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class Vms4CvaFaceControlItem implements Serializable {

    // 唯一标识id
    private String id;

    // UTC时间
    private String timeUTC;

    // 告警类型
    private int alarmType;

    // 告警设备流水号
    private String serialNum;

    // 是否停止
    private int isStoped;

    // 参数
    private int param;

    // 告警源
    private String alarmSource;

    @ApiModelProperty("告警设备ip")
    private String ip;

    @ApiModelProperty("告警设备名称")
    private String alias;

    @ApiModelProperty("告警通道名称")
    private String channelName;

    /**
     * Holds the capture as base64 text, which is about four thirds the raw size; a 30000-byte
     * image becomes 40000 characters, so large captures make the item large.
     */
    @ApiModelProperty("抓图base64字符串")
    private String captureBase64;

    public String getId() {
        return id;
    }

    public String getTimeUTC() {
        return timeUTC;
    }

    /**
     * alarmType, isStoped and param are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    public int getAlarmType() {
        return alarmType;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public int getIsStoped() {
        return isStoped;
    }

    public int getParam() {
        return param;
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public String getIp() {
        return ip;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCaptureBase64() {
        return captureBase64;
    }

    /**
     * Setters return this to allow chaining.
     */
    public Vms4CvaFaceControlItem setId(String id) {
        this.id = id;
        return this;
    }

    public Vms4CvaFaceControlItem setTimeUTC(String timeUTC) {
        this.timeUTC = timeUTC;
        return this;
    }

    public Vms4CvaFaceControlItem setAlarmType(int alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public Vms4CvaFaceControlItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public Vms4CvaFaceControlItem setIsStoped(int isStoped) {
        this.isStoped = isStoped;
        return this;
    }

    public Vms4CvaFaceControlItem setParam(int param) {
        this.param = param;
        return this;
    }

    public Vms4CvaFaceControlItem setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
        return this;
    }

    public Vms4CvaFaceControlItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public Vms4CvaFaceControlItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Vms4CvaFaceControlItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public Vms4CvaFaceControlItem setCaptureBase64(String captureBase64) {
        this.captureBase64 = captureBase64;
        return this;
    }
}
