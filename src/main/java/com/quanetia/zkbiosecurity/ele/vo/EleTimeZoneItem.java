/*
 * Holds one period of a time segment: a type, a start and an end time, an optional business id,
 * and the id of the segment it belongs to. equals and hashCode cover id, type, startTime, endTime
 * and businessId but not timeSegId. As a result, items that differ only in their segment count as
 * equal, and a HashSet keeps just one of them.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Objects;

/**
 * @desc 电梯时段明细对象
 */
public class EleTimeZoneItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * 时段ID
     */
    private String id;

    /**
     * 时段段
     */
    private String type;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 时段（业务数据id）
     */
    private Long businessId;

    private String timeSegId;

    public EleTimeZoneItem() {
    }

    /**
     * Delegates to the four-argument constructor with a null timeSegId; id and businessId stay
     * null in both.
     */
    public EleTimeZoneItem(String type, String startTime, String endTime) {
        this(type, startTime, endTime, null);
    }

    public EleTimeZoneItem(String type, String startTime, String endTime, String timeSegId) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeSegId = timeSegId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to an EleTimeZoneItem.
        if (o == null || getClass() != o.getClass())
            return false;
        EleTimeZoneItem that = (EleTimeZoneItem) o;
        return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(businessId, that.businessId);
    }

    /**
     * Hashes the same five fields that equals compares, so equal items always land in the same
     * bucket. Changing any of these fields after adding an item to a hash set makes it unfindable
     * there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, startTime, endTime, businessId);
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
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

    public EleTimeZoneItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTimeZoneItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleTimeZoneItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public EleTimeZoneItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public EleTimeZoneItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public EleTimeZoneItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }
}
