/*
 * Holds the fields common to the SDC events: device serial number, alarm level and type, a string
 * timestamp, area id, a flag for pushing to the event center, and the alarm coordinate string. It
 * is a plain mutable bean with void setters, and subclasses add their own fields on top of it.
 */
package com.quanetia.zkbiosecurity.esdc.sdc.base.event;

/**
 * SDC基础事件属性.
 */
public class SdcBaseEvent {

    /**
     * 设备序列号.
     */
    private String sn;

    /**
     * 报警等级.
     */
    private int alarmLevel;

    /**
     * 报警类型.
     */
    private int alarmType;

    /**
     * 时间戳.
     */
    private String timeStamp;

    /**
     * 区域id.
     */
    private String areaId;

    /**
     * 是否上报事件中心.
     */
    private boolean pushCenter;

    /**
     * 报警坐标.
     */
    private String lineCoordinate;

    public String getSn() {
        return sn;
    }

    /**
     * SdcDeviceAlarmEvent overrides this getter and its setter with a hidden field of its own, so
     * on that subclass the field here is not read or written through these methods.
     */
    public int getAlarmLevel() {
        return alarmLevel;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getAreaId() {
        return areaId;
    }

    public boolean isPushCenter() {
        return pushCenter;
    }

    public String getLineCoordinate() {
        return lineCoordinate;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setPushCenter(boolean pushCenter) {
        this.pushCenter = pushCenter;
    }

    public void setLineCoordinate(String lineCoordinate) {
        this.lineCoordinate = lineCoordinate;
    }
}
