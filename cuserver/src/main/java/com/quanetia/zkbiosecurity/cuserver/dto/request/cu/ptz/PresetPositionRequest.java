/*
 * Describes one preset position on a camera channel in a domain: its index, alias, a command code,
 * a focus flag, a speed, and a cruise number with a dwell time. The fields are flat, with plain
 * getters and setters. PTZControlRequest holds a list of these, so one control request can carry
 * several presets.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz;

/**
 * @Description 设置预置点信息请求对象
 * @ClassName PresetPositionRequest
 */
public class PresetPositionRequest {
    /**
     * Integer rather than boolean, so the field can be null or hold any int; nothing here limits
     * it to two values.
     */
    private Integer focusSwitch;//焦点设置标志
    private String presetName;//预置点别名
    private Integer presetIndex;//预设位编号
    private String channelCode;//摄像机编号(通道编号)
    /**
     * A raw Integer code; this class does no mapping from the code to a command type.
     */
    private Integer cmd;//预置位操作命令
    private Integer pointCruiseTime;//巡航点停留时间
    private String cruiseNo;//巡航编号
    private String domainCode;//云镜所在域
    private Integer speed;//步长

    public Integer getFocusSwitch() {
        return focusSwitch;
    }

    public String getPresetName() {
        return presetName;
    }

    public Integer getPresetIndex() {
        return presetIndex;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Integer getCmd() {
        return cmd;
    }

    public Integer getPointCruiseTime() {
        return pointCruiseTime;
    }

    public String getCruiseNo() {
        return cruiseNo;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setFocusSwitch(Integer focusSwitch) {
        this.focusSwitch = focusSwitch;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setPresetIndex(Integer presetIndex) {
        this.presetIndex = presetIndex;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCmd(Integer cmd) {
        this.cmd = cmd;
    }

    public void setPointCruiseTime(Integer pointCruiseTime) {
        this.pointCruiseTime = pointCruiseTime;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }
}
