/*
 * Plain holder of a person's pin, name, palm and version strings, set and read through getters and
 * setters with no checks; unlike the other holders here it does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.posid.vo;

public class PosPerItem {
    private String pin;
    private String name;
    private String palm;
    private String version;

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getPalm() {
        return this.palm;
    }

    public String getVersion() {
        return this.version;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPalm(String palm) {
        this.palm = palm;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Every field is printed, palm included, and null fields appear as the text null.
     */
    public String toString() {
        return "PosPerItem(pin=" + this.getPin() + ", name=" + this.getName() + ", palm=" + this.getPalm() + ", version=" + this.getVersion() + ")";
    }


}
