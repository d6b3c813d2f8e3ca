/*
 * Row item for a checkbox grid of doors with no row actions. No From or Column annotation binds it
 * to a table. The grid shows id, door name, device alias and device serial number. doorId, doorNo,
 * type, selectId and the two door id-list fields are carried unshown. Setters return the item for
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
public class IVideoConnectorSelectDoorItem extends BaseItem implements Serializable {

    /**
     * The checkbox column, and also the field the grid uses as the row id through idField.
     */
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    /**
     * Held separately from id and not shown in the grid.
     */
    private String doorId;

    /**
     * Labelled with docking_door_name, where the aux items use common_name.
     */
    @GridColumn(label = "docking_door_name", width = "120")
    private String doorName;

    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceAlias;

    @GridColumn(label = "common_dev_sn")
    private String deviceSn;

    /**
     * Door number, held as a Short and not shown.
     */
    private Short doorNo;

    /**
     * type, selectId and the two door id-list fields have no grid column. They are carried with
     * the item without being shown.
     */
    private String type;

    private String selectId;

    private String selectDoorIdsIn;

    private String selectDoorIdsNotIn;

    public String getId() {
        return id;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectDoorIdsIn() {
        return selectDoorIdsIn;
    }

    public String getSelectDoorIdsNotIn() {
        return selectDoorIdsNotIn;
    }

    public IVideoConnectorSelectDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoConnectorSelectDoorItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public IVideoConnectorSelectDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public IVideoConnectorSelectDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IVideoConnectorSelectDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IVideoConnectorSelectDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public IVideoConnectorSelectDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public IVideoConnectorSelectDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IVideoConnectorSelectDoorItem setSelectDoorIdsIn(String selectDoorIdsIn) {
        this.selectDoorIdsIn = selectDoorIdsIn;
        return this;
    }

    public IVideoConnectorSelectDoorItem setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
        this.selectDoorIdsNotIn = selectDoorIdsNotIn;
        return this;
    }
}
