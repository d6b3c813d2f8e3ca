/*
 * Pairs an alarm event name with its count, both as strings. Both fields stay null until set, and
 * each setter returns the item so they can be filled in one chained call.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4IasAlarmEventItem implements Serializable {
    private String eventName;
    private String number;

    public String getEventName(){
        return this.eventName;
    }

    public String getNumber(){
        return this.number;
    }

    public Dashboard4IasAlarmEventItem setEventName(String eventName){
        this.eventName = eventName;
        return this;
    }

    public Dashboard4IasAlarmEventItem setNumber(String number){
        this.number = number;
        return this;
    }
}
