/*
 * Describes one elevator floor row from ELE_FLOOR. The row is left-joined to its device, to two
 * time segments (active as at, pass mode as pt), to an extension board and to a service config,
 * and is sorted by creation time and then floor number. Besides the grid columns it carries device
 * SN, business ID and mode, plus the pass-mode time-segment ID and name, none of which has a grid
 * column. Filter fields cover area inclusion, floor ID inclusion and exclusion, and the areas a
 * given user holds rights to.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@From(after = "ELE_FLOOR t LEFT JOIN ELE_DEVICE ed ON ed.ID = t.DEV_ID " +
        "LEFT JOIN ELE_TIMESEG at ON at.ID = t.ACTIVE_TIMESEG_ID " +
        "LEFT JOIN ELE_TIMESEG pt ON pt.ID = t.PASSMODE_TIMESEG_ID " +
        "LEFT JOIN ELE_EXT_BOARD ee ON t.EXT_BOARD_ID = ee.ID " +
        "LEFT JOIN ELE_SERVICE_CONFIG esc ON t.SERVICE_CONFIG_ID = esc.ID ")
@OrderBy(after = "t.CREATE_TIME ASC, t.FLOOR_NO ASC")
@GridConfig(operate = false, idField = "id")
public class EleFloorSettingItem extends BaseItem {

    public EleFloorSettingItem() {
    }

    /**
     * Passes the flag straight to the BaseItem constructor, where its meaning is defined.
     */
    public EleFloorSettingItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls super(true) before setting the ID, so an item built from an ID alone carries the same
     * flag as one built with Boolean.TRUE.
     */
    public EleFloorSettingItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Calls no flagged BaseItem constructor, so the superclass no-arg constructor runs; only these
     * four fields are set, and every joined device, service or time-segment field stays null.
     */
    public EleFloorSettingItem(String id,
                               Short floorNo,
                               String name,
                               Short lockDelay) {
        this.id = id;
        this.floorNo = floorNo;
        this.name = name;
        this.lockDelay = lockDelay;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @Column(name = "t.FLOOR_NO")
    @GridColumn(label = "ele_floor_number", width = "130")
    private Short floorNo;

    /**
     * Rendered as a custom column through the convertEleFloorNoEx converter instead of showing the
     * raw FLOOR_NO_EX value.
     */
    @Column(name = "t.FLOOR_NO_EX")
    @GridColumn(label = "ele_floor_entity", width = "200", sort = "na",
            columnType = "custom", convert = "convertEleFloorNoEx")
    private String floorNoEx;

    @Column(name = "t.NAME")
    @GridColumn(label = "ele_floor_name", width = "200",
            columnType = "custom", convert = "convertEleFloorName")
    private String name;

    @Column(name = "ed.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "150")
    private String deviceAlias;

    /**
     * Shows the joined service config's name, and its header, like the elevator group column,
     * depends on eleShowDCSIntegration.
     */
    @Column(name = "esc.name")
    @GridColumn(label = "ele_serviceConfig_ownService", width = "150",sort = "na",
            showHeader = "eleShowDCSIntegration")
    private String serviceConfigName;

    @GridColumn(label = "ele_elevatorGroup_ownElevatorGroup", width = "120",sort = "na",
            showHeader = "eleShowDCSIntegration")
    private String elevatorGroupName;

    @Column(name = "pt.ID")
    private String passModeTimeSegId;

    @Column(name = "pt.NAME")
    private String passModeTimeSeg;

    @Column(name = "t.LOCK_DELAY")
    private Short lockDelay;

    @Column(name = "ed.ID")
    private String deviceId;

    /**
     * areaIdIn, inId and notInId apply in / not in tests to the area ID and the floor's own ID.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    @Column(name = "ed.SN")
    private String deviceSn;

    @Column(name = "ed.BUSINESS_ID")
    private Long deviceBId;

    @Column(name = "ed.DEVICE_MODE")
    private Short deviceMode;

    @Column(name = "t.SERVICE_CONFIG_ID")
    private String serviceConfigId;

    @Column(name = "t.ELEVATOR_GROUP_ID")
    private String elevatorGroupId;

    private Boolean firstFlag;

    /**
     * 用于过滤楼层，查询该用户所拥有的区域权限下的所有楼层
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

}
