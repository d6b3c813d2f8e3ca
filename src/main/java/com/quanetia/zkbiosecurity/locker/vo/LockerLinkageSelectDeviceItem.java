/*
 * Query row for choosing devices to add to a linkage. It reads LOCKER_DEVICE with its AUTH_AREA,
 * newest first. The extra WHERE text drops every device whose id already appears in
 * LOCKER_LINKAGE_DEVICE, so a device bound to any linkage is not offered again. id, alias and sn
 * are both selected columns and grid columns, while the other fields narrow the query or carry
 * caller values. Setters return this so that filters can be chained.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "LOCKER_DEVICE t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id")
@Where(after = " AND t.ID NOT IN (SELECT ld.DEV_ID FROM LOCKER_LINKAGE_DEVICE ld)")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class LockerLinkageSelectDeviceItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.ALIAS")
    @GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
    private String alias;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
    private String sn;
    
    /**
     * type and selectId have no mapping and appear in no SQL here; they only hold values set by
     * callers.
     */
    private String type;
    private String selectId;
    
    /**
     * Both of these filters use t.ID, one tagged in and one tagged not in. A list of device ids
     * either limits the results to those devices or excludes them, and setting both applies both.
     */
    @Column(name = "t.ID",equalTag = "in")
    private String selectDeviceIdsIn;
    @Column(name = "t.ID",equalTag = "not in")
    private String selectDeviceIdsNotIn;

    /**
     * Restricts rows to devices whose area is linked to this user in AUTH_USER_AREA, through the a
     * alias from the join.
     */
    @Condition("a.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectDeviceIdsIn() {
        return selectDeviceIdsIn;
    }

    public String getSelectDeviceIdsNotIn() {
        return selectDeviceIdsNotIn;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter returns this, e.g. new
     * LockerLinkageSelectDeviceItem().setUserId(u).setSelectDeviceIdsNotIn(ids).
     */
    public LockerLinkageSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public LockerLinkageSelectDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public LockerLinkageSelectDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public LockerLinkageSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public LockerLinkageSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public LockerLinkageSelectDeviceItem setSelectDeviceIdsIn(String selectDeviceIdsIn) {
        this.selectDeviceIdsIn = selectDeviceIdsIn;
        return this;
    }

    public LockerLinkageSelectDeviceItem setSelectDeviceIdsNotIn(String selectDeviceIdsNotIn) {
        this.selectDeviceIdsNotIn = selectDeviceIdsNotIn;
        return this;
    }

    public LockerLinkageSelectDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
