/*
 * Describes one decoder-side channel row for a grid that offers delete only. The row is read from
 * VMS_CHANNEL joined to its device, with interface number, serial and stay time taken from the
 * channel table. Fields with @Column map to columns, and areaId, marked with equalTag =, also
 * works as an equality filter on the device's area. areaName, groupName, type, filterId and
 * selectId have no column mapping and must be filled in by the caller.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;

/**
 * The delete operation needs the vms:decoderchannel:del permission. Its URL holds a (name)
 * placeholder that matches the name field. The LEFT JOIN leaves alias, areaId and deviceId null
 * for a channel with no matching device.
 */
@From(after = "VMS_CHANNEL t LEFT JOIN VMS_DEVICE vd ON t.DEV_ID = vd.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "del", permission = "vms:decoderchannel:del", url = "vmsDecoderChannel.do?del&name=(name)", label = "common_op_del"),
})
public class VmsDecoderChannelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Getter
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 名称
     */
    @Getter
    @Column(name = "t.NAME")
    @GridColumn(label = "vms_channel_name", width = "150")
    private String name;

    /**
     * 设备
     */
    @Getter
    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String alias;

    /**
     * 接口序号
     */
    @Getter
    @Column(name = "t.CHANNEL")
    @GridColumn(label = "vms_decoder_channel_channel", width = "100")
    private String channel;

    /**
     * 解码器通道
     */
    @Getter
    @Column(name = "t.SERIAL_NUM")
    @GridColumn(label = "vms_decoder_channel_serial_num", width = "150")
    private String serialNum;

    /**
     * 停留时间
     */
    @Getter
    @Column(name = "t.STAY_SECOND")
    @GridColumn(label = "vms_decoder_channel_stay_second", width = "100")
    private String staySecond;

    // Hidden from the grid; with equalTag = it compares vd.AUTH_AREA_ID with the given area id.
    @Getter
    @Column(name = "vd.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    /**
     * 区域名
     */
    @Getter
    @GridColumn(label = "base_area_name", width = "120", show = false)
    private String areaName;

    // Comes from the joined device's ID and is not shown.
    @Getter
    @Column(name = "vd.ID")
    @GridColumn(show = false)
    private String deviceId;

    // Has no @Column, so it gets no value from the query; it is hidden and set only through
    // setGroupName.
    @Getter
    @GridColumn(show = false)
    private String groupName;

    // type, filterId and selectId have no column or grid annotation.
    @Getter
    private String type;

    @Getter
    private String filterId;

    @Getter
    private String selectId;

    public VmsDecoderChannelItem() {
    }

    // Sets only the key; every other field stays null.
    public VmsDecoderChannelItem(String id) {
        this.id = id;
    }

    // Setters assign one field and return this, so calls can be chained.
    public VmsDecoderChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsDecoderChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsDecoderChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsDecoderChannelItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public VmsDecoderChannelItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public VmsDecoderChannelItem setStaySecond(String staySecond) {
        this.staySecond = staySecond;
        return this;
    }

    public VmsDecoderChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VmsDecoderChannelItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VmsDecoderChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsDecoderChannelItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VmsDecoderChannelItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsDecoderChannelItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public VmsDecoderChannelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
