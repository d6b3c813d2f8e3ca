/*
 * Holds one trigger list entry, its type and trigger number, which the trigger list constructor
 * writes as string fields, with null sent as "".
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.triggerList;

import java.io.Serializable;

public class CmdTinyTriggerData implements Serializable {
    /**
     * 触发器类型
     */
    private String type;

    /**
     * 触发器值
     */
    private String triggerNum;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTriggerNum() {
        return triggerNum;
    }

    public void setTriggerNum(String triggerNum) {
        this.triggerNum = triggerNum;
    }
}
