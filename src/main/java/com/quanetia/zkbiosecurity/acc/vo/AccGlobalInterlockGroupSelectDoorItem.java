/*
 * Describes a selectable door for a picker grid: rows of ACC_DOOR (alias t) left-joined to their
 * ACC_DEVICE (alias d), newest door first, with no row actions. Lombok generates a getter for each
 * field and a toString. The hand-written setters return this, so a query object can be built in
 * one chain of calls. Several fields are pure filters that narrow which doors are returned.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.ToString;

@ToString
@From(after="ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccGlobalInterlockGroupSelectDoorItem extends BaseItem {

    @Column(name = "t.ID")
    @Getter
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @Getter
    @GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
    private String doorName;

    @Column(name = "d.DEV_ALIAS")
    @Getter
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    @Column(name = "d.SN")
    @Getter
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    @Column(name = "d.ID")
    @Getter
    private String deviceId;

    /**
     * inId and notInId both target t.ID, one with an in-test and one with a not-in test. A caller
     * can use them to include a chosen set of doors or to exclude one.
     */
    @Column(name = "t.ID", equalTag = "in")
    @Getter
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    @Getter
    private String notInId;

    /**
     * Excludes doors already linked to a group through ACC_GLOBALINTERLOCK_DOOR. The pattern's {0}
     * slot takes this value as the GROUP_ID, so setting it to a group's id leaves only doors not
     * yet in that group.
     */
    @Getter
    @Condition("t.ID NOT IN (SELECT agd.DOOR_ID FROM ACC_GLOBALINTERLOCK_DOOR agd WHERE agd.GROUP_ID = ''{0}'')")
    private String filterId;

    /**
     * type and selectId carry no mapping or condition annotation. They are plain values set
     * through their setters.
     */
    @Getter
    private String type;

    @Getter
    private String selectId;

    /**
     * Restricts doors to devices in the given authorized areas. The value fills the %s inside the
     * IN list, with quote formatting requested.
     */
    @Getter
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Returns this so calls can be chained, for example new
     * AccGlobalInterlockGroupSelectDoorItem().setFilterId(groupId).setAreaIdIn(areas).
     */
    public AccGlobalInterlockGroupSelectDoorItem setId(String id){
        this.id = id;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setDoorName(String doorName){
        this.doorName = doorName;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setDeviceAlias(String deviceAlias){
        this.deviceAlias = deviceAlias;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setDeviceSn(String deviceSn){
        this.deviceSn = deviceSn;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setDeviceId(String deviceId){
        this.deviceId = deviceId;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setInId(String inId){
        this.inId = inId;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setNotInId(String notInId){
        this.notInId = notInId;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setFilterId(String filterId){
        this.filterId = filterId;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setType(String type){
        this.type = type;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setSelectId(String selectId){
        this.selectId = selectId;
        return this;
    }
    public AccGlobalInterlockGroupSelectDoorItem setAreaIdIn(String areaIdIn){
        this.areaIdIn = areaIdIn;
        return this;
    }

}
