/*
 * Row for a door-picking grid with id as the row key. Its grid columns are a checkbox, a ra
 * column, the door name and number, and the owning device's alias and serial. deviceId, type,
 * selectId and areaId carry context next to each row but have no grid columns. Every setter
 * returns this, so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
public class EsdcPassbackConfigSelectDoorItem extends BaseItem implements Serializable {
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Has columnType "ra", sortNo 0 and centred alignment; it holds whatever String setRa stores.
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @GridColumn(label = "acc_door_name", width = "120")
    private String doorName;

    /**
     * Door number as a boxed Short, so it can be null, and it cannot hold values above 32767.
     */
    @GridColumn(label = "acc_door_number", width = "60")
    private Short doorNo;

    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceAlias;

    /**
     * Its width is "*" where every other column here gives a number.
     */
    @GridColumn(label = "common_dev_sn", width = "*")
    private String deviceSn;

    /**
     * Not shown in the grid. This and the next three fields ride along with the row for callers,
     * e.g. deviceId next to the visible deviceSn and deviceAlias.
     */
    private String deviceId;

    private String type;
    
    private  String selectId;
    
    private String areaId;

    public EsdcPassbackConfigSelectDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcPassbackConfigSelectDoorItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public EsdcPassbackConfigSelectDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public EsdcPassbackConfigSelectDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public EsdcPassbackConfigSelectDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EsdcPassbackConfigSelectDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EsdcPassbackConfigSelectDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcPassbackConfigSelectDoorItem setType(String type) {
        this.type = type;
        return this;
    }
    
    public EsdcPassbackConfigSelectDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
    
    public EsdcPassbackConfigSelectDoorItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getDoorName() {
        return doorName;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAreaId() {
        return areaId;
    }
}
