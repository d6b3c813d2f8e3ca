/*
 * Row item for a grid that lists aux inputs with checkboxes and no row actions. It has no From or
 * Column annotations, so nothing here ties it to a table. Only id, name, device alias and device
 * serial number are grid columns. The aux input id, number, type and selection fields travel with
 * each row unshown. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.ToString;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
@ToString
public class IVideoConnectorSelectAuxInItem extends BaseItem implements Serializable {

    /**
     * The checkbox column, and also the field the grid uses as the row id through idField.
     */
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    /**
     * Held separately from id and not shown in the grid.
     */
    private String auxInId;

    /**
     * Aux number, held as a Short and not shown.
     */
    private Short auxNo;

    @GridColumn(label = "common_name", width = "120")
    private String auxInName;

    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceAlias;

    @GridColumn(label = "common_dev_sn")
    private String deviceSn;

    /**
     * type, selectId and the two id-list fields have no grid column. They are carried with the
     * item without being shown.
     */
    private String type;

    private String selectId;

    private String selectAuxInIdsIn;

    private String selectAuxInIdsNotIn;

    public String getId() {
        return id;
    }

    public String getAuxInId() {
        return auxInId;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public String getAuxInName() {
        return auxInName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectAuxInIdsIn() {
        return selectAuxInIdsIn;
    }

    public String getSelectAuxInIdsNotIn() {
        return selectAuxInIdsNotIn;
    }

    public IVideoConnectorSelectAuxInItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setAuxInId(String auxInId) {
        this.auxInId = auxInId;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setAuxInName(String auxInName) {
        this.auxInName = auxInName;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setType(String type) {
        this.type = type;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setSelectAuxInIdsIn(String selectAuxInIdsIn) {
        this.selectAuxInIdsIn = selectAuxInIdsIn;
        return this;
    }

    public IVideoConnectorSelectAuxInItem setSelectAuxInIdsNotIn(String selectAuxInIdsNotIn) {
        this.selectAuxInIdsNotIn = selectAuxInIdsNotIn;
        return this;
    }
}
