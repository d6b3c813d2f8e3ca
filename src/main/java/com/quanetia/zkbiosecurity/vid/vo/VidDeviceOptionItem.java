/*
 * Describes one row of a device grid built from a query. The @From clause starts at VID_DEVICE
 * (alias d), left-joins its option row in VID_DEVICE_OPTION (t), then the integration server (s)
 * and that server's platform (p), and @OrderBy sorts rows by t.CREATE_TIME descending. Each field
 * names its source column in @Column. @GridColumn decides whether and how the grid shows the
 * field: its label key, width and, for coded integers, a format that maps values to label keys.
 * Fields that carry only an @Column tag or a @Condition template (inId, notInId, inDeviceId,
 * notInDeviceId, areaIdIn, snIn) hold filter values rather than row data. The getters and setters
 * are plain field access, and equals, hashCode and toString read every field declared here through
 * those getters, filter fields included.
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

import java.util.Date;

/**
 * d is the driving table and the other three are left joins. So a device with no option row still
 * yields a row, with every t. column null, including deviceId and id. A device with no integration
 * server likewise leaves the server name and platform code null. idField names id, which reads
 * t.ID, so a row's key is its option row id and is null in that first case. The edit and delete
 * entries point at the listed URLs and require acc:deviceOption:edit and acc:deviceOption:del.
 */
@From(after = "VID_DEVICE d left join VID_DEVICE_OPTION t on t.DEVICE_ID=d.ID left join  ISP_INTEGRATION_SERVER s  on d.isp_integration_server_id=s.ID left join " +
        "ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600,
        operates = {@GridOperate(type = "edit", permission = "acc:deviceOption:edit", url = "/accDeviceOption.do?edit", label = "common_op_edit"),
            @GridOperate(type = "del", permission = "acc:deviceOption:del", url = "/accDeviceOption.do?del", label = "common_op_del")
        })
public class VidDeviceOptionItem extends BaseItem {
    // Java serialization checks this value when the class is serializable through BaseItem.
    // Keeping it at 1L lets data written before fields were added still load, while changing it
    // makes older serialized data fail with InvalidClassException.
    private static final long serialVersionUID = 1L;
    /**
     * 设备ID
     */
    @Column(name = "t.DEVICE_ID")
    @GridColumn(checkbox = true, width = "40")
    private String deviceId;

    /**
     * 平台接入服务器ID
     */
    @Column(name = "d.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    /**
     * 平台接入服务器名称
     */
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    /**
     * 平台接入类型
     */
    @Column(name = "p.PLATFORM_CODE")
    @GridColumn(label = "ispIntegration_platform_type", width = "100")
    private String platformCode;

    // Read from the device table (d), not the option row, so it keeps its value even when the left
    // join finds no option row; shown under the label key vid_addDevice_icon.
    @Column(name = "d.ARTECO_ICON_ID")
    @GridColumn(label = "vid_addDevice_icon", width = "100")
    private String artecoIconId;

    // Option row key from t.ID, hidden in the grid and named by idField in @GridConfig. inId and
    // notInId refer to the same column, but they are separate fields, and setting this one leaves
    // them untouched.
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;
    /**
     * 设备名称
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "100")
    private String alias;
    /**
     * 设备品牌
     */
    @Column(name = "d.BRAND", equalTag = "=")
    @GridColumn(show = false)
    private Short brand;
    /**
     * 设备序列号
     */
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "180")
    private String sn;

    // Has no @Column, and the @From clause joins no area table, so nothing in this class ties it
    // to a query column. areaId next to it, by contrast, reads d.AUTH_AREA_ID. The grid column
    // passes sort="na".
    @GridColumn(label = "base_area_name", width = "100", sort = "na")
    private String areaName;

