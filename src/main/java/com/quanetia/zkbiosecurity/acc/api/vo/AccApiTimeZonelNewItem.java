package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccTimeZoneItem;

import java.io.Serializable;
import java.util.Set;

/**
 * A time zone (time segment) as the access API adds and lists it: its name, remark and intervals
 * (type, start and end time "HH:mm"), as the time segment screen saves them.
 */
public class AccApiTimeZonelNewItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String remark;

    private Set<AccTimeZoneItem> timeList;

    public String getName() {
        return name;
    }

    public AccApiTimeZonelNewItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public AccApiTimeZonelNewItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public Set<AccTimeZoneItem> getTimeList() {
        return timeList;
    }

    public AccApiTimeZonelNewItem setTimeList(Set<AccTimeZoneItem> timeList) {
        this.timeList = timeList;
        return this;
    }
}
