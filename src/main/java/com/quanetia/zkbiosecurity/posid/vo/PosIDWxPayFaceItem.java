/*
 * Serializable wrapper around one string, rawdata, stored as given with no parsing or checks.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosIDWxPayFaceItem implements Serializable {

    private String rawdata;

    public String getRawdata() {
        return this.rawdata;
    }

    public void setRawdata(String rawdata) {
        this.rawdata = rawdata;
    }
}
