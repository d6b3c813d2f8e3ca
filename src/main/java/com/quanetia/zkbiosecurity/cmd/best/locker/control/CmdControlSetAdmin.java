/*
 * Pairs a person pin with a person type, both plain strings. Getters and setters expose them so a
 * JSON serializer can read them as the parameters of an admin request.
 */
package com.quanetia.zkbiosecurity.cmd.best.locker.control;

import java.io.Serializable;

/**
 * 设置管理员/取消管理员的参数
 */

public class CmdControlSetAdmin implements Serializable {
    private static final long serialVersionUID = 4445381712421456262L;

    /**
     * 人员编号
     */
    private String pin;
    /**
     * 人员类型
     */
    private String persType;

    public CmdControlSetAdmin() {
    }

    /**
     * No validation is done: persType is stored as whatever string the caller passes, null
     * included.
     */
    public CmdControlSetAdmin(String pin, String persType) {
        this.pin = pin;
        this.persType = persType;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPersType() {
        return persType;
    }

    public void setPersType(String persType) {
        this.persType = persType;
    }
}
