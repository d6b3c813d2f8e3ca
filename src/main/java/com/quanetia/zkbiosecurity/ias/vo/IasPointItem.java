/*
 * Represents a device point for listing and filtering. It is built from a query that joins each
 * point to its device and, through a link table, to the partitions that contain it. Because a
 * point can belong to several partitions, @GroupBy folds the joined rows back together, while
 * partition names and codes are kept in unmapped fields that callers fill. The grid offers edit,
 * bypass and unbypass operations. The @Condition fields filter by device ids, partition ids,
 * manufacturers and the user's areas.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IAS_POINT t "
        + "LEFT JOIN IAS_DEVICE d ON d.ID = t.DEVICE_ID "
        + "LEFT JOIN IAS_PARTITION_POINT pp ON pp.POINT_ID = t.ID "
        + "LEFT JOIN IAS_PARTITION iap ON iap.ID = pp.PARTITION_ID")
@OrderBy(after = "t.DEVICE_ID, t.POINT_CODE ASC")
@GroupBy(after = "t.id, t.POINT_CODE, t.NAME, t.TYPE, d.ID, d.IP, d.NAME, d.MANUFACTURER, t.ARM_TYPE, t.REMARK, iap.area_id, iap.type,t.DEVICE_ID")
@GridConfig(operate = true, idField = "id", winHeight = 230, winWidth = 450, minWidth = "140",
        operates = {
                @GridOperate(type = "edit", permission = "ias:point:edit",
                        url = "/iasPoint.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "ias:point:bypass",
                        url = "/iasPoint.do?bypass",
                        click = "iasOperate", label = "ias_point_bypass"),
                @GridOperate(type = "custom", permission = "ias:point:unBypass",
                        url = "/iasPoint.do?unBypass",
                        click = "iasOperate",
                        label = "ias_point_unbypass")
        })
public class IasPointItem extends BaseItem implements Serializable {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    // Held as a String, unlike the Integer code of partitions and outputs.
    @Column(name = "t.POINT_CODE")
    @GridColumn(label = "ias_point_code", width = "100")
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "ias_point_name", width = "140",
            editPermission = "ias:point:edit",
            editUrl = "/iasPoint.do?edit")
    private String name;

    // The format gives labels only to the values 0 through 15, mapping them to ias_point_type0
    // through ias_point_type15. Any other type value has no entry here.
    @Column(name = "t.TYPE")
    @GridColumn(label = "ias_point_type", width = "150",
            format = "0=ias_point_type0,1=ias_point_type1,2=ias_point_type2,3=ias_point_type3," +
                    "4=ias_point_type4,5=ias_point_type5,6=ias_point_type6,7=ias_point_type7," +
                    "8=ias_point_type8,9=ias_point_type9,10=ias_point_type10,11=ias_point_type11," +
                    "12=ias_point_type12,13=ias_point_type13,14=ias_point_type14,15=ias_point_type15")
    private Integer type;

    // Shown in the grid but has no @Column; a point can belong to several partitions, and this
    // field holds their names only as set through setPartitionNames.
    @GridColumn(label = "ias_point_ownedPartitionName", width = "200")
    private String partitionNames;

    // Unmapped and not shown; set only through setPartitionCodes.
    private String partitionCodes;

    // Maps d.ID from the joined device table, unlike the partition and output items, which map
    // DEV_ID on their main row. For a point with no matching device this is null even when
    // t.DEVICE_ID is set.
    @Column(name = "d.ID")
    private String deviceId;

    @Column(name = "d.IP")
    private String deviceIp;

    @Column(name = "d.NAME")
    @GridColumn(label = "common_dev_name", width = "140")
    private String deviceName;

    @Column(name = "d.MANUFACTURER")
    private String manufacturer;

    @Column(name = "t.ARM_TYPE")
    private Short armType;

    private String status;

    // Rendered as a custom column whose value comes from the convertToBypassStatus converter. It
    // has no @Column, and sorting is turned off.
    @GridColumn(label = "ias_point_bypassStatus", width = "100",
            convert = "convertToBypassStatus",
            columnType = "custom", sort = "na")
    private String bypassStatus;

    private String alarmStatus;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "160")
    private String remark;

    // Matches on d.ID, the joined device, so a point whose device row is missing never matches.
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    // Applies to the joined link rows. With a partition filter, only the matching partitions' rows
    // reach grouping, and a point in no partition is left out.
    @Condition(value = "pp.PARTITION_ID IN (%s)", formatType = "quote")
    private String partitionIdIn;

    // Taken from the joined partition, not from the point, so a point in no partition has a null
    // area.
    @Column(name = "iap.AREA_ID")
    private String areaId;

    @Column(name = "iap.TYPE")
    private String partitionType;

    @Condition(value = "d.MANUFACTURER", equalTag = "in")
    private String manufacturerIn;

    // Unmapped; set only through setAreaName.
    private String areaName;

    // limits results to points in partitions of areas assigned to this user
    @Condition("iap.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public IasPointItem() {
    }

    public IasPointItem(Boolean equals) {
        super(equals);
    }

    // Presets the id and passes true to BaseItem, as IasPointItem(Boolean) does when given true.
    public IasPointItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Integer getType() {
        return this.type;
    }

    public String getPartitionNames() {
        return this.partitionNames;
    }

    public String getPartitionCodes() {
        return this.partitionCodes;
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

    public Short getArmType() {
        return this.armType;
    }

    public String getStatus() {
        return this.status;
    }

    public String getBypassStatus() {
        return this.bypassStatus;
    }

    public String getAlarmStatus() {
        return this.alarmStatus;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDevIdIn() {
        return this.devIdIn;
    }

    public String getPartitionIdIn() {
        return this.partitionIdIn;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getPartitionType() {
        return this.partitionType;
    }

    public String getManufacturerIn() {
        return this.manufacturerIn;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getUserId() {
        return this.userId;
    }

    public IasPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasPointItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IasPointItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasPointItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public IasPointItem setPartitionNames(String partitionNames) {
        this.partitionNames = partitionNames;
        return this;
    }

    public IasPointItem setPartitionCodes(String partitionCodes) {
        this.partitionCodes = partitionCodes;
        return this;
    }

    public IasPointItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasPointItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasPointItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasPointItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasPointItem setArmType(Short armType) {
        this.armType = armType;
        return this;
    }

    public IasPointItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IasPointItem setBypassStatus(String bypassStatus) {
        this.bypassStatus = bypassStatus;
        return this;
    }

    public IasPointItem setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    public IasPointItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IasPointItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public IasPointItem setPartitionIdIn(String partitionIdIn) {
        this.partitionIdIn = partitionIdIn;
        return this;
    }

    public IasPointItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasPointItem setPartitionType(String partitionType) {
        this.partitionType = partitionType;
        return this;
    }

    public IasPointItem setManufacturerIn(String manufacturerIn) {
        this.manufacturerIn = manufacturerIn;
        return this;
    }

    public IasPointItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasPointItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
