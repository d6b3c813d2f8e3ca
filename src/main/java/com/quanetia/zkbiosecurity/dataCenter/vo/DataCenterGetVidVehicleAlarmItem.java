/*
 * Holds a vehicle alarm's id and name as serializable strings. Each setter returns the same
 * instance so calls chain, and no input is validated, so null or empty values are kept as given.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;

/**
 * A vehicle alert alarm that video hands to the function charts.
 */
public class DataCenterGetVidVehicleAlarmItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public DataCenterGetVidVehicleAlarmItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DataCenterGetVidVehicleAlarmItem setName(String name) {
        this.name = name;
        return this;
    }
}
