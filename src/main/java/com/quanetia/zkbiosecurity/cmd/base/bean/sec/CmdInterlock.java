/*
 * Serializable holder for one interlock setting: a rule code, an interlock number, and entry and
 * exit group numbers, each with a getter and setter. The class has only the implicit no-argument
 * constructor, so every field starts null and is filled through the setters.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Parameters of interlock
 */
public class CmdInterlock implements Serializable {

    private static final long serialVersionUID = 1L;

    private Short interlockRule;

    private Long interlockNum;

    /**
     * The group numbers are strings, so this class does not check their format.
     */
    private String entryGroupNum;

    private String exitGroupNum;

    public Short getInterlockRule() {
        return interlockRule;
    }

    public void setInterlockRule(Short interlockRule) {
        this.interlockRule = interlockRule;
    }

    public Long getInterlockNum() {
        return interlockNum;
    }

    public void setInterlockNum(Long interlockNum) {
        this.interlockNum = interlockNum;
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

}
