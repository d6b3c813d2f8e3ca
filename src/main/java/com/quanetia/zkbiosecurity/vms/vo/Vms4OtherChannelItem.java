/*
 * Channel bean holding identity, channel number, area, alias, device, serial and enabled fields,
 * plus the two id strings inId and notInId. Setters return this for chaining, and toString prints
 * every field. Unlike the other item classes here, it declares no interfaces.
 */
package com.quanetia.zkbiosecurity.vms.vo;

public class Vms4OtherChannelItem {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    /**
     * channelNo is a boxed Short, so it can be null and holds at most 32767.
     */
    private Short channelNo;
    private String areaName;
    private String areaId;
    private String alias;
    private String deviceId;
    /**
     * enabled is a boxed Boolean with three states: true, false, or null when unset.
     */
    private Boolean enabled;
    private String sn;
    private String inId;
    private String notInId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAlias() {
        return alias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getSn() {
        return sn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * Each setter assigns its field and returns this, so values can be chained in one expression.
     */
    public Vms4OtherChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public Vms4OtherChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public Vms4OtherChannelItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public Vms4OtherChannelItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Vms4OtherChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Vms4OtherChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Vms4OtherChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Vms4OtherChannelItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Vms4OtherChannelItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Vms4OtherChannelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public Vms4OtherChannelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    /**
     * Concatenates each getter's result in declaration order, and a null field prints as the word
     * null. For example, an item with only id set to 7 prints id=7 followed by null for the other
     * ten fields.
     */
    @Override
    public String toString() {
        return "Vms4OtherChannelItem(id=" + this.getId() + ", name=" + this.getName() + ", channelNo=" + this.getChannelNo() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", alias=" + this.getAlias() + ", deviceId=" + this.getDeviceId() + ", enabled=" + this.getEnabled() + ", sn=" + this.getSn() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ")";
    }
}
