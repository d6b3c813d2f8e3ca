/*
 * Describes one alarm source as a grid row. id and alarmName are the only annotated grid columns,
 * while parentDeviceId and type travel with the row without a column of their own. Each setter
 * returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = true, idField = "id")
public class IvsVidAlarmSourceItem {

    /**
     * This id column has only sort = "na", without the checkbox = true setting that the id column
     * of IvsVidAlarmSourceOutItem has.
     */
    @GridColumn(sort = "na")
    private String id;
    @GridColumn(label = "告警名称", width = "120")
    private String alarmName;
    private String parentDeviceId;
    private String type;

    public IvsVidAlarmSourceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsVidAlarmSourceItem setAlarmName(String alarmName) {
        this.alarmName = alarmName;
        return this;
    }

    public IvsVidAlarmSourceItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsVidAlarmSourceItem setType(String type) {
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
