/*
 * Describes one selectable video channel row, together with its owning device, for a grid that has
 * checkboxes and no operation column. Its annotations hold the SQL pieces for this: the FROM and
 * ORDER BY fragments, a @Column for each read column, and filter fields marked with @Column
 * equalTag or @Condition templates. Values are set through chained setters that return this. The
 * deviceType column uses a format string that maps codes 1 to 9 onto label keys, so a stored 3 is
 * shown under vms_dev_devType_3.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.ToString;

/**
 * The LEFT JOIN keeps a channel even when no VMS_DEVICE row has its DEV_ID, and every vd column
 * (alias, deviceType, sn, deviceId, host) is then null. Rows come newest first by channel
 * CREATE_TIME.
 */
@From(after = "VMS_CHANNEL t LEFT JOIN VMS_DEVICE vd ON t.DEV_ID = vd.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 900, winWidth = 470)
@ToString
public class VmsChannelSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Getter
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Getter
    @Column(name = "t.NAME")
    @GridColumn(label = "vms_channel_name", width = "120", minWidth = "50")
    private String name;

    /**
     * Read from the joined device row, so channels on the same device share this value.
     */
    @Getter
    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120", minWidth = "50")
    private String alias;

    /**
     * 设备型号
     */
    @Getter
    @Column(name = "vd.DEVICETYPE")
    @GridColumn(label = "common_dev_deviceModel", width = "100", format = "1=vms_dev_devType_1,2=vms_dev_devType_2,3=vms_dev_devType_3,4=vms_dev_devType_4,5=vms_dev_devType_5,6=vms_dev_devType_6,7=vms_dev_devType_7,8=vms_dev_devType_8,9=vms_dev_devType_9")
    private Short deviceType;

    @Getter
    @Column(name = "vd.SN")
    @GridColumn(label = "common_dev_sn", width = "40")
    private String sn;

    @Getter
    @Column(name = "vd.ID")
    private String deviceId;

    @Getter
    @Column(name = "vd.HOST")
    private String host;

    /**
     * 通道序号
     */
    @Getter
    @Column(name = "t.CHANNEL_NO")
    private Short channelNo;

    @Getter
    private String type;

    /**
     * 过滤的id
     */
    @Getter
    private String filterId;

    /**
     * 可见权限
     */
    @Getter
    private String authAreaIdIn;

    @Getter
    private String selectId;

    /**
     * inId and notInId both point at t.ID and differ only in equalTag, one being in and the other
     * not in.
     */
    @Getter
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Getter
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * A Boolean rather than a boolean, so it can stay null. The areaIdIn condition below takes its
     * value into the %s of vd.AUTH_AREA_ID IN (%s), with formatType quote.
     */
    @Getter
    @Condition(value = "t.ENABLED", equalTag = "=")
    private Boolean enabled;

    /**
     * 设备所属可视区域，过滤用
     */
    @Getter
    @Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Every field starts null.
     */
    public VmsChannelSelectItem(){

    }

    /**
     * Fills only the id, name, alias and sn columns; deviceType, channelNo and all filter fields
     * stay null.
     */
    public VmsChannelSelectItem(String id, String name, String alias, String sn){
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.sn = sn;
    }

    /**
     * Each setter assigns one field and returns this, so calls can be chained, e.g. new
     * VmsChannelSelectItem().setEnabled(true).setInId(ids).
     */
    public VmsChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsChannelSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsChannelSelectItem setDeviceType(Short deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public VmsChannelSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsChannelSelectItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsChannelSelectItem setHost(String host) {
        this.host = host;
        return this;
    }

    public VmsChannelSelectItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VmsChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsChannelSelectItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public VmsChannelSelectItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public VmsChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VmsChannelSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VmsChannelSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VmsChannelSelectItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VmsChannelSelectItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}
