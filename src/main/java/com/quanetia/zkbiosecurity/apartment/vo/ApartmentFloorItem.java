/*
 * Describes a floor row for the floor list, joining each APARTMENT_FLOOR row t to its
 * APARTMENT_BUILDING row b so the building name shows beside the floor name. The grid declares
 * edit and delete row actions at /apartmentFloor.do. The name column is edited in place under the
 * apartment:floor:edit permission. Constructors cover an empty item, an id-only item and prefilled
 * items, and setters return the same instance.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A LEFT JOIN keeps floors whose BUILDING_ID matches no building row; for such a floor,
 * buildingId, buildingCode and buildingName come back null.
 */
@From(after = "APARTMENT_FLOOR t LEFT JOIN APARTMENT_BUILDING b ON b.ID = t.BUILDING_ID")
@OrderBy(after = "t.CREATE_TIME DESC ")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 430,
        operates = {@GridOperate(type = "edit", url = "/apartmentFloor.do?edit", label = "common_op_edit"),
                    @GridOperate(type = "del", url = "/apartmentFloor.do?del", label = "common_op_del")
        })
public class ApartmentFloorItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "apartment_room_floorName", width = "180",
            columnType = "edit", editPermission = "apartment:floor:edit", editUrl = "/apartmentFloor.do?edit")
    private String name;
    // buildingId is read from b.ID, not t.BUILDING_ID, so under the left join it is null whenever
    // the building row is absent, even if the floor stores an id.
    @Column(name = "b.ID")
    private String buildingId;
    @Column(name = "b.CODE")
    private Integer buildingCode;
    @Column(name = "b.NAME")
    @GridColumn(label = "apartment_room_buildName", width = "180")
    private String buildingName;
    @Column(name = "t.CODE")
    private Integer code;
    // status is a custom column whose value is passed through convertToIcon instead of being
    // listed as a raw number.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "180", columnType = "custom", convert = "convertToIcon")
    private Short status;
    @Column(name = "t.REMARK")
    private String remark;

    // The no-argument constructor does not call BaseItem(Boolean). Every other constructor here
    // does, passing true, except the (Boolean) form, which passes its argument through.
    public ApartmentFloorItem () {

    }

    public ApartmentFloorItem (Boolean b) {
        super(b);
    }

    public ApartmentFloorItem (String id) {
        super(true);
        this.id = id;
    }

    // buildingCode is not a parameter, so an item built here leaves it null until setBuildingCode
    // is called.
    public ApartmentFloorItem (String id, String buildingId, String buildingName, String name, Integer code, Short status, String remark) {
        super(true);
        this.id = id;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.name = name;
        this.code = code;
        this.status = status;
        this.remark = remark;
    }

    // This form sets neither id nor code, so both stay null.
    public ApartmentFloorItem (String buildingId, String buildingName, String name, Short status) {
        super(true);
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.name = name;
        this.status = status;
    }

    //getters
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public Integer getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Integer getCode() {
        return code;
    }

    public Short getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    //setters
    public ApartmentFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentFloorItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public ApartmentFloorItem setBuildingCode(Integer buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public ApartmentFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public ApartmentFloorItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public ApartmentFloorItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentFloorItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
