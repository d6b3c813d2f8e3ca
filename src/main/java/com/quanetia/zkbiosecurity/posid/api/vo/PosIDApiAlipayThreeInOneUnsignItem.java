/*
 * Wraps one pin string; setPin returns this, so new PosIDApiAlipayThreeInOneUnsignItem().setPin(p)
 * builds a filled item in one step.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

public class PosIDApiAlipayThreeInOneUnsignItem implements Serializable {
    private String pin;

    public String getPin() {
        return pin;
    }

    public PosIDApiAlipayThreeInOneUnsignItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
}
