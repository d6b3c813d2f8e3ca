/*
 * Describes one row of a video-device list, with each field annotated to pair it with a column of
 * a four-table left join, with a filter condition, or with grid display settings. Fields play
 * three roles. Some are columns read back from the join (id, alias, host, status). Some are
 * filter-only inputs that reuse a column with another operator or template (idIn, notInId, snLike,
 * areaIdIn). Others have no column at all (areaName, online, count, nextTime) and change only
 * through setters. Every setter returns the same instance so a caller can chain them, and toString
 * prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * VID_DEVICE is aliased t, its option row d, its integration server s and that server's platform
 * p. Every join is a left join, so a device with no option or server row still yields a row, with
 * the d and s columns null. A device with two option rows appears twice, once per d.ID. No field
 * here reads a p column. Rows come newest CREATE_TIME first.
 */
@From(after = "VID_DEVICE t left join VID_DEVICE_OPTION d on d.DEVICE_ID=t.ID  left join  ISP_INTEGRATION_SERVER s "
        + " on t.isp_integration_server_id=s.ID left join ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 470, operates = {
        @GridOperate(type = "edit", permission = "vid:device:edit", url = "/vidDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vid:device:del", url = "/vidDevice.do?delete", label = "common_op_del")})
public class DefenceGetVidDeviceItem extends BaseItem {
    // Fixed version id for Java serialization; if instances are serialized, changing it makes
    // earlier serialized forms fail to deserialize.
    private static final long serialVersionUID = 1L;

    //ID
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Read from the option row, so it stays null when the left join finds no VID_DEVICE_OPTION row
    // for the device; the same holds for every other d.* field, such as status and nvrCode.
    @Column(name = "d.ID")
    private String deviceOptionId;

    // Filter input, not a result column: the value goes into the %s of the template, so a list of
    // ids yields t.ID IN (...), with the quote format type declared for it.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    // Same pattern as idIn but on the option row's key; since d.ID is null for devices without an
    // option row, those devices never match once this filter is set.
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String deviceOptionIdIn;

