/*
 * Describes one floor row, read through a join from ELE_FLOOR to its building, then to that
 * building's elevator groups, their elevators and their devices, ordered by the floor's
 * CREATE_TIME. Each left join can multiply rows, so a floor appears once for every device reached
 * this way, or once with null device fields when there is none. deviceId is mapped with equalTag
 * "=" and has no grid column.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 事件监控的楼层单个专用对象
 */
@From(after = "ELE_FLOOR t left join ele_building eb on eb.id = t.building_id left join ele_elevator_group eeg " +
        "on eeg.building_id = eb.id left join ele_elevator ee on ee.group_id = eeg.id LEFT JOIN ELE_DEVICE ed ON ed.elevator_id = ee.ID ")
@OrderBy(after = "t.CREATE_TIME ")
@GridConfig
public class EleTransactionFloorItem extends BaseItem {
    /**
     * The id checkbox column is declared with show = false, so the row key exists without a
     * visible column.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    /**
     * floorNo is a Short, so only floor numbers from -32768 to 32767 can be held.
     */
    @Column(name = "t.FLOOR_NO")
    @GridColumn(label = "ele_floor_number")
    private Short floorNo;

    @Column(name = "t.NAME")
    @GridColumn(label = "ele_floor_name", width = "120")
    private String name;

    /**
     * buildingName comes from the building join and, unlike the other fields, is not set by the
     * five-argument constructor.
     */
    @GridColumn(label = "eleExt_building_name", width = "100")
    @Column(name = "eb.NAME")
    private String buildingName;

    @Column(name = "ed.ID", equalTag = "=")
    private String deviceId;

    @Column(name = "ed.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceAlias;

    public EleTransactionFloorItem() {
    }

    public EleTransactionFloorItem(Boolean equals) {
        super(equals);
    }

    public EleTransactionFloorItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets id, floorNo, name, deviceId and deviceAlias. buildingName stays null, so a row built
     * this way shows an empty building column until setBuildingName is called.
     */
    public EleTransactionFloorItem(String id, Short floorNo, String name, String deviceId, String deviceAlias) {
        this.id = id;
        this.floorNo = floorNo;
        this.name = name;
        this.deviceId = deviceId;
        this.deviceAlias = deviceAlias;
    }

    public String getId() {
        return id;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getName() {
        return name;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public EleTransactionFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTransactionFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleTransactionFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransactionFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleTransactionFloorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EleTransactionFloorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }
}
