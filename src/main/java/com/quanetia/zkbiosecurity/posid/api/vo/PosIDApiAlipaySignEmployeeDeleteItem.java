/*
 * Pairs a pin with an employeeId in one serializable value; both setters return this for chaining,
 * and neither value is checked or required here.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装取消用户授权服务参数
 */
public class PosIDApiAlipaySignEmployeeDeleteItem implements Serializable {
    private String pin;

    private String employeeId;

    public String getPin() {
        return pin;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public PosIDApiAlipaySignEmployeeDeleteItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDApiAlipaySignEmployeeDeleteItem setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }
}
