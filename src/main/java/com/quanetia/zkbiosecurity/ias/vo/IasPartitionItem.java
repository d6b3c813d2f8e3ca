/*
 * Represents an alarm partition for both listing and filtering. One object holds row data joined
 * from the partition, its device and its area, plus filter-only fields that feed WHERE conditions.
 * @From, @OrderBy and @GridConfig drive the query and the grid, where each row offers edit, arm,
 * disarm and silence-bells operations, each guarded by its own permission. The silence-bells
 * operation uses showOperateByManufacturer as its show converter. @Column fields bind to columns,
 * each @Condition field supplies an SQL fragment with its value in place of the placeholder, and
 * setFilter escapes its input before it reaches the quoted LIKE patterns.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Both joins are LEFT JOINs, so a partition without a matching device or area still appears, with
 * null device or area columns. Rows are ordered by device first and then by ascending code, which
 * keeps each device's partitions together.
 */
@From(after = "IAS_PARTITION t "
        + "LEFT JOIN IAS_DEVICE d ON d.ID = t.DEV_ID "
        + "LEFT JOIN AUTH_AREA area ON t.AREA_ID = area.id")
@OrderBy(after = "t.DEV_ID, t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 450, minWidth = "140",
        operates = {
                @GridOperate(type = "edit", permission = "ias:partition:edit",
                        url = "/iasPartition.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "ias:partition:arm",
                        click = "iasPartitionArm",
                        url = "/iasPartition.do?arm", label = "ias_partitionArm"),
                @GridOperate(type = "custom", permission = "ias:partition:disarm",
                        url = "/iasPartition.do?disarm",
                        click = "iasUserVerifyOperateItem",
                        label = "ias_partition_disarm"),
                @GridOperate(type = "custom", permission = "ias:partition:silenceBells",
                        url = "/iasPartition.do?silenceBells",
                        showConvertor = "showOperateByManufacturer",
                        click = "iasOperate",
                        label = "ias_partition_silenceBells"),
        })
public class IasPartitionItem extends BaseItem implements Serializable {

    // Mapped with an explicit '=' match and shown as the grid's checkbox column; the grid's
    // idField names this field.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "ias_partition_code", width = "100")
    private Integer code;

    // Editable in place in the grid, gated by the same permission and URL as the edit operation.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "ias_partition_name", width = "140",
            editPermission = "ias:partition:edit",
            editUrl = "/iasPartition.do?edit")
    private String name;

    @Column(name = "t.DEV_ID")
    private String deviceId;

    @Column(name = "d.IP")
    private String deviceIp;

    @Column(name = "d.NAME")
    @GridColumn(label = "common_dev_name", width = "140")
    private String deviceName;

    @Column(name = "d.MANUFACTURER")
    @GridColumn(label = "ias_device_manufacturer")
    private String manufacturer;

    // Shown in the grid but has no @Column, so the arm status must be set through setStatus.
    // Sorting is turned off for this column.
    @GridColumn(label = "ias_partition_armStatus", width = "180", sort = "na")
    private String status;

    // Unmapped and not shown in the grid; set only through setAlarmStatus.
    private String alarmStatus;

    @Column(name = "t.AREA_ID")
    private String areaId;

    @Column(name = "area.NAME")
    @GridColumn(label = "base_area_name", width = "120", sort = "na")
    private String areaName;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "160")
    private String remark;

    // Its value is placed at %s inside an IN list with formatType quote, unlike idIn and idNotIn,
    // which apply equalTag to t.ID.
    @Condition(value = "t.DEV_ID IN (%s)", formatType = "quote")
    private String deviceIdIn;
    @Condition(value = "t.ID", equalTag = "not in")
    private String idNotIn;
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    @Column(name = "t.TYPE")
    private String type;

    // Applies an 'in' match on the joined device's manufacturer, whereas the manufacturer field
    // itself is a plain mapped column.
    @Condition(value = "d.MANUFACTURER", equalTag = "in")
    private String manufacturerIn;

    // limits results to the areas assigned to this user
    @Condition("t.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // matches partition, device or area name, case-insensitive
    @Condition("(LOWER(t.NAME) LIKE " +
            "LOWER(''%{0}%'') OR LOWER(d.NAME) LIKE " +
            "LOWER(''%{0}%'') OR LOWER(area.NAME) LIKE " +
            "LOWER(''%{0}%'')) ")
    private String filter;

    public IasPartitionItem() {
    }

    public IasPartitionItem(Boolean equals) {
        super(equals);
    }

    // Presets the id and passes true to BaseItem, the same as calling the Boolean constructor with
    // true.
    public IasPartitionItem(String id) {
        super(true);
        this.id = id;
    }

    // Serves as the show converter for the silence-bells operation. It returns false for a null or
    // empty manufacturer. Otherwise it returns true only on an exact, case-sensitive match with
    // one fixed name, so a lower-case spelling of that name also gives false.
    public boolean showOperateByManufacturer() {
        String manu = this.manufacturer;
        if (manu == null || "".equals(manu)) {
            return false;
        }
        return "BOSCH".equals(manu);
    }

    public String getId() {
        return this.id;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceIp() {
        return this.deviceIp;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getStatus() {
        return this.status;
    }

    public String getAlarmStatus() {
        return this.alarmStatus;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDeviceIdIn() {
        return this.deviceIdIn;
    }

    public String getIdNotIn() {
        return this.idNotIn;
    }

    public String getIdIn() {
        return this.idIn;
    }

    public String getType() {
        return this.type;
    }

    public String getManufacturerIn() {
        return this.manufacturerIn;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getFilter() {
        return this.filter;
    }

    public IasPartitionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasPartitionItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasPartitionItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasPartitionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasPartitionItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasPartitionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasPartitionItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasPartitionItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IasPartitionItem setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    public IasPartitionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasPartitionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasPartitionItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IasPartitionItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

    public IasPartitionItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public IasPartitionItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public IasPartitionItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasPartitionItem setManufacturerIn(String manufacturerIn) {
        this.manufacturerIn = manufacturerIn;
        return this;
    }

    public IasPartitionItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    // Doubles each single quote because the filter value goes inside the quoted LIKE literals of
    // its @Condition. For example, O'Neil is stored as O''Neil, which the SQL literal reads back
    // as O'Neil. A null filter stays null, and getFilter returns the doubled form.
    public IasPartitionItem setFilter(String filter) {
        this.filter = filter == null ? null : filter.replace("'", "''");
        return this;
    }
}
