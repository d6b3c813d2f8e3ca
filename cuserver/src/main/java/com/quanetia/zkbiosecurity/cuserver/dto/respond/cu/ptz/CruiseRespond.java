/*
 * Wraps only a cruise number, kept as a string, with one getter and one setter.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz;

public class CruiseRespond {
    private String cruiseNo;

    public String getCruiseNo() {
        return cruiseNo;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }
}
