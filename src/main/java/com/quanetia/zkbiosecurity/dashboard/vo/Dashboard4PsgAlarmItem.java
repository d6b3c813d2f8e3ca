/*
 * Carries one alarm entry for a real-time alarm view: the zone name, device name, event time and
 * event name. Each setter assigns its field and returns the same instance, so an item can be built
 * in one chained expression. No field is checked, and any field left unset reads back as null.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;
import java.util.Date;

/**
* @ClassName: Dashboard4PsgAlarmItem 
* @Description: Real time monitoring-Real Time Alarm View object
 */
public class Dashboard4PsgAlarmItem implements Serializable {
    private  String zoneName;
    private  String devName;
    private  Date eventTime;
    private  String eventName;

    public String getZoneName() {
        return zoneName;
    }

    public String getDevName() {
        return devName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getEventName() {
        return eventName;
    }

    public Dashboard4PsgAlarmItem setZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    public Dashboard4PsgAlarmItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object show through
     * getEventTime.
     */
    public Dashboard4PsgAlarmItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Dashboard4PsgAlarmItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
}
