/*
 * Plain mutable holder pairing an IVR number with an extension number; both stay null until set,
 * with no checks.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

public class VdbDialIvrItem {

    private String ivrNumber;
    private String extensionNumber;

    public String getIvrNumber() {
        return ivrNumber;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setIvrNumber(String ivrNumber) {
        this.ivrNumber = ivrNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }
}
