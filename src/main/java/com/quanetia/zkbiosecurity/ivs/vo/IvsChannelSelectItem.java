/*
 * Describes one selectable video channel row. Its annotations hold SQL fragments that join each
 * channel (alias t) to its device (alias p) and, optionally, to an edge device (alias pd). Fields
 * with a @Column name the column they are read from, and fields with a @Condition hold filter
 * values. The remaining plain fields have no column tie in this class. Setters return the item
 * itself, so a caller can build a filter in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The inner JOIN drops any channel whose DEVICE_ID matches no device row. The LEFT JOIN keeps
 * channels with no matching edge device and leaves every pd-based field (alias, deviceType,
 * domainCode, parentId) null for them. Rows come newest first by channel creation time.
 */
@From(after = "IVS_CHANNEL t JOIN IVS_DEVICE p ON p.ID = t.DEVICE_ID LEFT JOIN IVS_EDGE_DEVICE pd ON pd.ID = t.PARENT_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class IvsChannelSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the field named as idField in the grid config. It is shown as a checkbox column with
     * sorting turned off.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @GridColumn(label = "common_dev_channelName", width = "120")
    @Column(name = "t.name")
    private String name;
    /**
     * Despite its name, this field holds the edge device's NAME, shown under the owned-device
     * label. It is null for a channel with no matching edge device.
     */
    @GridColumn(label = "common_ownedDev", width = "120")
    @Column(name = "pd.NAME")
    private String alias;
    @Column(name = "t.code")
    private String channelCode;
    @GridColumn(label = "ivs_ext_device_deviceIP", width = "100")
    @Column(name = "p.IP")
    private String ip;
    private String formType;
    @Column(name = "t.DEVICE_ID")
    private String devId;

    @Column(name = "p.SN")
    private String deviceSn;
    /**
     * The raw channel STATUS value is not shown as it is; the grid column passes it through the
     * custom convert named ivsConvertToString.
     */
    @GridColumn(label = "ivs_ext_device_status", width = "60", convert = "ivsConvertToString", columnType = "custom")
    @Column(name = "t.STATUS")
    private String status;
    @Column(name = "pd.TYPE")
    private String deviceType;
    @Column(name = "pd.DOMAIN_CODE")
    private String domainCode;
    /**
     * pd.ID equals the channel's PARENT_ID whenever the LEFT JOIN matched and is null otherwise,
     * so a null here marks a channel without an edge device.
     */
    @Column(name = "pd.ID")
    private String parentId;
    private String groupIds;
    private String filterId;
    private String authAreaIdIn;
    private String selectId;
    private String type;
    private String linkId;
    private String modelType;

    /**
     * inId and notInId filter by channel ID with IN and NOT IN, while devIdIn below filters by the
     * owning device ID.
     */
    @Condition(equalTag = "in", value = "t.ID")
    private String inId;
    @Condition(equalTag = "not in", value = "t.ID")
    private String notInId;
    @Condition(equalTag = "in", value = "t.DEVICE_ID")
    private String devIdIn;

    /**
     * The IS NULL branch matters: in SQL a NOT IN test on a null IS_FROM is never true, so without
     * it, channels with no IS_FROM value would be dropped instead of kept.
     */
    @Condition(value = "(t.IS_FROM NOT IN (''{0}'') OR t.IS_FROM IS NULL)")
    private String isFromNotIn;
    @Condition(equalTag = "not in", value = "pd.TYPE")
    private String deviceTypeNotIn;
    /**
     * Filters on the device's AUTH_AREA_ID, unlike authAreaIdIn above, which has no condition
     * attached.
     */
    @Condition(value = "p.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;
    /**
     * This filter tests the device table's PARENT_ID (alias p), not the channel PARENT_ID used by
     * the edge-device join. Its template carries a %s slot and formatType quote rather than an
     * equalTag.
     */
    @Condition(value = "p.PARENT_ID IN (%s)", formatType = "quote")
    private String parentDeviceIdIn;

    public IvsChannelSelectItem() {
    }

    public IvsChannelSelectItem(String id) {
        this.id = id;
    }

    /**
     * Each setter stores its argument unchanged and returns this, so filters chain, as in new
     * IvsChannelSelectItem().setDevIdIn(ids).setNotInId(other).
     */
    public IvsChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsChannelSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IvsChannelSelectItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsChannelSelectItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsChannelSelectItem setFormType(String formType) {
        this.formType = formType;
        return this;
    }

    public IvsChannelSelectItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public IvsChannelSelectItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IvsChannelSelectItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsChannelSelectItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IvsChannelSelectItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsChannelSelectItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public IvsChannelSelectItem setGroupIds(String groupIds) {
        this.groupIds = groupIds;
        return this;
    }

    public IvsChannelSelectItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public IvsChannelSelectItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public IvsChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IvsChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsChannelSelectItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public IvsChannelSelectItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public IvsChannelSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsChannelSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public IvsChannelSelectItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public IvsChannelSelectItem setIsFromNotIn(String isFromNotIn) {
        this.isFromNotIn = isFromNotIn;
        return this;
    }

    public IvsChannelSelectItem setDeviceTypeNotIn(String deviceTypeNotIn) {
        this.deviceTypeNotIn = deviceTypeNotIn;
        return this;
    }

    public IvsChannelSelectItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public IvsChannelSelectItem setParentDeviceIdIn(String parentDeviceIdIn) {
        this.parentDeviceIdIn = parentDeviceIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getIp() {
        return ip;
    }

    public String getFormType() {
        return formType;
    }

    public String getDevId() {
        return devId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getStatus() {
        return status;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getModelType() {
        return modelType;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    public String getIsFromNotIn() {
        return isFromNotIn;
    }

    public String getDeviceTypeNotIn() {
        return deviceTypeNotIn;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    /**
     * Returns the raw p.PARENT_ID filter string, not a channel's own edge device id, which
     * getParentId gives.
     */
    public String getParentDeviceIdIn() {
        return parentDeviceIdIn;
    }
}
