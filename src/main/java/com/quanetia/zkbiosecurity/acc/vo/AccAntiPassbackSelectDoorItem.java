/*
 * Describes one row of a door picker grid, built from a query over doors left-joined to their
 * devices and ordered newest first by creation time. Each field with @Column names the joined
 * column its value is read from or filtered on, and each field with @GridColumn is shown as a grid
 * column. The chained setters let a caller fill in filter values on one instance before it is
 * handed to the query code.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the device table is left-joined, a door with no matching device still appears, with
 * every d.* field left null.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccAntiPassbackSelectDoorItem extends BaseItem {

    /**
     * The checkbox column's value is the door ID, which is also the row identifier named by
     * idField in the grid configuration.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
    private String doorName;

    @Column(name = "t.DOOR_NO")
    private Short doorNo;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    @Column(name = "d.ID")
    private String deviceId;

    @Column(name = "d.AUTH_AREA_ID")
    private String areaId;

    /**
     * inId and selectDoorIdsIn both target t.ID with an "in" tag, and notInId and
     * selectDoorIdsNotIn both target it with "not in", so a filter on door IDs may come through
     * either field of a pair.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    private String type;

    private String selectId;

    @Column(name = "t.ID", equalTag = "in")
    private String selectDoorIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectDoorIdsNotIn;


    @Column(name = "t.ENABLED")
    private Boolean enabled;

    private String group;
    @Column(name = "d.COMM_TYPE")
    private Short commType;

    /**
     * Each setter returns this so that filters can be chained, for example new
     * AccAntiPassbackSelectDoorItem().setEnabled(true).setNotInId(ids).
     */
    public AccAntiPassbackSelectDoorItem setId(String id){
        this.id = id;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setDoorName(String doorName){
        this.doorName = doorName;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setDoorNo(Short doorNo){
        this.doorNo = doorNo;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setDeviceAlias(String deviceAlias){
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setDeviceSn(String deviceSn){
        this.deviceSn = deviceSn;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setDeviceId(String deviceId){
        this.deviceId = deviceId;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setAreaId(String areaId){
        this.areaId = areaId;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setInId(String inId){
        this.inId = inId;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setSelectId(String selectId){
        this.selectId = selectId;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setSelectDoorIdsIn(String selectDoorIdsIn){
        this.selectDoorIdsIn=selectDoorIdsIn;
        return this;
    }
    public AccAntiPassbackSelectDoorItem setSelectDoorIdsNotIn(String selectDoorIdsNotIn){
        this.selectDoorIdsNotIn=selectDoorIdsNotIn;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setGroup(String group) {
        this.group = group;
        return this;
    }

    public AccAntiPassbackSelectDoorItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public String getId() {
        return id;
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

    public String getAreaId() {
        return areaId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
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

    public Boolean getEnabled() {
        return enabled;
    }

    public String getGroup() {
        return group;
    }

    public Short getCommType() {
        return commType;
    }
}
