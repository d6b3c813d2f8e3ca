/*
 * Carries a door's id, door state and alarm level back to the mobile client; each setter returns
 * the object itself so a result can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileAccDoorStateReturnData implements Serializable {

	private static final long serialVersionUID = 1L;
	
    private String id;
    private Integer doorState;
    private Short alarmLevel;

    public String getId() {
        return id;
    }

    public Integer getDoorState() {
        return doorState;
    }

    public Short getAlarmLevel() {
        return alarmLevel;
    }

    /**
     * Returning this allows calls such as new
     * IspMobileAccDoorStateReturnData().setId(id).setDoorState(1).
     */
    public IspMobileAccDoorStateReturnData setId(String id) {
        this.id = id;
        return this;
    }

    public IspMobileAccDoorStateReturnData setDoorState(Integer doorState) {
        this.doorState = doorState;
        return this;
    }

    public IspMobileAccDoorStateReturnData setAlarmLevel(Short alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }
}
