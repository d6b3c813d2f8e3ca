/*
 * Grid row and query object for patrol devices: rows come from PATROL_DEVICE left-joined to
 * AUTH_AREA so the area name can be shown, oldest first. Display fields map to columns of either
 * table, while authAreaIdIn and userId carry only filter conditions, and authAreaCode has no
 * mapping at all here. Setters return the item so filters can be chained.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * A left join keeps devices whose area id has no matching AUTH_AREA row; for them authAreaName
 * comes back null.
 */
@From(after = "PATROL_DEVICE t LEFT JOIN AUTH_AREA a ON t.auth_area_id = a.id ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class PatrolDeviceItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private  String id;
    /**
     * Mapped and fetched, but hidden in the grid through show = false.
     */
    @Column(name = "t.MODULE")
    @GridColumn(width = "40", show = false)
    private String module;
    @Column(name = "t.DEVICE_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String deviceAlias;
    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "common_dev_sn", width = "150")
    private String deviceSn;
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "150",sort = "na")
    private String authAreaName;
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "150")
    private String deviceName;
    /**
     * Mapped for queries but given no grid column, unlike authAreaName, which is displayed.
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;
    /**
     * The %s slot receives the id list for the IN clause; with equalTag "in" it filters by several
     * areas at once rather than one.
     */
    @Condition(value ="t.AUTH_AREA_ID IN (%s)", equalTag = "in")
    private String authAreaIdIn;
    private String authAreaCode;
    /**
     * Limits rows to areas linked to the given user in AUTH_USER_AREA through a subquery on the
     * joined area id, so it depends on the AUTH_AREA join above.
     */
    @Condition("a.ID IN (" +
        "SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
    private String userId;

    public PatrolDeviceItem() {
    }

    public PatrolDeviceItem(Boolean equals) {
        super(equals);
    }

    public PatrolDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets module and area only and, unlike the id constructor, does not pass equals to BaseItem.
     */
    public PatrolDeviceItem(String module, String authAreaId) {
        this.module = module;
        this.authAreaId = authAreaId;
    }

    /**
     * Fills the six display fields; authAreaId, authAreaIdIn, authAreaCode and userId stay null.
     */
    public PatrolDeviceItem(final String id, final String module, final String deviceAlias,
        final String deviceSn, final String authAreaName, final String deviceName) {
        this.id = id;
        this.module = module;
        this.deviceAlias = deviceAlias;
        this.deviceSn = deviceSn;
        this.authAreaName = authAreaName;
        this.deviceName = deviceName;
    }

    public String getId() {
        return this.id;
    }

    public String getModule() {
        return this.module;
    }

    public String getDeviceAlias() {
        return this.deviceAlias;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getAuthAreaName() {
        return this.authAreaName;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getAuthAreaIdIn() {
        return this.authAreaIdIn;
    }

    public String getAuthAreaCode() {
        return this.authAreaCode;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Setters return this, so a filter can be built as new
     * PatrolDeviceItem().setModule(m).setAuthAreaIdIn(ids).
     */
    public PatrolDeviceItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PatrolDeviceItem setModule(final String module) {
        this.module = module;
        return this;
    }

    public PatrolDeviceItem setDeviceAlias(final String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PatrolDeviceItem setDeviceSn(final String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PatrolDeviceItem setAuthAreaName(final String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PatrolDeviceItem setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PatrolDeviceItem setAuthAreaId(final String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PatrolDeviceItem setAuthAreaIdIn(final String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public PatrolDeviceItem setAuthAreaCode(final String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public PatrolDeviceItem setUserId(final String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Lists all ten fields in declaration order; unset fields print as null.
     */
    @Override
    public String toString() {
        return "PatrolDeviceItem(id=" + this.getId() + ", module=" + this.getModule()
            + ", deviceAlias=" + this.getDeviceAlias() + ", deviceSn=" + this.getDeviceSn()
            + ", authAreaName=" + this.getAuthAreaName() + ", deviceName=" + this.getDeviceName()
            + ", authAreaId=" + this.getAuthAreaId() + ", authAreaIdIn="
            + this.getAuthAreaIdIn() + ", authAreaCode=" + this.getAuthAreaCode() + ", userId="
            + this.getUserId() + ")";
    }
}
