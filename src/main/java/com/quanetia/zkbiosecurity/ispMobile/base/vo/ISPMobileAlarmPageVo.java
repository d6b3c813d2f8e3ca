/*
 * Holds one alarm row for a mobile alarm list page: an id, a camera name and alarm type, level,
 * time, event and event name, all as strings, with plain getters, setters and a field-by-field
 * toString.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class ISPMobileAlarmPageVo implements Serializable {

	/**
	 * The fixed serial version keeps Java serialization from deriving an identifier from the class
	 * shape, so added fields still deserialize from older streams.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
    private String alarmType;
    private String alarmLevel;
    /**
     * The time is kept as text, and nothing here checks or converts its format.
     */
    private String alarmTime;
    private String alarmEvent;
    private String cameraName;
    private String alarmEventName;

    public String getId() {
        return id;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmEvent() {
        return alarmEvent;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getAlarmEventName() {
        return alarmEventName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmEvent(String alarmEvent) {
        this.alarmEvent = alarmEvent;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setAlarmEventName(String alarmEventName) {
        this.alarmEventName = alarmEventName;
    }

    /**
     * Every field goes through its getter, and unset fields print as the text null.
     */
    public String toString() {
        return "ISPMobileAlarmPageVo(id=" + this.getId() + ", alarmType=" + this.getAlarmType() + ", alarmLevel=" + this.getAlarmLevel() + ", alarmTime=" + this.getAlarmTime() + ", alarmEvent=" + this.getAlarmEvent() + ", cameraName=" + this.getCameraName() + ", alarmEventName=" + this.getAlarmEventName() + ")";
    }
}
