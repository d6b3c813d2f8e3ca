/*
 * Serializable holder that links a group number and a device number to a trigger type and trigger
 * number. The values are set through the four-argument constructor or the setters, with no
 * validation.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Trigger list parameters of communication commands
 */
public class CmdTriggerList implements Serializable {

    /**
     * With an explicit serialVersionUID, Java does not derive one from the class structure, so
     * field changes alone do not alter it.
     */
    private static final long serialVersionUID = 1L;

    private Long groupNum;

    private Long devNum;

    private Short type;

    /**
     * Short can hold at most 32767, so callers that convert from int must keep values within that
     * range.
     */
    private Short triggerNum;

    public CmdTriggerList() {
    }

    /**
     * Stores the arguments by position. groupNum and devNum are both Long, and type and triggerNum
     * are both Short, so swapping either pair still compiles.
     */
    public CmdTriggerList(Long groupNum, Long devNum, Short type, Short triggerNum) {
        this.groupNum = groupNum;
        this.devNum = devNum;
        this.type = type;
        this.triggerNum = triggerNum;
    }

    public Long getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(Long groupNum) {
        this.groupNum = groupNum;
    }

    public Long getDevNum() {
        return devNum;
    }

    public void setDevNum(Long devNum) {
        this.devNum = devNum;
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public Short getTriggerNum() {
        return triggerNum;
    }

    public void setTriggerNum(Short triggerNum) {
        this.triggerNum = triggerNum;
    }

}
