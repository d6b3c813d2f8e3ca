/*
 * Holds a list of MAC addresses together with an integer limit. There is no constructor, so both
 * fields stay null until their setters are called.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

import java.util.List;

public class ApartmentPortOpenConnectNetItem {
    private List<String> macList;

    private Integer openNetLimit;

    public List<String> getMacList() {
        return macList;
    }

    public Integer getOpenNetLimit() {
        return openNetLimit;
    }

    public void setMacList(List<String> macList) {
        this.macList = macList;
    }

    public void setOpenNetLimit(Integer openNetLimit) {
        this.openNetLimit = openNetLimit;
    }
}
