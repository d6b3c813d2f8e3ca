/*
 * Pairs an id with a name for one patrol alarm report and can be serialized. Neither field is
 * validated or defaulted, and each setter hands back the same object so calls can be chained.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;

/**
 * A patrol alarm report that video hands to the data centre.
 */
public class DataCenterGetVidPatrolAlarmReportItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public DataCenterGetVidPatrolAlarmReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DataCenterGetVidPatrolAlarmReportItem setName(String name) {
        this.name = name;
        return this;
    }
}
