/*
 * Wraps a single iasCode string with a getter and a setter.
 */
package com.quanetia.zkbiosecurity.map.center.bean;

public class MapGetIasTerminal {
    private String iasCode;

    public String getIasCode() {
        return this.iasCode;
    }

    public void setIasCode(String iasCode) {
        this.iasCode = iasCode;
    }
}
