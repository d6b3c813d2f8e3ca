/*
 * Holds the same four alarm source fields as IvsVidAlarmSourceItem, as a grid row whose id column
 * is a 40-wide checkbox column. Setters return this, so a row can be filled in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = true, idField = "id")
public class IvsVidAlarmSourceOutItem {

    /**
     * checkbox = true and width 40 on the id column are the only differences from
     * IvsVidAlarmSourceItem, whose id column has just sort = "na".
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @GridColumn(label = "告警名称", width = "120")
    private String alarmName;
    private String parentDeviceId;
    private String type;

    public IvsVidAlarmSourceOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsVidAlarmSourceOutItem setAlarmName(String alarmName) {
        this.alarmName = alarmName;
        return this;
    }

    public IvsVidAlarmSourceOutItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsVidAlarmSourceOutItem setType(String type) {
        this.type = type;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getType() {
        return type;
    }
}
