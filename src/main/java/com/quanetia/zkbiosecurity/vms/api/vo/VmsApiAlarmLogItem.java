/*
 * A serializable value object that carries one alarm log entry through the API, described for
 * Swagger by its annotations. Each setter returns the same instance, so a caller can fill every
 * field in one chained expression. VmsGlobalLinkageTriggerEvent reads the time, type, serial
 * number, alias, IP and param from it to build a linkage trigger.
 */
package com.quanetia.zkbiosecurity.vms.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class VmsApiAlarmLogItem implements Serializable {
    /**
     * Hidden from the generated API docs, so clients neither see nor are asked for it.
     */
    @ApiModelProperty(hidden = true)
    private String id;
    /**
     * Epoch seconds kept as a decimal string; VmsGlobalLinkageTriggerEvent runs Integer.parseInt
     * on it, so it must fit in an int and hold only digits. The example 1554970822 becomes
     * 1554970822000 ms.
     */
    @ApiModelProperty(value = "告警时间", required = true, example = "1554970822")
    private String timeUTC;
    /**
     * Each listed value is a single power of two; the trigger event copies this number unchanged
     * into its eventNo.
     */
    @ApiModelProperty(value = "告警类型", required = true, example = "1", allowableValues = "1, 2, 4, 8, 16, 32, 64, 128")
    private int alarmType;//告警类型.1:运动告警 2:盲区告警 4:视频丢失告警 8:环形告警 16:视频遮挡告警 32:告警输入 64:门禁 128:串口 256:黑白名单
    @ApiModelProperty(value = "设备SN", required = true)
    private String serialNum;
    /**
     * Becomes channelNo when a VmsGlobalLinkageTriggerEvent is built from this item.
     */
    @ApiModelProperty(value = "告警输入号或通道号", required = true)
    private int param;
    /**
     * As a primitive int, an item whose flag is never set reads as 0, that is, as an alarm start.
     */
    @ApiModelProperty(value = "0为告警开始，1为告警结束", required = true, allowableValues = "0, 1")
    private int isStoped;
    @ApiModelProperty(value = "报警源")
    private String alarmSource;
    @ApiModelProperty(value = "告警设备ip")
    private String ip;
    @ApiModelProperty(value = "告警设备名称")
    private String alias;
    @ApiModelProperty(value = "告警通道名称")
    private String channelName;
    @ApiModelProperty(value = "抓图base64字符串")
    private String captureBase64;

    public String getId() {
        return this.id;
    }

    public String getTimeUTC() {
        return this.timeUTC;
    }

    public int getAlarmType() {
        return this.alarmType;
    }

    public String getSerialNum() {
        return this.serialNum;
    }

    public int getParam() {
        return this.param;
    }

    public int getIsStoped() {
        return this.isStoped;
    }

    public String getAlarmSource() {
        return this.alarmSource;
    }

    public String getIp() {
        return this.ip;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getCaptureBase64() {
        return this.captureBase64;
    }

    /**
     * Every setter returns this rather than void, which enables chaining but makes these setters
     * differ from plain JavaBean setters.
     */
    public VmsApiAlarmLogItem setId(final String id) {
        this.id = id;
        return this;
    }

    public VmsApiAlarmLogItem setTimeUTC(final String timeUTC) {
        this.timeUTC = timeUTC;
        return this;
    }

    public VmsApiAlarmLogItem setAlarmType(final int alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public VmsApiAlarmLogItem setSerialNum(final String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public VmsApiAlarmLogItem setParam(final int param) {
        this.param = param;
        return this;
    }

    public VmsApiAlarmLogItem setIsStoped(final int isStoped) {
        this.isStoped = isStoped;
        return this;
    }

    public VmsApiAlarmLogItem setAlarmSource(final String alarmSource) {
        this.alarmSource = alarmSource;
        return this;
    }

    public VmsApiAlarmLogItem setIp(final String ip) {
        this.ip = ip;
        return this;
    }

    public VmsApiAlarmLogItem setAlias(final String alias) {
        this.alias = alias;
        return this;
    }

    public VmsApiAlarmLogItem setChannelName(final String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VmsApiAlarmLogItem setCaptureBase64(final String captureBase64) {
        this.captureBase64 = captureBase64;
        return this;
    }
}
