/*
 * Describes one floor row for the building-aware floor grid and also acts as query criteria. Its
 * joins, ordering by floor number, area and id filters follow the same pattern as the extended
 * floor item. Its edit operation and inline name editing go to /eleFloor.do?edit under the
 * ele:floor:edit permission. Besides the mapped columns it carries hasSelectValue, floorNoEx and
 * enabled, which have no query annotation and are filled in by their callers. Most setters return
 * this for chaining. The two setters declared last return void.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * LEFT JOINs keep floors that have no building or time segment, with null joined names.
 * ELE_TIMESEG is joined twice (at, pt) because the active and pass-mode segments are separate
 * references.
 */
@From(after = "ELE_FLOOR t " +
        "LEFT JOIN ELE_BUILDING b ON b.ID = t.BUILDING_ID " +
        "LEFT JOIN ELE_TIMESEG at ON at.ID = t.ACTIVE_TIMESEG_ID " +
        "LEFT JOIN ELE_TIMESEG pt ON pt.ID = t.PASSMODE_TIMESEG_ID ")
@OrderBy(after = " t.FLOOR_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight=460, winWidth=400,
        operates = @GridOperate(type = "edit", permission = "ele:floor:edit", url = "/eleFloor.do?edit", label = "common_op_edit"))
public class EleFloorItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Rendered as the checkbox column, and it is the idField of the grid.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.FLOOR_NO")
    @GridColumn(label = "ele_floor_number", width = "150")
    private Short floorNo;
    /**
     * Inline editing uses the same URL and permission as the row's edit operation, so the two must
     * be changed together.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "ele_floor_name", width = "150",
            columnType = "edit", editUrl = "/eleFloor.do?edit", editPermission = "ele:floor:edit")
    private String name;

    @Column(name = "at.ID")
    private String activeTimeSegId;
    /**
     * Marked i18n, unlike the other grid columns here, so the value shown in the active time-zone
     * column is treated as a translatable key.
     */
    @GridColumn(label = "ele_floor_activeTimeZone", width = "150", i18n = true)
    @Column(name = "at.NAME")
    private String activeTimeSeg;

    @Column(name = "pt.ID")
    private String passModeTimeSegId;
    @Column(name = "pt.NAME")
    private String passModeTimeSeg;

    @Column(name = "t.LOCK_DELAY")
    private Short lockDelay;

    /**
     * Restricts floors to buildings whose AUTH_AREA_ID is in the list put into %s. The area comes
     * from the joined building, so a floor with no building never passes this condition.
     */
    @Condition(value = "b.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Has no query annotation and is only a carried value.
     */
    private String deviceSn;

    @Column(name = "t.building_ID")
    private String buildingId;

    @GridColumn(label = "eleExt_building_name", width = "250")
    @Column(name = "b.NAME")
    private String buildingName;

    @Column(name = "t.OPEN_TYPE")
    private Short openType;

    /**
     * Shares t.ID with id, but matches with IN, so a set of ids can be selected in one query.
     */
    @Column(name = "t.ID", equalTag="in")
    private String idIn;

    /**
     * No annotation and not set by any constructor. It stays null until setHasSelectValue is
     * called.
     */
    private String hasSelectValue;

    public EleFloorItem() {
    }

    public EleFloorItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem. The no-argument constructor relies on BaseItem's own default
     * instead.
     */
    public EleFloorItem(String id) {
        super(true);
        this.id = id;
    }


    /**
     * Sets every mapped field, including buildingName and idIn, but not hasSelectValue, floorNoEx
     * or enabled.
     */
    public EleFloorItem(String id, Short floorNo, String name,
                        String activeTimeSegId, String activeTimeSeg,
                        String passModeTimeSegId, String passModeTimeSeg, Short lockDelay,
                        String areaIdIn, String deviceSn, String buildingId,
                        String buildingName, Short openType, String idIn) {
        super();
        this.id = id;
        this.floorNo = floorNo;
        this.name = name;
        this.activeTimeSegId = activeTimeSegId;
        this.activeTimeSeg = activeTimeSeg;
        this.passModeTimeSegId = passModeTimeSegId;
        this.passModeTimeSeg = passModeTimeSeg;
        this.lockDelay = lockDelay;
        this.areaIdIn = areaIdIn;
        this.deviceSn = deviceSn;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.openType = openType;
        this.idIn = idIn;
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


    public String getActiveTimeSegId() {
        return activeTimeSegId;
    }

    public String getActiveTimeSeg() {
        return activeTimeSeg;
    }

    public String getPassModeTimeSegId() {
        return passModeTimeSegId;
    }

    public String getPassModeTimeSeg() {
        return passModeTimeSeg;
    }

    public Short getLockDelay() {
        return lockDelay;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getDeviceSn()
    {
        return deviceSn;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Short getOpenType() {
        return openType;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getHasSelectValue() {
        return hasSelectValue;
    }

    /**
     * Each of these setters returns this, so calls can be chained on a new item.
     */
    public EleFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleFloorItem setName(String name) {
        this.name = name;
        return this;
    }


    public EleFloorItem setActiveTimeSegId(String activeTimeSegId) {
        this.activeTimeSegId = activeTimeSegId;
        return this;
    }

    public EleFloorItem setActiveTimeSeg(String activeTimeSeg) {
        this.activeTimeSeg = activeTimeSeg;
        return this;
    }

    public EleFloorItem setPassModeTimeSegId(String passModeTimeSegId) {
        this.passModeTimeSegId = passModeTimeSegId;
        return this;
    }

    public EleFloorItem setPassModeTimeSeg(String passModeTimeSeg) {
        this.passModeTimeSeg = passModeTimeSeg;
        return this;
    }

    public EleFloorItem setLockDelay(Short lockDelay) {
        this.lockDelay = lockDelay;
        return this;
    }

    public EleFloorItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleFloorItem setDeviceSn(String deviceSn)
    {
        this.deviceSn = deviceSn;
        return this;
    }

    public EleFloorItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public EleFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleFloorItem setOpenType(Short openType) {
        this.openType = openType;
        return this;
    }

    public EleFloorItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public EleFloorItem setHasSelectValue(String hasSelectValue) {
        this.hasSelectValue = hasSelectValue;
        return this;
    }

    // the floor number on the lift maker's side (its form's check isExistFloorNoEx)
    private String floorNoEx;

    // whether the floor's device is enabled (set by the service where it is asked)
    private Boolean enabled;

    public String getFloorNoEx() {
        return floorNoEx;
    }

    /**
     * Returns void, unlike the setters above, so it cannot be used inside a chain.
     */
    public void setFloorNoEx(String floorNoEx) {
        this.floorNoEx = floorNoEx;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Also void, and the value is left null until a caller sets it.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