    // Reuses t.ID with the not in operator, the opposite of idIn, for excluding devices from the
    // result.
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    //ISP_INTEGRATION_SERVER_ID
    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    //SERVER_NAME
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;
    //DEV_ALIAS
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "100", editUrl = "/vidDevice.do?edit")
    private String alias;
    //BRAND
    @Column(name = "t.BRAND", equalTag = "=")
    @GridColumn(label = "vid_dev_brand", width = "90", format = "100=vid_dev_brandZKVision,200=vid_dev_brandHIKVision,300=vid_dev_brandDahua,400=vid_dev_brandXM,500=vid_dev_brandAxis,600=vid_dev_brandSony,700=vid_dev_brandHanHua,800=vid_dev_brandUnv,900=vid_dev_brandZenoTech,1000=vid_dev_brandOnvif")
    private Short brand;
    //SN
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "180")
    private String sn;
    // Same column and grid label as sn, and no equalTag is given; any difference in how the two
    // filter SN comes from the annotation reader, not from this class.
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "180")
    private String snLike;

    // Has no @Column, so no value here comes from the join; it stays null until a caller sets it,
    // and its grid column declares sort = na.
    @GridColumn(label = "base_area_name", width = "100", sort = "na")
    private String areaName;

    //AUTH_AREA_ID
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    // Same AUTH_AREA_ID column as areaId, but with the in operator instead of =, so several areas
    // can be matched at once.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    @GridColumn(show = false)
    private String areaIdIn;

    //HOST
    @Column(name = "t.HOST")
    @GridColumn(label = "vid_guide_hostAddress", width = "100")
    private String host;
    //PORT
    @Column(name = "t.PORT")
    @GridColumn(label = "vid_dev_port", width = "70")
    private Integer port;
    //ENABLED
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "50", minWidth = "50", convert = "convertToIcon", columnType = "custom")
    private Boolean enabled;
    //PROTOCOL
    @Column(name = "t.PROTOCOL", equalTag = "=")
    @GridColumn(label = "vid_dev_protocol", width = "70", minWidth = "50", format = "0=vid_dev_protocolPrivate,1=vid_dev_protocolOnvif")
    private Short protocol;

    //DEVICETYPE
    @Column(name = "t.DEVICETYPE")
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String deviceType;
    //FW_VERSION
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "160")
    private String fwVersion;
    //SDK_TYPE
    @Column(name = "t.SDK_TYPE")
    @GridColumn(show = false)
    private Short sdkType;
    //WEB_PORT
    @Column(name = "t.WEB_PORT")
    @GridColumn(show = false)
    private Integer webPort;
    //SUBNET_MASK
    @Column(name = "t.SUBNET_MASK")
    @GridColumn(show = false)
    private String subnetMask;
    //GATEWAY
    @Column(name = "t.GATEWAY")
    @GridColumn(show = false)
    private String gateway;
    //USERNAME
    @Column(name = "t.USERNAME")
    @GridColumn(show = false)
    private String username;
    //COMM_PWD
    @Column(name = "t.COMM_PWD")
    @GridColumn(show = false)
    private String commPwd;
    //CHANNEL_COUNT
    @Column(name = "t.CHANNEL_COUNT")
    @GridColumn(show = false)
    private Short channelCount;
    //周界报警状态
    @Column(name = "d.PERIMETER_ALARM_STATUS")
    private Boolean perimeterAlarmStatus;

    //设备状态，分在线、离线、休眠
    @Column(name = "d.STATUS")
    @GridColumn(label = "ivs_status", width = "120", format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;

    // Read from the device row, but it has no @GridColumn entry.
    @Column(name = "t.VID_CAMERA_RECORD_PLAN_ID")
    private String vidCameraRecordPlanId;

    // Comes from the option row, so it is null when the device has none; hidden in the grid.
    @Column(name = "d.NVR_CODE")
    @GridColumn(show = false)
    private String nvrCode;

    //设备形态
    @Column(name = "d.DEVICE_FORM_TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_form_type", width = "140", format = "1=IPC,2=DVS,3=DVR,4=eNVR")
    private Integer deviceFormType;

    //设备类型
    @Column(name = "d.TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_type", width = "120", format = "0=ivs_fixed_bolt,1=ivs_cloud_bolt,2=ivs_ballhead_camera,3=ivs_hemisphere_fixed_camera,4=ivs_cylindrical_camera")
    private Integer type;

    //当前设备是否在线
    @GridColumn(show = false)
    private boolean online;

    // Like online and nextTime, this is a primitive with no @Column, so it is never null and
    // starts at 0 (false for online) until its setter changes it; nothing in this class increments
    // it.
    @GridColumn(show = false)
    private int count = 0;

    // Starts at 0; this class only stores and returns it, and setNextTime replaces it without
    // checks, so any unit or clock base is set by callers.
    @GridColumn(show = false)
    private long nextTime = 0;

    // Getters return the stored field as is. Wrapper-typed ones such as getPort or getBrand return
    // null when the column was null or never set, so unboxing that result into int or short throws
    // NullPointerException.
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

    public String getNotInId() {
        return notInId;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getIspIntegrationServerName() {
        return ispIntegrationServerName;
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

    // Boolean wrapper, so three states: true, false, or null when the column was null or never
    // set.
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

    public Integer getDeviceFormType() {
        return deviceFormType;
    }

    public Integer getType() {
        return type;
    }

    // Primitive, so it reads false by default rather than null, unlike getEnabled.
    public boolean isOnline() {
        return online;
    }

    public int getCount() {
        return count;
    }

    public long getNextTime() {
        return nextTime;
    }

    // Each setter assigns the field and returns this, so filters chain: new
    // DefenceGetVidDeviceItem().setIdIn(ids).setEnabled(true) builds one instance with two fields
    // set and the rest null or zero.
    public DefenceGetVidDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public DefenceGetVidDeviceItem setDeviceOptionId(String deviceOptionId) {
        this.deviceOptionId = deviceOptionId;
        return this;
    }

    public DefenceGetVidDeviceItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public DefenceGetVidDeviceItem setDeviceOptionIdIn(String deviceOptionIdIn) {
        this.deviceOptionIdIn = deviceOptionIdIn;
        return this;
    }

    public DefenceGetVidDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public DefenceGetVidDeviceItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public DefenceGetVidDeviceItem setIspIntegrationServerName(String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
        return this;
    }

    public DefenceGetVidDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    // Stores the code as given; the grid format knows codes 100 through 1000 in steps of 100, and
    // other values are not checked here.
    public DefenceGetVidDeviceItem setBrand(Short brand) {
        this.brand = brand;
        return this;
    }

    public DefenceGetVidDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public DefenceGetVidDeviceItem setSnLike(String snLike) {
        this.snLike = snLike;
        return this;
    }

    public DefenceGetVidDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public DefenceGetVidDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public DefenceGetVidDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public DefenceGetVidDeviceItem setHost(String host) {
        this.host = host;
        return this;
    }

    public DefenceGetVidDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public DefenceGetVidDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    // The grid format covers only 0 and 1; any other short is stored unchanged.
    public DefenceGetVidDeviceItem setProtocol(Short protocol) {
        this.protocol = protocol;
        return this;
    }

    public DefenceGetVidDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public DefenceGetVidDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public DefenceGetVidDeviceItem setSdkType(Short sdkType) {
        this.sdkType = sdkType;
        return this;
    }

    public DefenceGetVidDeviceItem setWebPort(Integer webPort) {
        this.webPort = webPort;
        return this;
    }

    public DefenceGetVidDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public DefenceGetVidDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public DefenceGetVidDeviceItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public DefenceGetVidDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public DefenceGetVidDeviceItem setChannelCount(Short channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public DefenceGetVidDeviceItem setPerimeterAlarmStatus(Boolean perimeterAlarmStatus) {
        this.perimeterAlarmStatus = perimeterAlarmStatus;
        return this;
    }

    // The grid format knows 0, 1 and 2; any other integer passes through untouched.
    public DefenceGetVidDeviceItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public DefenceGetVidDeviceItem setVidCameraRecordPlanId(String vidCameraRecordPlanId) {
        this.vidCameraRecordPlanId = vidCameraRecordPlanId;
        return this;
    }

    public DefenceGetVidDeviceItem setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    // The grid format covers 1 to 4; 0 or values above 4 are stored without complaint.
    public DefenceGetVidDeviceItem setDeviceFormType(Integer deviceFormType) {
        this.deviceFormType = deviceFormType;
        return this;
    }

    // The grid format covers 0 to 4; no range check happens here.
    public DefenceGetVidDeviceItem setType(Integer type) {
        this.type = type;
        return this;
    }

    // Takes a primitive, so unlike setEnabled it cannot set the flag back to null.
    public DefenceGetVidDeviceItem setOnline(boolean online) {
        this.online = online;
        return this;
    }

    // Overwrites the counter; any increment is done by callers, for example setCount(getCount() +
    // 1).
    public DefenceGetVidDeviceItem setCount(int count) {
        this.count = count;
        return this;
    }

    public DefenceGetVidDeviceItem setNextTime(long nextTime) {
        this.nextTime = nextTime;
        return this;
    }

    // Builds the text from the getters, not the fields, listing every instance field in
    // declaration order.
    @Override
    public String toString() {
        // String concatenation prints null wrappers as the word null and primitives as their
        // values, so a fresh instance ends with online=false, count=0, nextTime=0.
        return "DefenceGetVidDeviceItem(id=" + this.getId() + ", deviceOptionId=" + this.getDeviceOptionId() + ", idIn=" + this.getIdIn() + ", deviceOptionIdIn=" + this.getDeviceOptionIdIn() + ", notInId=" + this.getNotInId() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", alias=" + this.getAlias() + ", brand=" + this.getBrand() + ", sn=" + this.getSn() + ", snLike=" + this.getSnLike() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", host=" + this.getHost() + ", port=" + this.getPort() + ", enabled=" + this.getEnabled() + ", protocol=" + this.getProtocol() + ", deviceType=" + this.getDeviceType() + ", fwVersion=" + this.getFwVersion() + ", sdkType=" + this.getSdkType() + ", webPort=" + this.getWebPort() + ", subnetMask=" + this.getSubnetMask() + ", gateway=" + this.getGateway() + ", username=" + this.getUsername() + ", commPwd=" + this.getCommPwd() + ", channelCount=" + this.getChannelCount() + ", perimeterAlarmStatus=" + this.getPerimeterAlarmStatus() + ", status=" + this.getStatus() + ", vidCameraRecordPlanId=" + this.getVidCameraRecordPlanId() + ", nvrCode=" + this.getNvrCode() + ", deviceFormType=" + this.getDeviceFormType() + ", type=" + this.getType() + ", online=" + this.isOnline() + ", count=" + this.getCount() + ", nextTime=" + this.getNextTime() + ")";
    }

}
