/*
 * Carries elevator floor data and floor search criteria for the mobile views as a BaseItem
 * subclass with chainable setters. A floor links to a device (id, alias, serial number) and a
 * building (id, name). It also holds time segments as both an id and a display value, a lock
 * delay, and an open type. idIn and areaIdIn are multi-value filters. A constructor that takes an
 * id builds an item for a single floor.
 */
package com.quanetia.zkbiosecurity.ispMobile.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IspMobileEleFloorItem extends BaseItem {
    /**
     * Java serialization reads this fixed constant when checking class compatibility.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    // 楼层ID

    private Short floorNo;
    // 楼层号

    private String name;
    // 楼层名称

    private String deviceAlias;
    // 设备别名

    private String activeTimeSegId;
    // 激活时间段ID

    private String activeTimeSeg;
    // 激活时间段

    private String passModeTimeSegId;
    // 常开时间段ID

    private String passModeTimeSeg;
    // 常开时间段

    private Short lockDelay;
    // 锁延时

    private String deviceId;
    // 设备ID

    private String areaIdIn;
    // 区域ID（多个）

    private String deviceSn;
    // 设备 SN

    private String buildingId;
    // 楼栋ID

    private String buildingName;
    // 楼栋名称

    private Short openType;
    // 开门方式

    private String idIn;
    // 按照 id 查询多个

    public IspMobileEleFloorItem() {
    }

    /**
     * Passes the flag unchanged to the BaseItem constructor.
     */
    public IspMobileEleFloorItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls the parent with true and sets only the id, leaving every other field null.
     */
    public IspMobileEleFloorItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Short and boxed, so null means unset. Values outside the short range cannot be held.
     */
    public Short getFloorNo() {
        return this.floorNo;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceAlias() {
        return this.deviceAlias;
    }

    /**
     * Each time segment is kept twice, as an id and as a display value. The two are not linked
     * here, so setting one does not update the other.
     */
    public String getActiveTimeSegId() {
        return this.activeTimeSegId;
    }

    public String getActiveTimeSeg() {
        return this.activeTimeSeg;
    }

    public String getPassModeTimeSegId() {
        return this.passModeTimeSegId;
    }

    public String getPassModeTimeSeg() {
        return this.passModeTimeSeg;
    }

    public Short getLockDelay() {
        return this.lockDelay;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public Short getOpenType() {
        return this.openType;
    }

    public String getIdIn() {
        return this.idIn;
    }

    /**
     * Setters return this for chaining, for example new
     * IspMobileEleFloorItem().setBuildingId("b1").setFloorNo((short) 3).
     */
    public IspMobileEleFloorItem setId(final String id) {
        this.id = id;
        return this;
    }

    public IspMobileEleFloorItem setFloorNo(final Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public IspMobileEleFloorItem setName(final String name) {
        this.name = name;
        return this;
    }

    public IspMobileEleFloorItem setDeviceAlias(final String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IspMobileEleFloorItem setActiveTimeSegId(final String activeTimeSegId) {
        this.activeTimeSegId = activeTimeSegId;
        return this;
    }

    public IspMobileEleFloorItem setActiveTimeSeg(final String activeTimeSeg) {
        this.activeTimeSeg = activeTimeSeg;
        return this;
    }

    public IspMobileEleFloorItem setPassModeTimeSegId(final String passModeTimeSegId) {
        this.passModeTimeSegId = passModeTimeSegId;
        return this;
    }

    public IspMobileEleFloorItem setPassModeTimeSeg(final String passModeTimeSeg) {
        this.passModeTimeSeg = passModeTimeSeg;
        return this;
    }

    /**
     * Stored as given with no range check. Null means unset.
     */
    public IspMobileEleFloorItem setLockDelay(final Short lockDelay) {
        this.lockDelay = lockDelay;
        return this;
    }

    public IspMobileEleFloorItem setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IspMobileEleFloorItem setAreaIdIn(final String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public IspMobileEleFloorItem setDeviceSn(final String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IspMobileEleFloorItem setBuildingId(final String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public IspMobileEleFloorItem setBuildingName(final String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    /**
     * The Short code is stored without validation. This class defines no meaning for its values.
     */
    public IspMobileEleFloorItem setOpenType(final Short openType) {
        this.openType = openType;
        return this;
    }

    /**
     * Several floor ids are held in one String with no separator defined here. This class declares
     * no toString, so string output comes from BaseItem or Object.
     */
    public IspMobileEleFloorItem setIdIn(final String idIn) {
        this.idIn = idIn;
        return this;
    }
}
