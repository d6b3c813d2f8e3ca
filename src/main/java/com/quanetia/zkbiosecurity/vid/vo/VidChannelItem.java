/*
 * Describes one video channel row together with its device, device option, integration server and
 * platform. The same class carries both result columns and query conditions. The @From string
 * starts at VID_CHANNEL and LEFT JOINs VID_DEVICE, VID_DEVICE_OPTION, ISP_INTEGRATION_SERVER and
 * ISP_INTEGRATION_PLATFORM, so a channel with no matching device or server still yields a row with
 * those columns null. The @OrderBy sorts by t.CREATE_TIME, and the grid offers a single edit
 * operation guarded by the vid:channel:edit permission. Each field's @Column names the aliased
 * column it maps to, and the chained setters let callers build a filter in one expression.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 通道对象
 *
 */
@From(
        after = "VID_CHANNEL t LEFT JOIN VID_DEVICE vd ON t.DEV_ID = vd.ID " +
                "left join  VID_DEVICE_OPTION o ON o.DEVICE_ID=vd.ID " +
                " left join  ISP_INTEGRATION_SERVER s  on vd.isp_integration_server_id=s.ID " +
                " left join  ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id"
)
@OrderBy(
        after = "t.CREATE_TIME"
)
@GridConfig(
        operate = true,
        idField = "id",
        winWidth = 400,
        winHeight = 225,
        operates = {
                @GridOperate(type = "edit", permission = "vid:channel:edit", url = "/vidChannel.do?edit", label = "common_op_edit")
        }
)
public class VidChannelItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /** 设备区域id in 查询 */
    @Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Read from the device option row through the second LEFT JOIN, so the joined value is null
    // when the device has no option row. It has no @GridColumn, so no grid settings are declared
    // for it.
    @Column(name = "o.TYPE")
    private Integer type;

    /** ISP集成服务器的名称 */
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    // Hidden column holding the device's server key, which is also the join key to
    // ISP_INTEGRATION_SERVER. ispIntegrationServerName can only be filled when this value matches
    // a server ID.
    @Column(name = "vd.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    /** 通道名称 */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "vid_channel_name", width = "150", editUrl = "/vidChannel.do?edit")
    private String name;

    /** 通道号 */
    @Column(name = "t.CHANNEL_NO")
    @GridColumn(label = "vid_channel_num", width = "100")
    private Short channelNo;

    // Unlike its neighbours, this field has no @Column, so no table column is named for it. It is
    // filled only by the seven-argument constructor or by setAreaName.
    @GridColumn(label = "base_area_name", width = "120")
    private String areaName;

    // Same column as areaIdIn, but with equalTag '='. This field holds a single area ID, while
    // areaIdIn holds a list that is substituted into the IN (%s) placeholder of its condition.
    @Column(name = "vd.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    /** 机器别名 */
    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String alias;

    /** 机器sn */
    @Column(name = "vd.SN")
    @GridColumn(show = false)
    private String sn;

    // vd.ID is the device side of the join t.DEV_ID = vd.ID, so whenever a device matched, this
    // equals the channel's DEV_ID.
    @Column(name = "vd.ID")
    @GridColumn(show = false)
    private String deviceId;

    /** 是否启用 */
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "80", convert = "convertToIcon", columnType = "custom")
    private Boolean enabled;

    /** 选中的通道id */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // The format string maps status codes to label keys: a row with o.STATUS 1 shows ivs_online,
    // and 2 shows ivs_status_dormancy. Any code outside 0 to 2 has no entry. equalTag '=' ties the
    // field to exact matching.
    @Column(name = "o.STATUS", equalTag = "=")
    @GridColumn(label = "ivs_status", width = "120",
            format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;

    @Column(name = "vd.IS_DEVICE_TRANS")
    @GridColumn(show = false)
    private Boolean isDeviceTrans;

    @Column(name = "o.NVR_CODE")
    @GridColumn(show = false)
    private String nvrCode;

    // Comes from the last link in the join chain, which runs channel to device to server to
    // platform. It is null whenever any earlier link is missing.
    @Column(name = "p.PLATFORM_CODE")
    private String platformCode;

    // Leaves every field null, so an empty instance sets no column or condition values.
    public VidChannelItem() {
    }

    // Hands the flag straight to BaseItem; its meaning is defined there.
    public VidChannelItem(Boolean equals) {
        super(equals);
    }

    public VidChannelItem(String id) {
        // Passes true to BaseItem, as the Boolean constructor would with true, then sets only the
        // key and leaves the other seventeen fields null.
        super(true);
        this.id = id;
    }

    // Relies on the implicit BaseItem no-argument constructor and fills seven display fields. The
    // remaining eleven fields, including deviceId, status, and the server and platform fields,
    // stay null.
    public VidChannelItem(String id, String name, Short channelNo, String areaName,
                          String areaId, String alias, Boolean enabled) {
        this.id = id;
        this.name = name;
        this.channelNo = channelNo;
        this.areaName = areaName;
        this.areaId = areaId;
        this.alias = alias;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Integer getType() {
        return type;
    }

    public String getIspIntegrationServerName() {
        return ispIntegrationServerName;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getName() {
        return name;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getInId() {
        return inId;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getIsDeviceTrans() {
        return isDeviceTrans;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    // Each setter returns this so calls can chain, for example new
    // VidChannelItem().setAreaIdIn(ids).setEnabled(true).
    public VidChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidChannelItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VidChannelItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public VidChannelItem setIspIntegrationServerName(String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
        return this;
    }

    public VidChannelItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VidChannelItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VidChannelItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VidChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VidChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidChannelItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VidChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VidChannelItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VidChannelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VidChannelItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public VidChannelItem setIsDeviceTrans(Boolean isDeviceTrans) {
        this.isDeviceTrans = isDeviceTrans;
        return this;
    }

    public VidChannelItem setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    public VidChannelItem setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters in declaration order and covers all eighteen fields,
        // printing null for any that are unset.
        return "VidChannelItem(id=" + this.getId() + ", areaIdIn=" + this.getAreaIdIn() + ", type=" + this.getType() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", name=" + this.getName() + ", channelNo=" + this.getChannelNo() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", alias=" + this.getAlias() + ", sn=" + this.getSn() + ", deviceId=" + this.getDeviceId() + ", enabled=" + this.getEnabled() + ", inId=" + this.getInId() + ", status=" + this.getStatus() + ", isDeviceTrans=" + this.getIsDeviceTrans() + ", nvrCode=" + this.getNvrCode() + ", platformCode=" + this.getPlatformCode() + ")";
    }
}
