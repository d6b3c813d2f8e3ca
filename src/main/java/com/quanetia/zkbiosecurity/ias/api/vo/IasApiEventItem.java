/*
 * Holds one event record as a set of string fields for an API-facing list. Setters fill it and
 * getters read it back. It extends BaseItem and carries two annotations: one tags it for grid use
 * and the other attaches a descending CREATE_TIME ordering fragment. The fields hold no logic, so
 * any checking or formatting of the values happens wherever they are set.
 */
package com.quanetia.zkbiosecurity.ias.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The ordering is a literal fragment naming alias t and column CREATE_TIME. None of the fields
 * below is a create time, and nothing in this class checks that name.
 */
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class IasApiEventItem extends BaseItem {

    private String id;

    private String deviceName;

    private String deviceIp;

    /**
     * Event time is kept as text, so this class enforces no date format or time zone.
     */
    private String eventTime;

    private String eventName;

    private String areaName;

    private String partitionName;

    private String pointName;

    private String eventContent;

    private String eventCid;

    private String eventTypeName;


    /**
     * Leaves every field null and runs BaseItem's no-argument constructor.
     */
    public IasApiEventItem() {

    }

    /**
     * Hands the flag straight to BaseItem; no code in this class reads it.
     */
    public IasApiEventItem(Boolean ignore) {
        super(ignore);
    }

    /**
     * Same as passing true to the Boolean constructor and then calling setId. An item built from
     * an id therefore always carries that flag as true.
     */
    public IasApiEventItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventName() {
        return eventName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getPointName() {
        return pointName;
    }

    public String getEventContent() {
        return eventContent;
    }

    public String getEventCid() {
        return eventCid;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    public void setEventCid(String eventCid) {
        this.eventCid = eventCid;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }
}
