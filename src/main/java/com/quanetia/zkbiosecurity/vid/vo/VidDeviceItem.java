/*
 * Describes one video device row for a list grid and for its search filter. The class annotations
 * give the SQL source (VID_DEVICE as t, left-joined to VID_DEVICE_OPTION as d by device id), a
 * newest-first order on t.CREATE_TIME, and a grid with edit and delete operations, each with its
 * own permission string. Fields tagged @Column name a column of t or d, @Condition fields carry
 * SQL templates used only for filtering, and @GridColumn sets how a field is labelled, formatted
 * or hidden. Fields with no mapping at all, such as areaName, online, count and nextTime, hold
 * only what callers set.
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
 * Because this is a left join, a device with no VID_DEVICE_OPTION row still appears, and every d.*
 * field (deviceOptionId, perimeterAlarmStatus, status, nvrCode, deviceFormType, type) is null for
 * it. A device with two option rows would appear twice.
 */
@From(
        after = "VID_DEVICE t left join VID_DEVICE_OPTION d on d.DEVICE_ID=t.ID"
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 470, operates = {
        @GridOperate(type = "edit", permission = "vid:device:edit", url = "/vidDevice.do?edit", label = "common_op_edit"),

        @GridOperate(type = "del", permission = "vid:device:del", url = "/vidDevice.do?delete", label = "common_op_del")

})
public class VidDeviceItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // Primary key of t, named as idField in @GridConfig and shown as the grid's checkbox column,
    // placed first by sortNo 0.
    @Column(name = "t.ID")
    @GridColumn(width = "40", sortNo = 0, checkbox = true)
    private String id;

    // Id of the joined VID_DEVICE_OPTION row, null when the device has none.
    @Column(name = "d.ID")
    private String deviceOptionId;

    // Filter only, with no @Column: the string takes the place of %s in "t.ID IN (%s)" with
    // formatType quote, so it can name several device ids at once.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    // Same IN template as idIn, but matched against the option table's own id rather than the
    // device id.
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String deviceOptionIdIn;

    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    // Editable in the grid: columnType edit, with editUrl set to the same /vidDevice.do?edit
    // address as the edit operation.
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(width = "100", editUrl = "/vidDevice.do?edit", label = "common_dev_name", columnType = "edit")
    private String alias;

    // Matched with equalTag "=", while sn declares no equalTag. The format pairs each stored code
    // with a label key, for the ten codes 100 to 1000 in steps of 100; a code outside that list
    // has no pair.
    @Column(name = "t.BRAND", equalTag = "=")
    @GridColumn(width = "90", label = "vid_dev_brand", format = "100=vid_dev_brandZKVision,200=vid_dev_brandHIKVision,300=vid_dev_brandDahua,400=vid_dev_brandXM,500=vid_dev_brandAxis,600=vid_dev_brandSony,700=vid_dev_brandHanHua,800=vid_dev_brandUnv,900=vid_dev_brandZenoTech,1000=vid_dev_brandOnvif")
    private Short brand;

    // Binds t.SN, as snLike does too; only this field carries @GridColumn settings, width 280 and
    // label common_dev_sn.
    @Column(name = "t.SN")
    @GridColumn(width = "280", label = "common_dev_sn")
    private String sn;

    // Second binding of t.SN, kept apart from sn so the two can hold different values; it has no
    // grid settings.
    @Column(name = "t.SN")
    private String snLike;

    // Has no @Column mapping, so its value comes from setAreaName; the grid column is labelled
    // base_area_name with sort "na".
    @GridColumn(width = "100", label = "base_area_name", sort = "na")
    private String areaName;

    // areaId and areaIdIn both bind t.AUTH_AREA_ID: equalTag "=" compares with one area id, "in"
    // with a list of them.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    @Column(name = "t.HOST")
    @GridColumn(width = "100", label = "vid_guide_hostAddress")
    private String host;

    @Column(name = "t.PORT")
    @GridColumn(width = "70", label = "vid_dev_port")
    private Integer port;

    // Shown through the custom converter convertToIcon rather than as the raw Boolean.
    @Column(name = "t.ENABLED")
    @GridColumn(width = "50", minWidth = "50", columnType = "custom", convert = "convertToIcon", label = "common_enable")
    private Boolean enabled;

    // Matched with equalTag "=", as brand is; the format shows 0 under vid_dev_protocolPrivate and
    // 1 under the other listed key, and any other code has no pair.
    @Column(name = "t.PROTOCOL", equalTag = "=")
    @GridColumn(width = "70", minWidth = "50", label = "vid_dev_protocol", format = "0=vid_dev_protocolPrivate,1=vid_dev_protocolOnvif")
    private Short protocol;

    @Column(name = "t.DEVICETYPE")
    @GridColumn(width = "120", label = "common_dev_deviceModel")
    private String deviceType;

    @Column(name = "t.FW_VERSION")
    @GridColumn(width = "160", label = "common_dev_firmwareVersion")
    private String fwVersion;

    // Like the other hidden columns down to channelCount, this maps to a column of t and is set by
    // the 17-argument constructor, but show = false keeps it out of the grid.
    @Column(name = "t.SDK_TYPE")
    @GridColumn(show = false)
    private Short sdkType;

    @Column(name = "t.WEB_PORT")
    @GridColumn(show = false)
    private Integer webPort;

    @Column(name = "t.SUBNET_MASK")
    @GridColumn(show = false)
    private String subnetMask;

    @Column(name = "t.GATEWAY")
    @GridColumn(show = false)
    private String gateway;

    @Column(name = "t.USERNAME")
    @GridColumn(show = false)
    private String username;

    @Column(name = "t.COMM_PWD")
    @GridColumn(show = false)
    private String commPwd;

    @Column(name = "t.CHANNEL_COUNT")
    @GridColumn(show = false)
    private Short channelCount;

    @Column(name = "d.PERIMETER_ALARM_STATUS")
    private Boolean perimeterAlarmStatus;

    // Read from d.STATUS with no grid settings here; VidDeviceSelectItem shows the same column
    // with labels for 0, 1 and 2.
    @Column(name = "d.STATUS")
    private Integer status;

    @Column(name = "t.VID_CAMERA_RECORD_PLAN_ID")
    private String vidCameraRecordPlanId;

    @Column(name = "d.NVR_CODE")
    @GridColumn(show = false)
    private String nvrCode;

    @Column(name = "t.IS_DEVICE_TRANS")
    @GridColumn(show = false)
    private Boolean isDeviceTrans;

    //设备形态  1: IPC,2: DVS,3: DVR,4:eNVR
    @Column(name = "d.DEVICE_FORM_TYPE", equalTag = "=")
    @GridColumn(width = "140", label = "ivs_device_form_type", format = "1=IPC,2=DVS,3=DVR,4=eNVR")
    private Integer deviceFormType;

    //设备类型 0: 固定枪机,1: 云台枪机,2: 快球,3: 半球固定高清相机,4: 筒型相机
    @Column(name = "d.TYPE", equalTag = "=")
    @GridColumn(width = "120", label = "ivs_device_type", format = "0=ivs_fixed_bolt,1=ivs_cloud_bolt,2=ivs_ballhead_camera,3=ivs_hemisphere_fixed_camera,4=ivs_cylindrical_camera")
    private Integer type;

    // Primitive with no @Column, so it reads false until setOnline changes it.
    @GridColumn(show = false)
    private boolean online;
    // Starts at 0 and, like nextTime below, has no column mapping, so it holds only what setCount
    // puts there.
    @GridColumn(show = false)
    private int count = 0;
    @GridColumn(show = false)
    private long nextTime = 0;

    // Read straight from t.PLATFORM_CODE, whereas VidDeviceSelectItem takes platformCode from the
    // platform table it reaches through the integration server.
    @Column(name = "t.PLATFORM_CODE")
    private String platformCode;

    // artecoDeviceName and artecoChannelId carry no annotation at all, neither column nor grid
    // setting; they hold only what their setters store.
    private String artecoDeviceName;
    private String artecoChannelId;


    @Column(name = "t.ARTECO_ICON_ID")
    private String artecoIconId;

    // Leaves every field at its default: object fields null, online false, count and nextTime 0.
    public VidDeviceItem() {
    }

    // Hands the flag to BaseItem unchanged; what it does is decided there.
    public VidDeviceItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, the same as new VidDeviceItem(Boolean.TRUE) would, and then sets
    // only id.
    public VidDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets the 17 device fields of t named in its parameters and uses BaseItem's no-argument
    // constructor, unlike VidDeviceItem(String id), which passes true. Option-table fields, filter
    // fields, area fields, platformCode and the unmapped fields stay at their defaults.
    public VidDeviceItem(String id, String sn, Short brand, Short sdkType, String alias, String deviceType, String host, Integer port, Integer webPort, String subnetMask, String gateway, String username, String commPwd, Boolean enabled, Short channelCount, String fwVersion, Short protocol) {
        this.id = id;
        this.sn = sn;
        this.brand = brand;
        this.sdkType = sdkType;
        this.alias = alias;
        this.deviceType = deviceType;
        this.host = host;
        this.port = port;
        this.webPort = webPort;
        this.subnetMask = subnetMask;
        this.gateway = gateway;
        this.username = username;
        this.commPwd = commPwd;
        this.enabled = enabled;
        this.channelCount = channelCount;
        this.fwVersion = fwVersion;
        this.protocol = protocol;
    }

    public String getId() {
        return id;
    }

    public String getDeviceOptionId() {
        return deviceOptionId;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getDeviceOptionIdIn() {
        return deviceOptionIdIn;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getAlias() {
        return alias;
    }

    public Short getBrand() {
        return brand;
    }

    public String getSn() {
        return sn;
    }

    public String getSnLike() {
        return snLike;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Short getProtocol() {
        return protocol;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public Short getSdkType() {
        return sdkType;
    }

    public Integer getWebPort() {
        return webPort;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public String getUsername() {
        return username;
    }

    public String getCommPwd() {
        return commPwd;
    }

    public Short getChannelCount() {
        return channelCount;
    }

    public Boolean getPerimeterAlarmStatus() {
        return perimeterAlarmStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVidCameraRecordPlanId() {
        return vidCameraRecordPlanId;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public Boolean getIsDeviceTrans() {
        return isDeviceTrans;
    }

    public Integer getDeviceFormType() {
        return deviceFormType;
    }

    public Integer getType() {
        return type;
    }

    public boolean isOnline() {
        return online;
    }

    public int getCount() {
        return count;
    }

    public long getNextTime() {
        return nextTime;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getArtecoDeviceName() {
        return artecoDeviceName;
    }

    public String getArtecoChannelId() {
        return artecoChannelId;
    }

    public String getArtecoIconId() {
        return artecoIconId;
    }

    // Each setter stores the value as given, with no check for null or empty strings, and returns
    // this so a filter can be built in one expression, e.g. new
    // VidDeviceItem().setAreaIdIn(ids).setEnabled(true).
    public VidDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidDeviceItem setDeviceOptionId(String deviceOptionId) {
        this.deviceOptionId = deviceOptionId;
        return this;
    }

    public VidDeviceItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public VidDeviceItem setDeviceOptionIdIn(String deviceOptionIdIn) {
        this.deviceOptionIdIn = deviceOptionIdIn;
        return this;
    }

    public VidDeviceItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidDeviceItem setBrand(Short brand) {
        this.brand = brand;
        return this;
    }

    public VidDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VidDeviceItem setSnLike(String snLike) {
        this.snLike = snLike;
        return this;
    }

    public VidDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VidDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VidDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VidDeviceItem setHost(String host) {
        this.host = host;
        return this;
    }

    public VidDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public VidDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VidDeviceItem setProtocol(Short protocol) {
        this.protocol = protocol;
        return this;
    }

    public VidDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public VidDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public VidDeviceItem setSdkType(Short sdkType) {
        this.sdkType = sdkType;
        return this;
    }

    public VidDeviceItem setWebPort(Integer webPort) {
        this.webPort = webPort;
        return this;
    }

    public VidDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public VidDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public VidDeviceItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public VidDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public VidDeviceItem setChannelCount(Short channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public VidDeviceItem setPerimeterAlarmStatus(Boolean perimeterAlarmStatus) {
        this.perimeterAlarmStatus = perimeterAlarmStatus;
        return this;
    }

    public VidDeviceItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public VidDeviceItem setVidCameraRecordPlanId(String vidCameraRecordPlanId) {
        this.vidCameraRecordPlanId = vidCameraRecordPlanId;
        return this;
    }

    public VidDeviceItem setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    public VidDeviceItem setIsDeviceTrans(Boolean isDeviceTrans) {
        this.isDeviceTrans = isDeviceTrans;
        return this;
    }

    public VidDeviceItem setDeviceFormType(Integer deviceFormType) {
        this.deviceFormType = deviceFormType;
        return this;
    }

    public VidDeviceItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public VidDeviceItem setOnline(boolean online) {
        this.online = online;
        return this;
    }

    public VidDeviceItem setCount(int count) {
        this.count = count;
        return this;
    }

    public VidDeviceItem setNextTime(long nextTime) {
        this.nextTime = nextTime;
        return this;
    }

    public VidDeviceItem setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
        return this;
    }

    public VidDeviceItem setArtecoDeviceName(String artecoDeviceName) {
        this.artecoDeviceName = artecoDeviceName;
        return this;
    }

    public VidDeviceItem setArtecoChannelId(String artecoChannelId) {
        this.artecoChannelId = artecoChannelId;
        return this;
    }

    public VidDeviceItem setArtecoIconId(String artecoIconId) {
        this.artecoIconId = artecoIconId;
        return this;
    }

    // Prints all 39 instance fields through their getters, in declaration order; null values print
    // as "null", and fields held in BaseItem are not included.
    @Override
    public String toString() {
        return "VidDeviceItem(id=" + this.getId() + ", deviceOptionId=" + this.getDeviceOptionId() + ", idIn=" + this.getIdIn() + ", deviceOptionIdIn=" + this.getDeviceOptionIdIn() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", alias=" + this.getAlias() + ", brand=" + this.getBrand() + ", sn=" + this.getSn() + ", snLike=" + this.getSnLike() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", host=" + this.getHost() + ", port=" + this.getPort() + ", enabled=" + this.getEnabled() + ", protocol=" + this.getProtocol() + ", deviceType=" + this.getDeviceType() + ", fwVersion=" + this.getFwVersion() + ", sdkType=" + this.getSdkType() + ", webPort=" + this.getWebPort() + ", subnetMask=" + this.getSubnetMask() + ", gateway=" + this.getGateway() + ", username=" + this.getUsername() + ", commPwd=" + this.getCommPwd() + ", channelCount=" + this.getChannelCount() + ", perimeterAlarmStatus=" + this.getPerimeterAlarmStatus() + ", status=" + this.getStatus() + ", vidCameraRecordPlanId=" + this.getVidCameraRecordPlanId() + ", nvrCode=" + this.getNvrCode() + ", isDeviceTrans=" + this.getIsDeviceTrans() + ", deviceFormType=" + this.getDeviceFormType() + ", type=" + this.getType() + ", online=" + this.isOnline() + ", count=" + this.getCount() + ", nextTime=" + this.getNextTime() + ", platformCode=" + this.getPlatformCode() + ", artecoDeviceName=" + this.getArtecoDeviceName() + ", artecoChannelId=" + this.getArtecoChannelId() + ", artecoIconId=" + this.getArtecoIconId() + ")";
    }
}
