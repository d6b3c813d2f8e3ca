/*
 * Describes a gate row offered when picking gates for a level: gates from PSG_GATE t are
 * left-joined to their device in PSG_DEVICE d, newest gate first, with no row operations in the
 * grid. Gate and device columns are mapped with @Column, while filterId, areaIds, selectGateIdsIn,
 * selectGateIdsNotIn and enabled narrow the rows. filterId and the id lists let gates that are
 * already linked or already picked be dropped. Fields without annotations (type, selectId,
 * levelId) only carry values, and all setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 级别选择通道的查询条件
 */
@From(after = "PSG_GATE t LEFT JOIN PSG_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class PsgLevelSelectGateItem extends BaseItem {
    /**
     * Fixed serialization version number of the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Checkbox column at sortNo 0, matching idField id; holds the gate's id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Comes from the gate itself, so it is set even when the LEFT JOIN finds no device and every d
     * column below is null.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "psg_gate_name", sortNo = 1, width = "120")
    private String gateName;

    @Column(name = "d.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    /**
     * Last grid column, at sortNo 3.
     */
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    /**
     * deviceId and areaId are read from the joined device, not the gate; areaId is the device's
     * AUTH_AREA_ID.
     */
    @Column(name = "d.ID")
    private String deviceId;

    @Column(name = "d.AUTH_AREA_ID")
    private String areaId;

    /**
     * type and selectId carry no annotation, so they add no column or filter.
     */
    private String type;

    /**
     * Drops gates already linked to the level whose id fills {0}: the subquery lists GATE_ID
     * values from PSG_LEVEL_GATE for that LEVEL_ID, and t.ID NOT IN removes them. The value is a
     * level id, not a gate id. If any listed GATE_ID is NULL, SQL's NOT IN matches no gate at all.
     */
    @Condition("t.ID NOT IN (SELECT plg.GATE_ID FROM PSG_LEVEL_GATE plg WHERE plg.LEVEL_ID = ''{0}'')")
    private String filterId;

    private String selectId;

    /**
     * Both target t.ID, with in and not in, so picked gates can be shown or left out.
     */
    @Column(name = "t.ID" , equalTag = "in")
    private String selectGateIdsIn;

    @Column(name = "t.ID" , equalTag = "not in")
    private String selectGateIdsNotIn;

    /**
     * Has no annotation; the level filter in the query is driven by filterId.
     */
    private String levelId;

    /**
     * Filters on the device's AUTH_AREA_ID, so when this condition applies, a gate with no device
     * has NULL there, fails the IN, and is left out.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIds;

    /*
        过滤已启用的门查询条件
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    public String getId() {
        return id;
    }

    public String getGateName() {
        return gateName;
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

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectGateIdsIn() {
        return selectGateIdsIn;
    }

    public String getSelectGateIdsNotIn() {
        return selectGateIdsNotIn;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Each setter assigns and returns this for chaining.
     */
    public PsgLevelSelectGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgLevelSelectGateItem setGateName(String gateName) {
        this.gateName = gateName;
        return this;
    }

    public PsgLevelSelectGateItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PsgLevelSelectGateItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PsgLevelSelectGateItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgLevelSelectGateItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PsgLevelSelectGateItem setType(String type) {
        this.type = type;
        return this;
    }

    public PsgLevelSelectGateItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public PsgLevelSelectGateItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PsgLevelSelectGateItem setSelectGateIdsIn(String selectGateIdsIn) {
        this.selectGateIdsIn = selectGateIdsIn;
        return this;
    }

    public PsgLevelSelectGateItem setSelectGateIdsNotIn(String selectGateIdsNotIn) {
        this.selectGateIdsNotIn = selectGateIdsNotIn;
        return this;
    }

    public PsgLevelSelectGateItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public PsgLevelSelectGateItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    public PsgLevelSelectGateItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field through its getter; unset values print as null.
        return "PsgLevelSelectGateItem(" +
                "id=" + this.getId() +
                ", gateName=" + this.getGateName() +
                ", deviceAlias=" + this.getDeviceAlias() +
                ", deviceSn=" + this.getDeviceSn() +
                ", deviceId=" + this.getDeviceId() +
                ", areaId=" + this.getAreaId() +
                ", type=" + this.getType() +
                ", filterId=" + this.getFilterId() +
                ", selectId=" + this.getSelectId() +
                ", selectGateIdsIn=" + this.getSelectGateIdsIn() +
                ", selectGateIdsNotIn=" + this.getSelectGateIdsNotIn() +
                ", levelId=" + this.getLevelId() +
                ", areaIds=" + this.getAreaIds() +
                ", enabled=" + this.getEnabled() +
                ")";
    }
}
