/*
 * Holds an id and a name for one face alert alarm and can be serialized. Setters return this so
 * calls chain, and nothing is validated, so a field never set reads back as null.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;

/**
 * A face alert alarm that video hands to the function charts.
 */
public class DataCenterGetVidFaceAlertsAlarmItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    /**
     * Returns this rather than void, so the object can be built as new
     * DataCenterGetVidFaceAlertsAlarmItem().setId(a).setName(b).
     */
    public DataCenterGetVidFaceAlertsAlarmItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DataCenterGetVidFaceAlertsAlarmItem setName(String name) {
        this.name = name;
        return this;
    }
}
