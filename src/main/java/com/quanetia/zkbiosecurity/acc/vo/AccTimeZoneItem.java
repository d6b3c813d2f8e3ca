/*
 * Holds one time range of a time segment, bound to ACC_TIMEZONE and linked to its segment through
 * timeSegId. equals and hashCode decide identity for the Set held by AccTimeSegItem. They use id,
 * type, both times and businessId, but not the segment link, and setters chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Objects;

/**
 * 门禁时间段时间区间页面提交的信息
 *
 */
@From(after = "ACC_TIMEZONE t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class AccTimeZoneItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.TYPE")
    private String type;

    @Column(name = "t.START_TIME")
    private String startTime;

    @Column(name = "t.END_TIME")
    private String endTime;

    @Column(name = "t.BUSINESS_ID")
    private Long businessId;

    /**
     * timeSegId binds the ACC_TIMESEG column, while timeSegIdIn is a filter on the same column
     * with equalTag in.
     */
    @Column(name = "t.ACC_TIMESEG")
    private String timeSegId;

    @Condition(value = "t.ACC_TIMESEG", equalTag = "in")
    private String timeSegIdIn;

    public AccTimeZoneItem() {
    }

    /**
     * Delegates to the four-argument constructor, leaving timeSegId null.
     */
    public AccTimeZoneItem(String type, String startTime, String endTime) {
        this(type, startTime, endTime, null);
    }

    public AccTimeZoneItem(String type, String startTime, String endTime, String timeSegId) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeSegId = timeSegId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccTimeZoneItem that = (AccTimeZoneItem) o;
        return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(businessId, that.businessId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal items hash alike; changing any of them
        // after the item is in a HashSet leaves it under its old hash, so set them before adding.
        return Objects.hash(id, type, startTime, endTime, businessId);
    }

    public String getStartTime() {
        return startTime;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getTimeSegIdIn() {
        return timeSegIdIn;
    }

    public AccTimeZoneItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccTimeZoneItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccTimeZoneItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AccTimeZoneItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AccTimeZoneItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public AccTimeZoneItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public AccTimeZoneItem setTimeSegIdIn(String timeSegIdIn) {
        this.timeSegIdIn = timeSegIdIn;
        return this;
    }
}
