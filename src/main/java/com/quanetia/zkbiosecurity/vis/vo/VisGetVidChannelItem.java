/*
 * Holds one video channel record: channel identity and number, its parent, area, device and
 * serial, status text and an enabled flag, plus inId. It has no logic. Getters return fields as
 * stored, and setters assign one field and return this for chaining. Only the implicit no-argument
 * constructor exists, so BaseItem is built through its own no-argument constructor and every field
 * starts null.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 全局说明：视频联动
 *
 */
public class VisGetVidChannelItem extends BaseItem {
    private String id;
    private String name;
    /**
     * channelNo is a boxed Short kept beside the String channelCode; the two are stored separately
     * and nothing keeps them in step.
     */
    private Short channelNo;
    private String channelCode;
    private String parentId;
    private String parentName;
    /**
     * status is free text and is set independently of the Boolean enabled flag, so the two can
     * disagree.
     */
    private String status;
    private String areaName;
    private String areaId;
    private String alias;
    private String deviceId;
    private Boolean enabled; //启用还是禁用
    private String devSn;
    private String inId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getStatus() {
        return status;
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

    /**
     * Returns null when enabled was never set, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getInId() {
        return inId;
    }

    /**
     * Setters return this. For example, new
     * VisGetVidChannelItem().setId("v1").setChannelNo((short) 2) yields id v1 and channel number
     * 2, with everything else null.
     */
    public VisGetVidChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisGetVidChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisGetVidChannelItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VisGetVidChannelItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public VisGetVidChannelItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public VisGetVidChannelItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public VisGetVidChannelItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public VisGetVidChannelItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VisGetVidChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VisGetVidChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VisGetVidChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VisGetVidChannelItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VisGetVidChannelItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public VisGetVidChannelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
}
