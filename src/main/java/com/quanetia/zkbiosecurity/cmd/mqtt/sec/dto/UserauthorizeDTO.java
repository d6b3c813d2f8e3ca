/*
 * Carries one user's pin paired with a levelNo as a serializable value, built either through the
 * two-argument constructor or by chaining the setters.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserauthorizeDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pin;
    private String levelNo;

    /**
     * Each hand-written setter returns this for chaining, so Lombok generates no setter of its own
     * for that field.
     */
    public UserauthorizeDTO setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public UserauthorizeDTO setLevelNo(String levelNo) {
        this.levelNo = levelNo;
        return this;
    }

    public UserauthorizeDTO(String pin, String levelNo) {
        this.pin = pin;
        this.levelNo = levelNo;
    }
}
