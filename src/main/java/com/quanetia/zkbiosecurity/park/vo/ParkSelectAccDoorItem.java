/*
 * Holds one row of a door-selection grid: the door's id and name plus device id, alias and serial
 * number. Nothing here has @From or @Column, so the class itself binds to no table, and values
 * arrive through the chaining setters. type and selectId carry no @GridColumn, so they form no
 * grid column, yet toString includes them. There is no explicit constructor, only Java's implicit
 * no-arg one, which calls BaseItem().
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;

/**
 * idField names the id field, which is also the checkbox column at sortNo 0.
 */
@GridConfig(operate = false, idField = "id")
public class ParkSelectAccDoorItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    /**
     * ID
     **/
    @Getter
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * 门名称
     **/
    @Getter
    @GridColumn(label = "park_accDoor_doorName", width = "120")
    private String name;

    /**
     * 设备编号
     **/
    @Getter
    @GridColumn(label = "deviceId", width = "120")
    private String deviceId;

    /**
     * 设备名称
     **/
    @Getter
    @GridColumn(label = "park_accDoor_accDevice", width = "120")
    private String deviceAlias;
    /**
     * 设备序列号
     **/
    @Getter
    @GridColumn(label = "common_dev_sn", width = "120")
    private String deviceSn;

    /**
     * 类型
     **/
    @Getter
    private String type;

    /**
     * 选择的id
     **/
    @Getter
    private String selectId;


    public ParkSelectAccDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkSelectAccDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public ParkSelectAccDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ParkSelectAccDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public ParkSelectAccDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    /**
     * type and selectId travel with the item but are not displayed.
     */
    public ParkSelectAccDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public ParkSelectAccDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    @Override
    public String toString() {
        // Prints all seven fields through the Lombok getters, and a null prints as "null".
        return "ParkSelectAccDoorItem(id=" + this.getId() + ", name=" + this.getName() + ", deviceId=" + this.getDeviceId() + ", deviceAlias=" + this.getDeviceAlias() + ", deviceSn=" + this.getDeviceSn() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ")";
    }

}