    // Tagged "=" on d.AUTH_AREA_ID to match a single area; areaIdIn covers the same column for
    // several areas through a @Condition template.
    @Column(name = "d.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    // Instead of a format string, this grid column names a converter, convertToIcon, with
    // columnType custom. The value comes from the option row, so it is null when the left join
    // finds no option row, and equals and hashCode treat null apart from false.
    @Column(name = "t.PERIMETER_ALARM_STATUS")
    @GridColumn(label = "vid_perimeter_alarm", width = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean perimeterAlarmStatus;

    /**
     * 最后一次更新告警状态时间
     */
    @Column(name = "t.LAST_UPDATE_ALARM_STATUS_TIME")
    @GridColumn(show = false)
    private Date lastUpdateAlarmStatusTime;

    /**
     * 设备主机地址
     */
    @Column(name = "d.HOST")
    @GridColumn(label = "vid_guide_hostAddress", width = "100")
    private String host;

    /**
     * 端口
     */
    @Column(name = "d.PORT")
    @GridColumn(show = false)
    private Integer port;

    /**
     * 设备状态
     */
    @Column(name = "t.STATUS", equalTag = "=")
    @GridColumn(label = "ivs_status", width = "90", format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;

    /**
     * 使能标记
     */
    @Column(name = "d.ENABLED")
    @GridColumn(show = false)
    private Boolean enabled;

    /**
     * 设备登录协议
     */
    @Column(name = "d.PROTOCOL", equalTag = "=")
    @GridColumn(show = false)
    private Short protocol;

    // A String model read from d.DEVICETYPE and shown under common_dev_deviceModel; it is separate
    // from type, the Integer code read from t.TYPE.
    @Column(name = "d.DEVICETYPE")
    @GridColumn(label = "common_dev_deviceModel", width = "100")
    private String deviceType;

    /**
     * 固件版本
     */
    @Column(name = "d.FW_VERSION")
    @GridColumn(show = false)
    private String fwVersion;

    /**
     * 对接sdk类型
     */
    @Column(name = "d.SDK_TYPE")
    @GridColumn(show = false)
    private Short sdkType;
    /**
     * web服务端口
     */
    @Column(name = "d.WEB_PORT")
    @GridColumn(show = false)
    private Integer webPort;

    /**
     * 子网掩码
     */
    @Column(name = "d.SUBNET_MASK")
    @GridColumn(show = false)
    private String subnetMask;
    /**
     * 网关
     */
    @Column(name = "d.GATEWAY")
    @GridColumn(show = false)
    private String gateway;

    /**
     * 设备用户名
     */
    @Column(name = "d.USERNAME")
    @GridColumn(show = false)
    private String username;
    /**
     * 设备密码
     */
    @Column(name = "d.COMM_PWD")
    @GridColumn(show = false)
    private String commPwd;

    /**
     * 摄像通道数
     */
    @Column(name = "d.CHANNEL_COUNT")
    @GridColumn(show = false)
    private Short channelCount;


    /**
     * 设备组编码
     */
    @Column(name = "t.DEVICE_GROUP_CODE")
    @GridColumn(show = false)
    private String deviceGroupCode;

    /**
     * 上级设备编码
     */
    @Column(name = "t.PARENT_CODE")
    @GridColumn(show = false)
    private String parentCode;
    /**
     * 国标域编码
     */
    @Column(name = "t.DOMAIN_CODE")
    @GridColumn(show = false)
    private String domainCode;


    /**
     * 设备厂商类型
     */
    @Column(name = "t.VENDOR_TYPE")
    @GridColumn(label = "ivs_vendor_type", width = "100")
    private String vendorType;

    /**
     * 设备形态类别
     */
    @Column(name = "t.DEVICE_FORM_TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_form_type", width = "120", format = "1=IPC,2=DVS,3=DVR,4=eNVR")
    private Integer deviceFormType;


    /**
     * 设备类型
     */
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_type", width = "120", format = "0=ivs_fixed_bolt,1=ivs_cloud_bolt,2=ivs_ballhead_camera,3=ivs_hemisphere_fixed_camera,4=ivs_cylindrical_camera")
    private Integer type;


    /**
     * 摄像机位置类型
     */
    @Column(name = "t.CAMERA_LOCATION")
    @GridColumn(show = false)
    private String cameraLocation;

    /**
     * 摄像机状态
     */
    @Column(name = "t.CAMERA_STATUS", equalTag = "=")
    @GridColumn(show = false)
    private Integer cameraStatus;


    /**
     * 网络方式
     */
    @Column(name = "t.NET_TYPE", equalTag = "=")
    @GridColumn(label = "ivs_net_type", width = "90", format = "0=ivs_wired,1=ivs_wireless")
    private Integer netType;

    /**
     * 摄像机支持智能分析
     */
    @Column(name = "t.IS_SUPPORT_INTELLIGENT", equalTag = "=")
    @GridColumn(label = "ivs_is_support_intelligent", width = "140", format = "0=ivs_nonsupport,1=ivs_support")
    private Integer isSupportIntelligent;

    /**
     * 语音通道状态
     */
    @Column(name = "t.ENABLE_VOICE", equalTag = "=")
    @GridColumn(show = false)
    private Integer enableVoice;
    /**
     * NVR编码
     */
    @Column(name = "t.NVR_CODE")
    @GridColumn(show = false, format = "1")
    private String nvrCode;

    /**
     * 设备安装时间
     */
    @Column(name = "t.DEVICE_CREATE_TIME")
    @GridColumn(label = "ivs_device_create_time", width = "140")
    private String deviceCreateTime;

    /**
     * 是否为虚拟域
     */
    @Column(name = "t.IS_EX_DOMAIN")
    @GridColumn(label = "ivs_is_ex_domain", width = "200", format = "0=ivs_no,1=ivs_yes")
    private Integer isExDomain;

    /**
     * 监视方位
     */
    @Column(name = "t.DIRECTION")
    @GridColumn(show = false)
    private String direction;

    /**
     * 车道号
     */
    @Column(name = "t.LANE")
    @GridColumn(show = false)
    private String lane;

    /**
     * 功能
     */
    @Column(name = "t.CAMERA_USE")
    @GridColumn(show = false)
    private String cameraUse;

    /**
     * 摄像机扩展属性
     */
    @Column(name = "t.CAMERA_FEATURE")
    @GridColumn(show = false)
    private String cameraFeature;

    /**
     * 设备技术平台
     */
    @Column(name = "t.PLAT_NAME")
    @GridColumn(show = false)
    private String platName;

    /**
     * 设备分辨率能力类型
     */
    @Column(name = "t.RESOLUTION_TYPE")
    @GridColumn(show = false)
    private String resolutionType;

    /**
     * 相机用途
     */
    @Column(name = "t.VCNCAMERA_USE")
    @GridColumn(show = false, label = "acc_map_camera_attributes", width = "200", format = "0=vid_vcn_cameraUse_0,1=vid_vcn_cameraUse_1,2=vid_vcn_cameraUse_2,3=vid_vcn_cameraUse_3,4=vid_vcn_cameraUse_4")
    private String vcnCameraUse;

    // Shares t.ID with id but carries the tag "in" and no @GridColumn, so it is a filter value and
    // never a grid column; notInId below is its negation on the same column.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Tagged "not in" on t.ID, and with no @GridColumn it is never displayed.
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    // The same "in" and "not in" pair as inId and notInId, but on t.DEVICE_ID, the device id as
    // stored on the option row rather than d.ID.
    @Column(name = "t.DEVICE_ID", equalTag = "in")
    private String inDeviceId;

    // Tagged "not in" on t.DEVICE_ID, the counterpart of inDeviceId.
    @Column(name = "t.DEVICE_ID", equalTag = "not in")
    private String notInDeviceId;

    // Uses a @Condition template instead of @Column: this field's text goes into the %s of
    // d.AUTH_AREA_ID IN (%s), declared with formatType quote. Several area ids can be given here,
    // whereas areaId takes one.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // The same template form as areaIdIn, applied to d.SN for matching several serial numbers; sn
    // itself carries no equalTag.
    @Condition(value = "d.SN IN (%s)", formatType = "quote")
    private String snIn;

    /**
     * 经度
     */
    @Column(name = "longitude")
    @GridColumn(show = false)
    private String longitude;

    /**
     * 纬度
     */
    @Column(name = "latitude")
    @GridColumn(show = false)
    private String latitude;

    /**
     * 高度
     */
    @Column(name = "height")
    @GridColumn(show = false)
    private Float height;


    /**
     * 是否为虚拟设备 0:否1:是
     */
    @Column(name = "is_shadow_dev")
    @GridColumn(show = false)
    private Integer isShadowDev;

    /**
     * 虚拟设备原编码
     */
    @Column(name = "orig_dev_code")
    @GridColumn(show = false)
    private String origDevCode;

    /**
     * 父虚拟设备原编码
     */
    @Column(name = "orig_parent_dev_code")
    @GridColumn(show = false)
    private String origParentDevCode;


    /**
     * 虚拟设备原编码 所属国标域编码
     */
    @Column(name = "ori_dev_domain_code")
    @GridColumn(show = false)
    private String oriDevDomainCode;

    /**
     * 1:可以联动0:不能联动
     */
    @Column(name = "have_alarm_linkage")
    @GridColumn(show = false)
    private Integer haveAlarmLinkage;


    // Like every field from longitude down, this column name carries no d., t., s. or p. alias.
    // The database must therefore find delete_status in exactly one of the four joined tables, and
    // a same-named column added to another of them would make the name ambiguous.
    @Column(name = "delete_status")
    @GridColumn(show = false)
    private Integer deleteStatus;


    // Read from the unqualified column connect_code and hidden in the grid; equals compares it
    // exactly as a String.
    @Column(name = "connect_code")
    @GridColumn(show = false)
    private String connectCode;


    // Integer from the unqualified column supportGA1400, hidden in the grid; it is the last field
    // declared, so toString prints it last.
    @Column(name = "supportGA1400")
    @GridColumn(show = false)
    private Integer supportGA1400;

    // Getters return the stored field directly. equals, hashCode and toString read every value
    // through these getters rather than the fields, so a subclass that overrides a getter changes
    // what they compare, hash and print.
    public String getDeviceId() {
        return deviceId;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getIspIntegrationServerName() {
        return ispIntegrationServerName;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getArtecoIconId() {
        return artecoIconId;
    }

    public String getId() {
        return id;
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

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    // May return null as well as true or false; unboxing the result into a primitive boolean
    // without a null check throws NullPointerException.
    public Boolean getPerimeterAlarmStatus() {
        return perimeterAlarmStatus;
    }

    // Hands out the stored Date itself, so calling setTime on the result changes this item's
    // equals and hashCode.
    public Date getLastUpdateAlarmStatusTime() {
        return lastUpdateAlarmStatusTime;
    }

    public String getHost() {
        return host;
    }

    // An Integer that may be null; unboxing it into an int throws NullPointerException when no
    // port was set.
    public Integer getPort() {
        return port;
    }

    // Returned as stored, with no range check in this class, so codes other than the three in the
    // field's grid format can come back.
    public Integer getStatus() {
        return status;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Short getProtocol() {
        return protocol;
    }

    // A free-text model from d.DEVICETYPE, unrelated to getType, which returns the Integer code
    // read from t.TYPE.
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

    // A Short that may be null; arithmetic on it after unboxing is done in int, and unboxing null
    // throws NullPointerException.
    public Short getChannelCount() {
        return channelCount;
    }

    public String getDeviceGroupCode() {
        return deviceGroupCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getVendorType() {
        return vendorType;
    }

    public Integer getDeviceFormType() {
        return deviceFormType;
    }

    // The Integer code from the option row, so it is null whenever the left join found no option
    // row.
    public Integer getType() {
        return type;
    }

    public String getCameraLocation() {
        return cameraLocation;
    }

    public Integer getCameraStatus() {
        return cameraStatus;
    }

    public Integer getNetType() {
        return netType;
    }

    public Integer getIsSupportIntelligent() {
        return isSupportIntelligent;
    }

    public Integer getEnableVoice() {
        return enableVoice;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getDeviceCreateTime() {
        return deviceCreateTime;
    }

    public Integer getIsExDomain() {
        return isExDomain;
    }

    public String getDirection() {
        return direction;
    }

    public String getLane() {
        return lane;
    }

    public String getCameraUse() {
        return cameraUse;
    }

    public String getCameraFeature() {
        return cameraFeature;
    }

    public String getPlatName() {
        return platName;
    }

    public String getResolutionType() {
        return resolutionType;
    }

    public String getVcnCameraUse() {
        return vcnCameraUse;
    }

    // The filter value for an "in" match on t.ID; it is null unless a caller set it, and a loaded
    // row never fills it from a column of its own.
    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInDeviceId() {
        return inDeviceId;
    }

    public String getNotInDeviceId() {
        return notInDeviceId;
    }

    // Returns the raw text that the @Condition template on the field places into its %s slot.
    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getSnIn() {
        return snIn;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    // A Float that is null when unset; equals compares it by bit pattern through Float.equals.
    public Float getHeight() {
        return height;
    }

    public Integer getIsShadowDev() {
        return isShadowDev;
    }

    public String getOrigDevCode() {
        return origDevCode;
    }

    public String getOrigParentDevCode() {
        return origParentDevCode;
    }

    public String getOriDevDomainCode() {
        return oriDevDomainCode;
    }

    public Integer getHaveAlarmLinkage() {
        return haveAlarmLinkage;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public Integer getSupportGA1400() {
        return supportGA1400;
    }

    // Setters store the argument unchanged, null included, with no validation or trimming, and
    // return void, so calls cannot be chained.
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }

    public void setIspIntegrationServerName(String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setArtecoIconId(String artecoIconId) {
        this.artecoIconId = artecoIconId;
    }

    // Changes the key named by idField. Because id takes part in equals and hashCode, an item
    // should not be re-keyed while it sits in a hash-based collection.
    public void setId(String id) {
        this.id = id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBrand(Short brand) {
        this.brand = brand;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setPerimeterAlarmStatus(Boolean perimeterAlarmStatus) {
        this.perimeterAlarmStatus = perimeterAlarmStatus;
    }

    // Stores the caller's Date reference, not a copy, so later changes the caller makes to that
    // Date show up in this item and in its hash.
    public void setLastUpdateAlarmStatusTime(Date lastUpdateAlarmStatusTime) {
        this.lastUpdateAlarmStatusTime = lastUpdateAlarmStatusTime;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    // Accepts any Integer; nothing here restricts it to the codes that the grid format lists.
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setProtocol(Short protocol) {
        this.protocol = protocol;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setSdkType(Short sdkType) {
        this.sdkType = sdkType;
    }

    public void setWebPort(Integer webPort) {
        this.webPort = webPort;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCommPwd(String commPwd) {
        this.commPwd = commPwd;
    }

    public void setChannelCount(Short channelCount) {
        this.channelCount = channelCount;
    }

    public void setDeviceGroupCode(String deviceGroupCode) {
        this.deviceGroupCode = deviceGroupCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setDeviceFormType(Integer deviceFormType) {
        this.deviceFormType = deviceFormType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCameraLocation(String cameraLocation) {
        this.cameraLocation = cameraLocation;
    }

    public void setCameraStatus(Integer cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public void setNetType(Integer netType) {
        this.netType = netType;
    }

    public void setIsSupportIntelligent(Integer isSupportIntelligent) {
        this.isSupportIntelligent = isSupportIntelligent;
    }

    public void setEnableVoice(Integer enableVoice) {
        this.enableVoice = enableVoice;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setDeviceCreateTime(String deviceCreateTime) {
        this.deviceCreateTime = deviceCreateTime;
    }

    public void setIsExDomain(Integer isExDomain) {
        this.isExDomain = isExDomain;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }

    public void setCameraUse(String cameraUse) {
        this.cameraUse = cameraUse;
    }

    public void setCameraFeature(String cameraFeature) {
        this.cameraFeature = cameraFeature;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public void setResolutionType(String resolutionType) {
        this.resolutionType = resolutionType;
    }

    public void setVcnCameraUse(String vcnCameraUse) {
        this.vcnCameraUse = vcnCameraUse;
    }

    // Sets a filter value only and does not touch id, even though both are bound to t.ID.
    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setInDeviceId(String inDeviceId) {
        this.inDeviceId = inDeviceId;
    }

    public void setNotInDeviceId(String notInDeviceId) {
        this.notInDeviceId = notInDeviceId;
    }

    // The text is placed as given into the %s of d.AUTH_AREA_ID IN (%s), under the formatType
    // quote tag declared on the field.
    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setSnIn(String snIn) {
        this.snIn = snIn;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    // Float.NaN is accepted, and because Float.equals compares bit patterns, two items holding NaN
    // still compare equal.
    public void setHeight(Float height) {
        this.height = height;
    }

    public void setIsShadowDev(Integer isShadowDev) {
        this.isShadowDev = isShadowDev;
    }

    public void setOrigDevCode(String origDevCode) {
        this.origDevCode = origDevCode;
    }

    public void setOrigParentDevCode(String origParentDevCode) {
        this.origParentDevCode = origParentDevCode;
    }

    public void setOriDevDomainCode(String oriDevDomainCode) {
        this.oriDevDomainCode = oriDevDomainCode;
    }

    public void setHaveAlarmLinkage(Integer haveAlarmLinkage) {
        this.haveAlarmLinkage = haveAlarmLinkage;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setConnectCode(String connectCode) {
        this.connectCode = connectCode;
    }

    // The last setter. A new field needs its own pair of accessors plus matching entries in
    // equals, hashCode and toString.
    public void setSupportGA1400(Integer supportGA1400) {
        this.supportGA1400 = supportGA1400;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference: equal at once, skipping all 65 field checks.
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // instead of throwing. Subclass instances pass this test and are then screened by
        // canEqual.
        if (!(o instanceof VidDeviceOptionItem)) return false;
        final VidDeviceOptionItem other = (VidDeviceOptionItem) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type makes both a.equals(b) and b.equals(a) false, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Numeric, Boolean and Float fields are checked first, then the Strings and the Date. The
        // order only decides how soon a mismatch returns, never the result.
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        // The null-safe test used for every field: two nulls count as equal, null against a value
        // is unequal, and otherwise the field type's own equals decides. Example: brand null here
        // and Short 1 there makes other$brand != null true, so equals returns false.
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$perimeterAlarmStatus = this.getPerimeterAlarmStatus();
        final Object other$perimeterAlarmStatus = other.getPerimeterAlarmStatus();
        // Boolean null and Boolean.FALSE are different values here, so an item whose alarm status
        // was never read is not equal to one read as false.
        if (this$perimeterAlarmStatus == null ? other$perimeterAlarmStatus != null : !this$perimeterAlarmStatus.equals(other$perimeterAlarmStatus))
            return false;
        final Object this$port = this.getPort();
        final Object other$port = other.getPort();
        // Integer.equals compares numeric values, so two ports both boxed from 8080 are equal even
        // when they are distinct Integer objects.
        if (this$port == null ? other$port != null : !this$port.equals(other$port)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
        final Object this$protocol = this.getProtocol();
        final Object other$protocol = other.getProtocol();
        // Short.equals is true only for another Short, which always holds here because both sides
        // come from the same Short-typed getter.
        if (this$protocol == null ? other$protocol != null : !this$protocol.equals(other$protocol)) return false;
        final Object this$sdkType = this.getSdkType();
        final Object other$sdkType = other.getSdkType();
        if (this$sdkType == null ? other$sdkType != null : !this$sdkType.equals(other$sdkType)) return false;
        final Object this$webPort = this.getWebPort();
        final Object other$webPort = other.getWebPort();
        if (this$webPort == null ? other$webPort != null : !this$webPort.equals(other$webPort)) return false;
        final Object this$channelCount = this.getChannelCount();
        final Object other$channelCount = other.getChannelCount();
        if (this$channelCount == null ? other$channelCount != null : !this$channelCount.equals(other$channelCount))
            return false;
        final Object this$deviceFormType = this.getDeviceFormType();
        final Object other$deviceFormType = other.getDeviceFormType();
        if (this$deviceFormType == null ? other$deviceFormType != null : !this$deviceFormType.equals(other$deviceFormType))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$cameraStatus = this.getCameraStatus();
        final Object other$cameraStatus = other.getCameraStatus();
        if (this$cameraStatus == null ? other$cameraStatus != null : !this$cameraStatus.equals(other$cameraStatus))
            return false;
        final Object this$netType = this.getNetType();
        final Object other$netType = other.getNetType();
        if (this$netType == null ? other$netType != null : !this$netType.equals(other$netType)) return false;
        final Object this$isSupportIntelligent = this.getIsSupportIntelligent();
        final Object other$isSupportIntelligent = other.getIsSupportIntelligent();
        if (this$isSupportIntelligent == null ? other$isSupportIntelligent != null : !this$isSupportIntelligent.equals(other$isSupportIntelligent))
            return false;
        final Object this$enableVoice = this.getEnableVoice();
        final Object other$enableVoice = other.getEnableVoice();
        if (this$enableVoice == null ? other$enableVoice != null : !this$enableVoice.equals(other$enableVoice))
            return false;
        final Object this$isExDomain = this.getIsExDomain();
        final Object other$isExDomain = other.getIsExDomain();
        if (this$isExDomain == null ? other$isExDomain != null : !this$isExDomain.equals(other$isExDomain))
            return false;
        final Object this$height = this.getHeight();
        final Object other$height = other.getHeight();
        // Float.equals compares the bits from floatToIntBits: two NaN heights are equal, while
        // 0.0f and -0.0f are not, unlike with the == operator.
        if (this$height == null ? other$height != null : !this$height.equals(other$height)) return false;
        final Object this$isShadowDev = this.getIsShadowDev();
        final Object other$isShadowDev = other.getIsShadowDev();
        if (this$isShadowDev == null ? other$isShadowDev != null : !this$isShadowDev.equals(other$isShadowDev))
            return false;
        final Object this$haveAlarmLinkage = this.getHaveAlarmLinkage();
        final Object other$haveAlarmLinkage = other.getHaveAlarmLinkage();
        if (this$haveAlarmLinkage == null ? other$haveAlarmLinkage != null : !this$haveAlarmLinkage.equals(other$haveAlarmLinkage))
            return false;
        final Object this$deleteStatus = this.getDeleteStatus();
        final Object other$deleteStatus = other.getDeleteStatus();
        if (this$deleteStatus == null ? other$deleteStatus != null : !this$deleteStatus.equals(other$deleteStatus))
            return false;
        final Object this$supportGA1400 = this.getSupportGA1400();
        final Object other$supportGA1400 = other.getSupportGA1400();
        if (this$supportGA1400 == null ? other$supportGA1400 != null : !this$supportGA1400.equals(other$supportGA1400))
            return false;
        // String fields start here. The comparison is exact and case-sensitive, so a serial or
        // alias differing only in case or in trailing spaces makes the items unequal.
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$ispIntegrationServerId = this.getIspIntegrationServerId();
        final Object other$ispIntegrationServerId = other.getIspIntegrationServerId();
        if (this$ispIntegrationServerId == null ? other$ispIntegrationServerId != null : !this$ispIntegrationServerId.equals(other$ispIntegrationServerId))
            return false;
        final Object this$ispIntegrationServerName = this.getIspIntegrationServerName();
        final Object other$ispIntegrationServerName = other.getIspIntegrationServerName();
        if (this$ispIntegrationServerName == null ? other$ispIntegrationServerName != null : !this$ispIntegrationServerName.equals(other$ispIntegrationServerName))
            return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$artecoIconId = this.getArtecoIconId();
        final Object other$artecoIconId = other.getArtecoIconId();
        if (this$artecoIconId == null ? other$artecoIconId != null : !this$artecoIconId.equals(other$artecoIconId))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // id is only one of many fields: two items with the same option id but a different alias,
        // host or any other value are unequal. This is value equality, not identity of the stored
        // row.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$alias = this.getAlias();
        final Object other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        final Object this$areaId = this.getAreaId();
        final Object other$areaId = other.getAreaId();
        if (this$areaId == null ? other$areaId != null : !this$areaId.equals(other$areaId)) return false;
        final Object this$lastUpdateAlarmStatusTime = this.getLastUpdateAlarmStatusTime();
        final Object other$lastUpdateAlarmStatusTime = other.getLastUpdateAlarmStatusTime();
        // Date.equals compares getTime() milliseconds, so two distinct Date objects for the same
        // instant are equal.
        if (this$lastUpdateAlarmStatusTime == null ? other$lastUpdateAlarmStatusTime != null : !this$lastUpdateAlarmStatusTime.equals(other$lastUpdateAlarmStatusTime))
            return false;
        final Object this$host = this.getHost();
        final Object other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) return false;
        final Object this$deviceType = this.getDeviceType();
        final Object other$deviceType = other.getDeviceType();
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType))
            return false;
        final Object this$fwVersion = this.getFwVersion();
        final Object other$fwVersion = other.getFwVersion();
        if (this$fwVersion == null ? other$fwVersion != null : !this$fwVersion.equals(other$fwVersion)) return false;
        final Object this$subnetMask = this.getSubnetMask();
        final Object other$subnetMask = other.getSubnetMask();
        if (this$subnetMask == null ? other$subnetMask != null : !this$subnetMask.equals(other$subnetMask))
            return false;
        final Object this$gateway = this.getGateway();
        final Object other$gateway = other.getGateway();
        if (this$gateway == null ? other$gateway != null : !this$gateway.equals(other$gateway)) return false;
        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        final Object this$commPwd = this.getCommPwd();
        final Object other$commPwd = other.getCommPwd();
        if (this$commPwd == null ? other$commPwd != null : !this$commPwd.equals(other$commPwd)) return false;
        final Object this$deviceGroupCode = this.getDeviceGroupCode();
        final Object other$deviceGroupCode = other.getDeviceGroupCode();
        if (this$deviceGroupCode == null ? other$deviceGroupCode != null : !this$deviceGroupCode.equals(other$deviceGroupCode))
            return false;
        final Object this$parentCode = this.getParentCode();
        final Object other$parentCode = other.getParentCode();
        if (this$parentCode == null ? other$parentCode != null : !this$parentCode.equals(other$parentCode))
            return false;
        final Object this$domainCode = this.getDomainCode();
        final Object other$domainCode = other.getDomainCode();
        if (this$domainCode == null ? other$domainCode != null : !this$domainCode.equals(other$domainCode))
            return false;
        final Object this$vendorType = this.getVendorType();
        final Object other$vendorType = other.getVendorType();
        if (this$vendorType == null ? other$vendorType != null : !this$vendorType.equals(other$vendorType))
            return false;
        final Object this$cameraLocation = this.getCameraLocation();
        final Object other$cameraLocation = other.getCameraLocation();
        if (this$cameraLocation == null ? other$cameraLocation != null : !this$cameraLocation.equals(other$cameraLocation))
            return false;
        final Object this$nvrCode = this.getNvrCode();
        final Object other$nvrCode = other.getNvrCode();
        if (this$nvrCode == null ? other$nvrCode != null : !this$nvrCode.equals(other$nvrCode)) return false;
        final Object this$deviceCreateTime = this.getDeviceCreateTime();
        final Object other$deviceCreateTime = other.getDeviceCreateTime();
        if (this$deviceCreateTime == null ? other$deviceCreateTime != null : !this$deviceCreateTime.equals(other$deviceCreateTime))
            return false;
        final Object this$direction = this.getDirection();
        final Object other$direction = other.getDirection();
        if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) return false;
        final Object this$lane = this.getLane();
        final Object other$lane = other.getLane();
        if (this$lane == null ? other$lane != null : !this$lane.equals(other$lane)) return false;
        final Object this$cameraUse = this.getCameraUse();
        final Object other$cameraUse = other.getCameraUse();
        if (this$cameraUse == null ? other$cameraUse != null : !this$cameraUse.equals(other$cameraUse)) return false;
        final Object this$cameraFeature = this.getCameraFeature();
        final Object other$cameraFeature = other.getCameraFeature();
        if (this$cameraFeature == null ? other$cameraFeature != null : !this$cameraFeature.equals(other$cameraFeature))
            return false;
        final Object this$platName = this.getPlatName();
        final Object other$platName = other.getPlatName();
        if (this$platName == null ? other$platName != null : !this$platName.equals(other$platName)) return false;
        final Object this$resolutionType = this.getResolutionType();
        final Object other$resolutionType = other.getResolutionType();
        if (this$resolutionType == null ? other$resolutionType != null : !this$resolutionType.equals(other$resolutionType))
            return false;
        final Object this$vcnCameraUse = this.getVcnCameraUse();
        final Object other$vcnCameraUse = other.getVcnCameraUse();
        if (this$vcnCameraUse == null ? other$vcnCameraUse != null : !this$vcnCameraUse.equals(other$vcnCameraUse))
            return false;
        final Object this$inId = this.getInId();
        final Object other$inId = other.getInId();
        // Filter fields are compared too, so the same row loaded for two searches with different
        // inId values gives unequal items.
        if (this$inId == null ? other$inId != null : !this$inId.equals(other$inId)) return false;
        final Object this$notInId = this.getNotInId();
        final Object other$notInId = other.getNotInId();
        if (this$notInId == null ? other$notInId != null : !this$notInId.equals(other$notInId)) return false;
        final Object this$inDeviceId = this.getInDeviceId();
        final Object other$inDeviceId = other.getInDeviceId();
        if (this$inDeviceId == null ? other$inDeviceId != null : !this$inDeviceId.equals(other$inDeviceId))
            return false;
        final Object this$notInDeviceId = this.getNotInDeviceId();
        final Object other$notInDeviceId = other.getNotInDeviceId();
        if (this$notInDeviceId == null ? other$notInDeviceId != null : !this$notInDeviceId.equals(other$notInDeviceId))
            return false;
        final Object this$areaIdIn = this.getAreaIdIn();
        final Object other$areaIdIn = other.getAreaIdIn();
        if (this$areaIdIn == null ? other$areaIdIn != null : !this$areaIdIn.equals(other$areaIdIn)) return false;
        final Object this$snIn = this.getSnIn();
        final Object other$snIn = other.getSnIn();
        if (this$snIn == null ? other$snIn != null : !this$snIn.equals(other$snIn)) return false;
        final Object this$longitude = this.getLongitude();
        final Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude)) return false;
        final Object this$latitude = this.getLatitude();
        final Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude)) return false;
        final Object this$origDevCode = this.getOrigDevCode();
        final Object other$origDevCode = other.getOrigDevCode();
        if (this$origDevCode == null ? other$origDevCode != null : !this$origDevCode.equals(other$origDevCode))
            return false;
        final Object this$origParentDevCode = this.getOrigParentDevCode();
        final Object other$origParentDevCode = other.getOrigParentDevCode();
        if (this$origParentDevCode == null ? other$origParentDevCode != null : !this$origParentDevCode.equals(other$origParentDevCode))
            return false;
        final Object this$oriDevDomainCode = this.getOriDevDomainCode();
        final Object other$oriDevDomainCode = other.getOriDevDomainCode();
        if (this$oriDevDomainCode == null ? other$oriDevDomainCode != null : !this$oriDevDomainCode.equals(other$oriDevDomainCode))
            return false;
        final Object this$connectCode = this.getConnectCode();
        final Object other$connectCode = other.getConnectCode();
        if (this$connectCode == null ? other$connectCode != null : !this$connectCode.equals(other$connectCode))
            return false;
        // Reached only when every field declared in this class matched; nothing inherited from
        // BaseItem is compared.
        return true;
    }

    // Answers whether other may be equal to an instance of this class, and returns false for null.
    // A subclass that adds fields should override both equals and canEqual so that a base instance
    // cannot claim equality with it.
    protected boolean canEqual(final Object other) {
        return other instanceof VidDeviceOptionItem;
    }

    @Override
    public int hashCode() {
        // Starting at 1, each field is folded in as result*59 plus its hash, with 43 used for
        // null. The fields come in the same order as in equals, so equal items always get equal
        // hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $brand = this.getBrand();
        // Worked start: brand null gives 1*59+43 = 102. If perimeterAlarmStatus is Boolean.TRUE
        // (hash 1231), the next step gives 102*59+1231 = 7249. With port 8080 (an Integer hashes
        // to its value), the step after that gives 7249*59+8080 = 435771.
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $perimeterAlarmStatus = this.getPerimeterAlarmStatus();
        // Boolean hashes to 1231 for true and 1237 for false, so null (43), false and true each
        // contribute a different amount.
        result = result * PRIME + ($perimeterAlarmStatus == null ? 43 : $perimeterAlarmStatus.hashCode());
        final Object $port = this.getPort();
        result = result * PRIME + ($port == null ? 43 : $port.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $protocol = this.getProtocol();
        result = result * PRIME + ($protocol == null ? 43 : $protocol.hashCode());
        final Object $sdkType = this.getSdkType();
        result = result * PRIME + ($sdkType == null ? 43 : $sdkType.hashCode());
        final Object $webPort = this.getWebPort();
        result = result * PRIME + ($webPort == null ? 43 : $webPort.hashCode());
        final Object $channelCount = this.getChannelCount();
        // Int arithmetic wraps on overflow. After about half a dozen steps the product passes
        // Integer.MAX_VALUE, and the wrapped value stays deterministic, which is all a hash needs.
        result = result * PRIME + ($channelCount == null ? 43 : $channelCount.hashCode());
        final Object $deviceFormType = this.getDeviceFormType();
        result = result * PRIME + ($deviceFormType == null ? 43 : $deviceFormType.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $cameraStatus = this.getCameraStatus();
        result = result * PRIME + ($cameraStatus == null ? 43 : $cameraStatus.hashCode());
        final Object $netType = this.getNetType();
        result = result * PRIME + ($netType == null ? 43 : $netType.hashCode());
        final Object $isSupportIntelligent = this.getIsSupportIntelligent();
        result = result * PRIME + ($isSupportIntelligent == null ? 43 : $isSupportIntelligent.hashCode());
        final Object $enableVoice = this.getEnableVoice();
        result = result * PRIME + ($enableVoice == null ? 43 : $enableVoice.hashCode());
        final Object $isExDomain = this.getIsExDomain();
        result = result * PRIME + ($isExDomain == null ? 43 : $isExDomain.hashCode());
        final Object $height = this.getHeight();
        // Float hashes to floatToIntBits, matching Float.equals above, so NaN heights hash alike
        // while 0.0f and -0.0f hash differently.
        result = result * PRIME + ($height == null ? 43 : $height.hashCode());
        final Object $isShadowDev = this.getIsShadowDev();
        result = result * PRIME + ($isShadowDev == null ? 43 : $isShadowDev.hashCode());
        final Object $haveAlarmLinkage = this.getHaveAlarmLinkage();
        result = result * PRIME + ($haveAlarmLinkage == null ? 43 : $haveAlarmLinkage.hashCode());
        final Object $deleteStatus = this.getDeleteStatus();
        result = result * PRIME + ($deleteStatus == null ? 43 : $deleteStatus.hashCode());
        final Object $supportGA1400 = this.getSupportGA1400();
        result = result * PRIME + ($supportGA1400 == null ? 43 : $supportGA1400.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $ispIntegrationServerId = this.getIspIntegrationServerId();
        result = result * PRIME + ($ispIntegrationServerId == null ? 43 : $ispIntegrationServerId.hashCode());
        final Object $ispIntegrationServerName = this.getIspIntegrationServerName();
        result = result * PRIME + ($ispIntegrationServerName == null ? 43 : $ispIntegrationServerName.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $artecoIconId = this.getArtecoIconId();
        result = result * PRIME + ($artecoIconId == null ? 43 : $artecoIconId.hashCode());
        final Object $id = this.getId();
        // Every field is hashed, so changing any of them through a setter, id included, alters the
        // hash; items should not be mutated while stored as set members or map keys.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $alias = this.getAlias();
        result = result * PRIME + ($alias == null ? 43 : $alias.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $areaId = this.getAreaId();
        result = result * PRIME + ($areaId == null ? 43 : $areaId.hashCode());
        final Object $lastUpdateAlarmStatusTime = this.getLastUpdateAlarmStatusTime();
        // The Date hash is derived from getTime(), so mutating the stored Date after the item
        // enters a HashSet or becomes a HashMap key leaves it in the wrong bucket.
        result = result * PRIME + ($lastUpdateAlarmStatusTime == null ? 43 : $lastUpdateAlarmStatusTime.hashCode());
        final Object $host = this.getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final Object $deviceType = this.getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        final Object $fwVersion = this.getFwVersion();
        result = result * PRIME + ($fwVersion == null ? 43 : $fwVersion.hashCode());
        final Object $subnetMask = this.getSubnetMask();
        result = result * PRIME + ($subnetMask == null ? 43 : $subnetMask.hashCode());
        final Object $gateway = this.getGateway();
        result = result * PRIME + ($gateway == null ? 43 : $gateway.hashCode());
        final Object $username = this.getUsername();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        final Object $commPwd = this.getCommPwd();
        result = result * PRIME + ($commPwd == null ? 43 : $commPwd.hashCode());
        final Object $deviceGroupCode = this.getDeviceGroupCode();
        result = result * PRIME + ($deviceGroupCode == null ? 43 : $deviceGroupCode.hashCode());
        final Object $parentCode = this.getParentCode();
        result = result * PRIME + ($parentCode == null ? 43 : $parentCode.hashCode());
        final Object $domainCode = this.getDomainCode();
        result = result * PRIME + ($domainCode == null ? 43 : $domainCode.hashCode());
        final Object $vendorType = this.getVendorType();
        result = result * PRIME + ($vendorType == null ? 43 : $vendorType.hashCode());
        final Object $cameraLocation = this.getCameraLocation();
        result = result * PRIME + ($cameraLocation == null ? 43 : $cameraLocation.hashCode());
        final Object $nvrCode = this.getNvrCode();
        result = result * PRIME + ($nvrCode == null ? 43 : $nvrCode.hashCode());
        final Object $deviceCreateTime = this.getDeviceCreateTime();
        result = result * PRIME + ($deviceCreateTime == null ? 43 : $deviceCreateTime.hashCode());
        final Object $direction = this.getDirection();
        result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
        final Object $lane = this.getLane();
        result = result * PRIME + ($lane == null ? 43 : $lane.hashCode());
        final Object $cameraUse = this.getCameraUse();
        result = result * PRIME + ($cameraUse == null ? 43 : $cameraUse.hashCode());
        final Object $cameraFeature = this.getCameraFeature();
        result = result * PRIME + ($cameraFeature == null ? 43 : $cameraFeature.hashCode());
        final Object $platName = this.getPlatName();
        result = result * PRIME + ($platName == null ? 43 : $platName.hashCode());
        final Object $resolutionType = this.getResolutionType();
        result = result * PRIME + ($resolutionType == null ? 43 : $resolutionType.hashCode());
        final Object $vcnCameraUse = this.getVcnCameraUse();
        result = result * PRIME + ($vcnCameraUse == null ? 43 : $vcnCameraUse.hashCode());
        final Object $inId = this.getInId();
        result = result * PRIME + ($inId == null ? 43 : $inId.hashCode());
        final Object $notInId = this.getNotInId();
        result = result * PRIME + ($notInId == null ? 43 : $notInId.hashCode());
        final Object $inDeviceId = this.getInDeviceId();
        result = result * PRIME + ($inDeviceId == null ? 43 : $inDeviceId.hashCode());
        final Object $notInDeviceId = this.getNotInDeviceId();
        result = result * PRIME + ($notInDeviceId == null ? 43 : $notInDeviceId.hashCode());
        final Object $areaIdIn = this.getAreaIdIn();
        result = result * PRIME + ($areaIdIn == null ? 43 : $areaIdIn.hashCode());
        final Object $snIn = this.getSnIn();
        result = result * PRIME + ($snIn == null ? 43 : $snIn.hashCode());
        final Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        final Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        final Object $origDevCode = this.getOrigDevCode();
        result = result * PRIME + ($origDevCode == null ? 43 : $origDevCode.hashCode());
        final Object $origParentDevCode = this.getOrigParentDevCode();
        result = result * PRIME + ($origParentDevCode == null ? 43 : $origParentDevCode.hashCode());
        final Object $oriDevDomainCode = this.getOriDevDomainCode();
        result = result * PRIME + ($oriDevDomainCode == null ? 43 : $oriDevDomainCode.hashCode());
        final Object $connectCode = this.getConnectCode();
        result = result * PRIME + ($connectCode == null ? 43 : $connectCode.hashCode());
        // Any field added to the class must be added here and in equals alike, or equal items
        // could hash differently.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order, not the order used by equals. Null fields
        // print as "null", the Date prints through Date.toString, and numbers and Booleans print
        // their plain values, as in "status=1".
        return "VidDeviceOptionItem(deviceId=" + this.getDeviceId() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", platformCode=" + this.getPlatformCode() + ", artecoIconId=" + this.getArtecoIconId() + ", id=" + this.getId() + ", alias=" + this.getAlias() + ", brand=" + this.getBrand() + ", sn=" + this.getSn() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", perimeterAlarmStatus=" + this.getPerimeterAlarmStatus() + ", lastUpdateAlarmStatusTime=" + this.getLastUpdateAlarmStatusTime() + ", host=" + this.getHost() + ", port=" + this.getPort() + ", status=" + this.getStatus() + ", enabled=" + this.getEnabled() + ", protocol=" + this.getProtocol() + ", deviceType=" + this.getDeviceType() + ", fwVersion=" + this.getFwVersion() + ", sdkType=" + this.getSdkType() + ", webPort=" + this.getWebPort() + ", subnetMask=" + this.getSubnetMask() + ", gateway=" + this.getGateway() + ", username=" + this.getUsername() + ", commPwd=" + this.getCommPwd() + ", channelCount=" + this.getChannelCount() + ", deviceGroupCode=" + this.getDeviceGroupCode() + ", parentCode=" + this.getParentCode() + ", domainCode=" + this.getDomainCode() + ", vendorType=" + this.getVendorType() + ", deviceFormType=" + this.getDeviceFormType() + ", type=" + this.getType() + ", cameraLocation=" + this.getCameraLocation() + ", cameraStatus=" + this.getCameraStatus() + ", netType=" + this.getNetType() + ", isSupportIntelligent=" + this.getIsSupportIntelligent() + ", enableVoice=" + this.getEnableVoice() + ", nvrCode=" + this.getNvrCode() + ", deviceCreateTime=" + this.getDeviceCreateTime() + ", isExDomain=" + this.getIsExDomain() + ", direction=" + this.getDirection() + ", lane=" + this.getLane() + ", cameraUse=" + this.getCameraUse() + ", cameraFeature=" + this.getCameraFeature() + ", platName=" + this.getPlatName() + ", resolutionType=" + this.getResolutionType() + ", vcnCameraUse=" + this.getVcnCameraUse() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", inDeviceId=" + this.getInDeviceId() + ", notInDeviceId=" + this.getNotInDeviceId() + ", areaIdIn=" + this.getAreaIdIn() + ", snIn=" + this.getSnIn() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", height=" + this.getHeight() + ", isShadowDev=" + this.getIsShadowDev() + ", origDevCode=" + this.getOrigDevCode() + ", origParentDevCode=" + this.getOrigParentDevCode() + ", oriDevDomainCode=" + this.getOriDevDomainCode() + ", haveAlarmLinkage=" + this.getHaveAlarmLinkage() + ", deleteStatus=" + this.getDeleteStatus() + ", connectCode=" + this.getConnectCode() + ", supportGA1400=" + this.getSupportGA1400() + ")";
    }
}
