/*
 * Row item for a checkbox grid of aux outputs with no row actions, built like the aux input item.
 * No From or Column annotation binds it to a table. The grid shows id, name, device alias and
 * serial number, and the remaining fields are carried unshown. Setters return the item for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.ToString;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
@ToString
public class IVideoConnectorSelectAuxOutItem extends BaseItem implements Serializable {

    /**
     * The checkbox column, and also the field the grid uses as the row id through idField.
     */
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    /**
     * Held separately from id and not shown in the grid.
     */
    private String auxOutId;

    private Short auxNo;

    @GridColumn(label = "common_name", width = "120")
    private String auxOutName;

    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceAlias;

    @GridColumn(label = "common_dev_sn")
    private String deviceSn;

    /**
     * type, selectId and the two id-list fields below have no grid column and only travel with the
     * item.
     */
    private String type;

    private String selectId;

    /**
     * These two keep the same names as in the aux input item, so the same accessor names serve
     * both classes.
     */
    private String selectAuxInIdsIn;

    private String selectAuxInIdsNotIn;

    public String getId() {
        return id;
    }

    public String getAuxOutId() {
        return auxOutId;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public String getAuxOutName() {
        return auxOutName;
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

    public IVideoConnectorSelectAuxOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setAuxOutId(String auxOutId) {
        this.auxOutId = auxOutId;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setAuxOutName(String auxOutName) {
        this.auxOutName = auxOutName;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setType(String type) {
        this.type = type;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setSelectAuxInIdsIn(String selectAuxInIdsIn) {
        this.selectAuxInIdsIn = selectAuxInIdsIn;
        return this;
    }

    public IVideoConnectorSelectAuxOutItem setSelectAuxInIdsNotIn(String selectAuxInIdsNotIn) {
        this.selectAuxInIdsNotIn = selectAuxInIdsNotIn;
        return this;
    }
}
