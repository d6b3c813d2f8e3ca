/*
 * Holds the person id, pin and leave id of one departed person as a serializable value filled
 * through chained setters.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import java.io.Serializable;

/**
 * 推送离职人员信息
 *
 */
public class PersPushLeavePersonItem implements Serializable {
    private String personId;
    private String pin;
    private String leaveId;//离职编号

    public PersPushLeavePersonItem() {
    }

    /**
     * Each setter returns this, so all three values can be set in one expression on a new
     * instance.
     */
    public PersPushLeavePersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersPushLeavePersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPushLeavePersonItem setLeaveId(String leaveId) {
        this.leaveId = leaveId;
        return this;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPin() {
        return pin;
    }

    public String getLeaveId() {
        return leaveId;
    }
}
