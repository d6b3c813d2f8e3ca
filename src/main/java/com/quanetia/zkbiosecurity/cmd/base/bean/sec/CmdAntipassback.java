/*
 * Serializable data holder for one anti-passback setting: a rule code, a numeric id, entry and
 * exit group numbers, and a name. Each field is a nullable wrapper or string with a plain getter
 * and setter, and no field is validated.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Anti-passback parameters of communication commands
 */
public class CmdAntipassback implements Serializable {

    /**
     * With an explicit serialVersionUID, Java serialization does not compute one from the class
     * shape, so adding a field does not by itself stop older streams from being read.
     */
    private static final long serialVersionUID = 1L;

    private Short apbRule;

    private Long antiPassbackNum;

    /**
     * The entry and exit group numbers are stored as strings, so this class checks neither their
     * numeric range nor their format.
     */
    private String entryGroupNum;

    private String exitGroupNum;

    public Short getApbRule() {
        return apbRule;
    }

    public void setApbRule(Short apbRule) {
        this.apbRule = apbRule;
    }

    public Long getAntiPassbackNum() {
        return antiPassbackNum;
    }

    public void setAntiPassbackNum(Long antiPassbackNum) {
        this.antiPassbackNum = antiPassbackNum;
    }

    public String getEntryGroupNum() {
        return entryGroupNum;
    }

    public void setEntryGroupNum(String entryGroupNum) {
        this.entryGroupNum = entryGroupNum;
    }

    public String getExitGroupNum() {
        return exitGroupNum;
    }

    public void setExitGroupNum(String exitGroupNum) {
        this.exitGroupNum = exitGroupNum;
    }

    /**
     * This field is declared after the accessors but is serialized like the other fields.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
