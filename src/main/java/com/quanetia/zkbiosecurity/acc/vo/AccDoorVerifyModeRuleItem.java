/*
 * Describes one door row for a grid that lists doors with their device alias and their linked
 * verify-mode rule, newest first by door creation time. It supports one filter, on the device's
 * area, and has no row operations.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ACC_DOOR_VERIFYMODERULE is left-joined, so a door with no rule still appears with a null rule
 * id, and a door with several rule rows appears once per row.
 */
@From(after = "ACC_DOOR d" +
        " LEFT JOIN ACC_DEVICE ad ON d.DEV_ID=ad.ID" +
        " LEFT JOIN ACC_DOOR_VERIFYMODERULE adv ON adv.ACC_DOOR_ID=d.ID")
@OrderBy(after = "d.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccDoorVerifyModeRuleItem extends BaseItem {

    @Column(name = "d.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "d.NAME")
    @GridColumn(label = "acc_door_name", width = "170", sortNo = 1)
    private String doorName;

    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "*", sortNo = 2)
    private String deviceAlias;

    /**
     * This is null when the door has no rule row.
     */
    @Column(name = "adv.ACC_VERIFYMODERULE_ID")
    private String accVerifyModeRuleId;

    /**
     * The value fills the %s inside an IN list on the device's area.
     */
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getAccVerifyModeRuleId() {
        return accVerifyModeRuleId;
    }

    public void setAccVerifyModeRuleId(String accVerifyModeRuleId) {
        this.accVerifyModeRuleId = accVerifyModeRuleId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }
}
