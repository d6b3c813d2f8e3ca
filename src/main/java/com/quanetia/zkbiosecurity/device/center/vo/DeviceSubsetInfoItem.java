/*
 * Describes one row of a device-subset listing. Each Column field maps a column of
 * DEVICE_SUBSET_INFO, or of the joined DEVICE_INFO, and the GridColumn fields set the grid's label
 * keys and widths. Fields marked Condition carry filter values placed into IN clauses. status and
 * deviceSn have no mapping and are set by callers. Every setter returns this, so a query object
 * can be built in one chained expression such as new
 * DeviceSubsetInfoItem().setDeviceInfoId(a).setSubsetType(b).
 */
package com.quanetia.zkbiosecurity.device.center.vo;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The LEFT JOIN keeps subsets whose DEVICE_INFO_ID matches no device; for those rows
 * deviceInfoName and deviceSourceModule come back null.
 */
@From(after = "DEVICE_SUBSET_INFO t LEFT JOIN DEVICE_INFO di ON t.DEVICE_INFO_ID=di.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class DeviceSubsetInfoItem extends BaseItem implements Serializable {
    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /**
     * 部件名称
     */
    @Column(name = "t.SUBSET_NAME")
    @GridColumn(label = "device_manager_subset_name", width = "150")
    private String subsetName;

    /**
     * 部件编号
     */
    @Column(name = "t.SUBSET_NO")
    @GridColumn(label = "device_manager_subset_no", width = "100")
    private String subsetNo;

    /**
     * 部件类型
     */
    @Column(name = "t.SUBSET_TYPE")
    @GridColumn(label = "device_manager_subset_type", width = "100")
    private String subsetType;
    /**
     * Filter for several subset types at once: its string fills the %s inside IN (...), with
     * formatType quote, while subsetType holds a single type.
     */
    @Condition(value = "t.SUBSET_TYPE IN (%s)", formatType = "quote")
    private String subsetTypeIn;

    /**
     * 部件属性
     */
    @Column(name = "t.RESERVE")
    private String reserve;
    /**
     * Same IN-style filter as subsetTypeIn, applied to the RESERVE column.
     */
    @Condition(value = "t.RESERVE IN (%s)", formatType = "quote")
    private String reserveIn;

    /**
     * Links the subset to its device and is the key of the LEFT JOIN above.
     */
    @Column(name = "t.DEVICE_INFO_ID")
    private String deviceInfoId;
    /**
     * IN-style filter on the owning device, so one query can list the subsets of several devices.
     */
    @Condition(value = "t.DEVICE_INFO_ID IN (%s)", formatType = "quote")
    private String deviceInfoIdIn;

    /**
     * 设备信息
     */
    @Column(name = "di.DEVICE_NAME")
    private String deviceInfoName;

    /**
     * Read from the joined device row, so it is null when the subset has no matching device.
     */
    @Column(name = "di.SOURCE_MODULE")
    private String deviceSourceModule;

    /**
     * Holds the id of another subset, which makes it this subset's parent.
     */
    @Column(name = "t.PARENT_SUBSET_ID")
    private String parentSubSetId;

    /**
     * Has no Column mapping, so it is not part of the select; callers fill it through setStatus.
     */
    private JSONObject status;

    /**
     * Also unmapped: it travels with the row for callers and is set through setDeviceSn.
     */
    private String deviceSn;

    /**
     * Maps t.ID a second time with equalTag in, so one item can filter by several ids while id
     * itself stays a single value.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String ids;

    public DeviceSubsetInfoItem() {
    }

    /**
     * Sets only the id, leaving every filter field null.
     */
    public DeviceSubsetInfoItem(String id) {
        this.id = id;
    }

    /**
     * Setters return this rather than void so that calls can be chained.
     */
    public DeviceSubsetInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public DeviceSubsetInfoItem setSubsetName(String subsetName) {
        this.subsetName = subsetName;
        return this;
    }

    public DeviceSubsetInfoItem setSubsetNo(String subsetNo) {
        this.subsetNo = subsetNo;
        return this;
    }

    public DeviceSubsetInfoItem setSubsetType(String subsetType) {
        this.subsetType = subsetType;
        return this;
    }

    public DeviceSubsetInfoItem setSubsetTypeIn(String subsetTypeIn) {
        this.subsetTypeIn = subsetTypeIn;
        return this;
    }

    public DeviceSubsetInfoItem setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public DeviceSubsetInfoItem setReserveIn(String reserveIn) {
        this.reserveIn = reserveIn;
        return this;
    }

    public DeviceSubsetInfoItem setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    public DeviceSubsetInfoItem setDeviceInfoIdIn(String deviceInfoIdIn) {
        this.deviceInfoIdIn = deviceInfoIdIn;
        return this;
    }

    public DeviceSubsetInfoItem setDeviceInfoName(String deviceInfoName) {
        this.deviceInfoName = deviceInfoName;
        return this;
    }

    public DeviceSubsetInfoItem setDeviceSourceModule(String deviceSourceModule) {
        this.deviceSourceModule = deviceSourceModule;
        return this;
    }

    public DeviceSubsetInfoItem setParentSubSetId(String parentSubSetId) {
        this.parentSubSetId = parentSubSetId;
        return this;
    }

    public DeviceSubsetInfoItem setStatus(JSONObject status) {
        this.status = status;
        return this;
    }

    public DeviceSubsetInfoItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public DeviceSubsetInfoItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSubsetName() {
        return subsetName;
    }

    public String getSubsetNo() {
        return subsetNo;
    }

    public String getSubsetType() {
        return subsetType;
    }

    public String getSubsetTypeIn() {
        return subsetTypeIn;
    }

    public String getReserve() {
        return reserve;
    }

    public String getReserveIn() {
        return reserveIn;
    }

    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public String getDeviceInfoIdIn() {
        return deviceInfoIdIn;
    }

    public String getDeviceInfoName() {
        return deviceInfoName;
    }

    public String getDeviceSourceModule() {
        return deviceSourceModule;
    }

    public String getParentSubSetId() {
        return parentSubSetId;
    }

    public JSONObject getStatus() {
        return status;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getIds() {
        return ids;
    }
}
