/*
 * Plain holder of two text values with no XML binding. Both start null and change only through the
 * setters, which store whatever string is passed.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

public class TianDyDeviceRespond {
    private String administrator;
    private String activated;

    public String getAdministrator() {
        return administrator;
    }

    public String getActivated() {
        return activated;
    }

    public void setAdministrator(String administrator) {
        this.administrator = administrator;
    }

    public void setActivated(String activated) {
        this.activated = activated;
    }
}
