/*
 * Mutable search holder for an air panel: an id and three numeric fields. Each setter returns the
 * same instance so calls can chain, and any field never set reads back as null.
 */
package com.quanetia.zkbiosecurity.ene.bean;

public class EneAirPanelSearchItem {
    private String id;

    /**
     * Boxed Integer, so null means "not given", and unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer address;

    private Integer group;

    private Integer maxChannel;

    public String getId() {
        return id;
    }

    public Integer getAddress() {
        return address;
    }

    public Integer getGroup() {
        return group;
    }

    public Integer getMaxChannel() {
        return maxChannel;
    }

    public EneAirPanelSearchItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneAirPanelSearchItem setAddress(Integer address) {
        this.address = address;
        return this;
    }

    public EneAirPanelSearchItem setGroup(Integer group) {
        this.group = group;
        return this;
    }

    public EneAirPanelSearchItem setMaxChannel(Integer maxChannel) {
        this.maxChannel = maxChannel;
        return this;
    }
}
