/*
 * Gathers the parameters for one PTZ operation on a channel: the command as a PTZCmdEnum plus
 * speed, move mode, preset and cruise references, a rectangle given by two corners, a list of
 * preset positions and an auxiliary operation type. Each field is read and written only through
 * its own getter and setter. The class does no validation, so which fields matter for a given
 * command is decided by the code that reads the request.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean.PTZCmdEnum;

import java.util.List;

/**
 * @Description 云镜操作请求对象
 * @ClassName PTZControlRequest
 */
public class PTZControlRequest {
    private String channelCode;
    private String domainCode;
    /**
     * Boxed, so it is null when never set; unlike the coordinates below, it has no zero default.
     */
    private Integer speed;//步长
    private String moveMode;
    private PTZCmdEnum ptzCmdEnum;
    private Integer pointCruiseTime;//巡航点停留时间
    private Integer presetIndex;//预设位编号
    private String cruiseNo; //巡航点编号
    /**
     * Primitive ints, so an unset corner reads as 0,0 and cannot be told apart from a real origin
     * point.
     */
    private int x1;//原始比例图像左上角(X，Y)坐标值
    private int y1;
    private int x2;//原始比例图像右下角(X，Y)坐标值
    private int y2;
    /**
     * Null until setPresetPositions is called; the setter keeps the caller's list itself, not a
     * copy.
     */
    private List<PresetPositionRequest> presetPositions;//预置点列表
    /**
     * A free-form string, not an enum like ptzCmdEnum, so any value is accepted here.
     */
    private String ptzAuxType; //辅助操作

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

    public PTZCmdEnum getPtzCmdEnum() {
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

    public List<PresetPositionRequest> getPresetPositions() {
        return presetPositions;
    }

    public String getPtzAuxType() {
        return ptzAuxType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setMoveMode(String moveMode) {
        this.moveMode = moveMode;
    }

    public void setPtzCmdEnum(PTZCmdEnum ptzCmdEnum) {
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

    public void setPresetPositions(List<PresetPositionRequest> presetPositions) {
        this.presetPositions = presetPositions;
    }

    public void setPtzAuxType(String ptzAuxType) {
        this.ptzAuxType = ptzAuxType;
    }
}
