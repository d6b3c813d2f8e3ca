/*
 * Holds video channel fields and search criteria as a mutable bean whose setters return the same
 * instance, so calls can be chained. Plain getters expose each field, and toString prints all
 * eleven fields in declaration order. No field is validated or defaulted, so nulls pass through
 * unchanged.
 */
package com.quanetia.zkbiosecurity.fence.vo;

public class Fence4VidChannelItem {
    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private String id;
    /**
     * 名称
     */
    private String name;
    /**
     * 通道号
     */
    private Short channelNo;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 别名
     */
    private String alias;
    /**
     * 视频服务器（NVR）
     */
    private String deviceId;
    /**
     * 是否启用
     */
    private Boolean enabled;
    /**
     * 被查询实体主键集合，形如：1,2,3
     */
    private String inId;
    /**
     * 模式序列号
     */
    private String sn;

    /**
     * 需要排除通道列表
     */
    private String notInId;

    /**
     * The no-arg constructor leaves every field null; fill it through the chained setters, e.g.
     * new Fence4VidChannelItem().setAreaId(a).setEnabled(true).
     */
    public Fence4VidChannelItem() {
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Short getChannelNo() {
        return this.channelNo;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getInId() {
        return this.inId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getNotInId() { return notInId; }

    /**
     * Each setter assigns its field and returns this, so a query can be built in one expression;
     * the boxed Short and Boolean fields also accept null.
     */
    public Fence4VidChannelItem setId(final String id) {
        this.id = id;
        return this;
    }

    public Fence4VidChannelItem setName(final String name) {
        this.name = name;
        return this;
    }

    /**
     * channelNo is a boxed Short, so null means unset, and only values in the short range can be
     * stored.
     */
    public Fence4VidChannelItem setChannelNo(final Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public Fence4VidChannelItem setAreaName(final String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Fence4VidChannelItem setAreaId(final String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Fence4VidChannelItem setAlias(final String alias) {
        this.alias = alias;
        return this;
    }

    public Fence4VidChannelItem setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Fence4VidChannelItem setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Stores the whole ID list as one string, without splitting or checking it.
     */
    public Fence4VidChannelItem setInId(final String inId) {
        this.inId = inId;
        return this;
    }

    public Fence4VidChannelItem setSn(final String sn) {
        this.sn = sn;
        return this;
    }

    public Fence4VidChannelItem setNotInId(final String notInId) {
        this.notInId = notInId;
        return this;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so an empty item prints
        // id=null, name=null and so on.
        return "Fence4VidChannelItem(id=" + this.getId() + ", name=" + this.getName() + ", channelNo=" + this.getChannelNo() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", alias=" + this.getAlias() + ", deviceId=" + this.getDeviceId() + ", enabled=" + this.getEnabled() + ", inId=" + this.getInId() + ", sn=" + this.getSn() + ", notInId=" + this.getNotInId() + ")";
    }
}
