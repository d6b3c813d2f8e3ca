/*
 * Describes one row of ELE_ELEVATOR_ADDRESS_OUT_MAP, which ties an elevator, a floor and a device
 * to an Integer address. The query left-joins the elevator, floor, main-device and
 * extension-device tables so that names appear next to the ids. The device id is joined against
 * both ELE_DEVICE and ELE_EXT_DEVICE, and deviceName takes whichever alias is present. Rows come
 * oldest CREATE_TIME first, and no field carries @GridColumn, so the annotations here describe
 * query columns rather than grid layout.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ele_elevator_address_out_map item
 *
 */
@From(after = "ELE_ELEVATOR_ADDRESS_OUT_MAP t " +
        "left join ELE_ELEVATOR ee on t.elevator_id = ee.id " +
        "left join ELE_FLOOR ef on t.floor_id = ef.id " +
        "left join ELE_DEVICE ed on t.device_id = ed.id " +
        "left join ELE_EXT_DEVICE eed on t.device_id = eed.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 535, winWidth = 460,minWidth = "170")
public class EleElevatorAddressOutMapItem extends BaseItem {

    /**
     * Exact match on the row id; idIn below maps the same t.ID with equalTag in, so one column
     * serves both single-id and id-list lookups.
     */
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.ID", equalTag = "in")
    private String idIn;
    @Column(name = "t.ELEVATOR_ID")
    private String elevatorId;
    @Column(name = "t.DEVICE_ID")
    private String deviceId;
    /**
     * Both device left joins use device_id alone; neither join reads deviceType.
     */
    @Column(name = "t.DEVICE_TYPE")
    private String deviceType;
    @Column(name = "t.FLOOR_ID")
    private String floorId;
    /**
     * Held as an Integer, so it stays null when no address is set rather than defaulting to 0.
     */
    @Column(name = "t.ADDRESS")
    private Integer address;
    @Condition(value = "t.DEVICE_ID", equalTag = "in")
    private String deviceIdIn;
    //设备名称，扩展板名称
    @Column(name = " COALESCE(ed.DEV_ALIAS,eed.ALIAS) ")
    private String deviceName;
    // 楼层序号
    @Column(name = "ef.FLOOR_NO")
    private Short floorNo;
    //楼层名称
    @Column(name = "ef.NAME")
    private String floorName;
    //主板对应的 businessId
    @Column(name = "ed.BUSINESS_ID")
    private Long businessId;
    //扩展板编号
    @Column(name = "eed.EXT_BOARD_NO")
    private Short extBoardNo;
    //设备s/n
    private String deviceSn;

    /**
     * Leaves every field null.
     */
    public EleElevatorAddressOutMapItem(){
        super();
    }

    /**
     * Sets only id and calls the plain super(), whereas the id-only constructors of the other
     * items in this package pass true.
     */
    public EleElevatorAddressOutMapItem(String id) {
        super();
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getIdIn() {
        return this.idIn;
    }

    public String getElevatorId() {
        return this.elevatorId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getFloorId() {
        return this.floorId;
    }

    public Integer getAddress() {
        return this.address;
    }

    public String getDeviceIdIn() {
        return deviceIdIn;
    }

    /**
     * COALESCE returns ed.DEV_ALIAS when the device id matched an ELE_DEVICE row whose alias is
     * non-null, and eed.ALIAS otherwise. For example, an id found only in ELE_EXT_DEVICE yields
     * the extension board's alias, and an id found in neither table yields null.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * floorNo and floorName come from the ELE_FLOOR left join, so both are null when floor_id
     * matches no floor row.
     */
    public Short getFloorNo() {
        return floorNo;
    }

    public String getFloorName() {
        return floorName;
    }

    /**
     * Read from ed, so it is null when the device id exists only in ELE_EXT_DEVICE.
     */
    public Long getBusinessId() {
        return businessId;
    }

    /**
     * Read from eed, so it is null when the device id exists only in ELE_DEVICE.
     */
    public Short getExtBoardNo() {
        return extBoardNo;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Setters return this so they can be chained.
     */
    public EleElevatorAddressOutMapItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleElevatorAddressOutMapItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public EleElevatorAddressOutMapItem setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
        return this;
    }

    public EleElevatorAddressOutMapItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EleElevatorAddressOutMapItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public EleElevatorAddressOutMapItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public EleElevatorAddressOutMapItem setAddress(Integer address) {
        this.address = address;
        return this;
    }

    public EleElevatorAddressOutMapItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

    public EleElevatorAddressOutMapItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EleElevatorAddressOutMapItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleElevatorAddressOutMapItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public EleElevatorAddressOutMapItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public EleElevatorAddressOutMapItem setExtBoardNo(Short extBoardNo) {
        this.extBoardNo = extBoardNo;
        return this;
    }

    public EleElevatorAddressOutMapItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }



}
