/*
 * Mutable holder for one PTZ control request. It identifies the channel, names the command through
 * ptzCmdEnum, and carries the parameters that different commands may read: speed, move mode,
 * cruise time, preset index, cruise number, a zoom rectangle and a list of preset positions. The
 * accessors do no checks, and nothing ties any field to the chosen command. Fields a caller does
 * not set keep their defaults: null for object fields and 0 for the four rectangle ints.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import com.quanetia.zkbiosecurity.ivs.vo.enums.IvsPTZCmdEnum;

import java.util.List;

public class IvsPTZControlItem {
    /**
     * 源平台标识
     */
    private String vidParentDeviceId;

    /**
     * 通道id
     */
    private String channelId;

    /**
     * 通道编码
     */
    private String channelCode;

    /**
     * 域编号
     */
    private String domainCode;

    /**
     * 速度
     */
    private Integer speed;

    /**
     * 移动方式
     */
    private String moveMode;

    /**
     * 指令类型
     */
    private IvsPTZCmdEnum ptzCmdEnum;

    /**
     * 巡航停留时间
     */
    private Integer pointCruiseTime;

    /**
     * 预置点索引
     */
    private Integer presetIndex;

    /**
     * 巡航编号
     */
    private String cruiseNo;

    /**
     * 选择放大开始坐标X
     */
    private int x1;

    /**
     * 选择放大开始坐标Y
     */
    private int y1;

    /**
     * 选择放大结束坐标X
     */
    private int x2;

    /**
     * 选择放大结束坐标Y
     */
    private int y2;

    /**
     * 设置预置点集合
     */
    private List<IvsPresetPositionItem> presetPositions;


    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public Integer getSpeed() {
        return speed;
    }

    public String getMoveMode() {
        return moveMode;
    }

    /**
     * Null until set; nothing here supplies a default command.
     */
    public IvsPTZCmdEnum getPtzCmdEnum() {
        return ptzCmdEnum;
    }

    public Integer getPointCruiseTime() {
        return pointCruiseTime;
    }

    public Integer getPresetIndex() {
        return presetIndex;
    }

    public String getCruiseNo() {
        return cruiseNo;
    }

    /**
     * The rectangle corners are primitive ints, so an unset corner reads as 0 and cannot be told
     * from a real 0. For example, setting only x2=100 and y2=80 leaves a box from (0,0) to
     * (100,80).
     */
    public int getX1() {
        return x1;
    }

    public int getY1() {
        return y1;
    }

    public int getX2() {
        return x2;
    }

    public int getY2() {
        return y2;
    }

    public List<IvsPresetPositionItem> getPresetPositions() {
        return presetPositions;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    /**
     * Boxed and unchecked, so null, zero or negative speeds pass through unchanged.
     */
    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setMoveMode(String moveMode) {
        this.moveMode = moveMode;
    }

    public void setPtzCmdEnum(IvsPTZCmdEnum ptzCmdEnum) {
        this.ptzCmdEnum = ptzCmdEnum;
    }

    public void setPointCruiseTime(Integer pointCruiseTime) {
        this.pointCruiseTime = pointCruiseTime;
    }

    public void setPresetIndex(Integer presetIndex) {
        this.presetIndex = presetIndex;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }

    /**
     * No order is enforced between x1 and x2, or between y1 and y2; a start point to the right of
     * or below the end point is stored as given.
     */
    public void setX1(int x1) {
        this.x1 = x1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getPresetPositions.
     */
    public void setPresetPositions(List<IvsPresetPositionItem> presetPositions) {
        this.presetPositions = presetPositions;
    }
}
