/*
 * Mutable holder for a single String, iasCode, with a plain getter and setter; it starts null.
 */
package com.quanetia.zkbiosecurity.map.center.vo;

public class MapGetIasTerminalItem {

    private String iasCode;

    public String getIasCode() {
        return iasCode;
    }

    public void setIasCode(String iasCode) {
        this.iasCode = iasCode;
    }
}
