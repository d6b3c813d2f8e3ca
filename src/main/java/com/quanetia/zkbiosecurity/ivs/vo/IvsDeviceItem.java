/*
 * Describes one IVS device as a query and grid row. Fields marked @Column take their values from
 * IVS_DEVICE (alias t), or from its parent IVS_EDGE_DEVICE row (alias pd), which is reached by a
 * left join on PARENT_ID. @Condition fields only carry filter values, @GridColumn fields define
 * the list columns, and rows come newest CREATE_TIME first. Setters return the same instance, so a
 * query item can be built in one chained expression. The two boolean methods are named as
 * showConvertor values in the grid annotations and decide, per row, whether the offline-password
 * edit action and the inline name edit are offered; both read parentType, filled from pd.TYPE, and
 * the password check also reads status.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * IVS_DEVICE实体类对象
 */

@From(after = "IVS_DEVICE t LEFT JOIN IVS_EDGE_DEVICE pd ON pd.ID = t.PARENT_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField = "id",winHeight=250,winWidth = 400,
        operates={
                @GridOperate(type="edit",
                        url = "skip.do?page=ivs_parentdevice_editDeviceOfflinePassword&&deviceId=(id)",
                        label = "common_op_edit",
                        showConvertor = "showUpdatePassword"
                )
        }
)
public class IvsDeviceItem extends BaseItem implements Serializable {

    // A fixed serialVersionUID keeps the serialized class identity stable when fields are added or
    // removed, so Java serialization does not reject older streams for that reason alone.
    private static final long serialVersionUID = 1L;

    // 设备ID
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width = "40",sort = "na")
    private String id;

    // 授权区域ID
    @Column(name="t.AUTH_AREA_ID")
    private String areaId;
    // Unlike areaId, which maps t.AUTH_AREA_ID as a column, this field only supplies the value for
    // an IN match on that column; inAreaId below declares the identical condition, so either can
    // restrict devices to a set of areas.
    @Condition(value = "t.AUTH_AREA_ID",equalTag = "in")
    private String areaIdIn;
    // 设备编码
    @GridColumn(label = "ivs_acc_code", width = "100", show = false)
    @Column(name="t.CODE")
    private String code;

    // 设备名称
    @Column(name="t.NAME")
    @GridColumn(label = "common_dev_name", width = "120",sort = "na",showConvertor = "isSupportEditName",
            columnType = "edit",
            editUrl = "/ivsDevice.do?editDeviceName&id=(id)")
    private String name;

    // 通道ID
    @GridColumn(label = "ivs_channelCode", width = "120",sort = "na")
    private String channel;

    // 设备状态
    @Column(name="t.STATUS")
    @GridColumn(label = "common_status", width = "60",
            convert = "ivsConvertToString",
            columnType = "custom",sort = "na")
    private String status;

    // 设备接入类型
    @Column(name="t.DEV_FORM_TYPE",equalTag = "=")
    @GridColumn(label = "ivs_device_form_type", width = "80",format = "1=IPC,2=DVS,3=DVR,4=eNVR,5=SDC,9=INTERCOM",show = false)
    private String devFormType;

    // 摄像机类型
    @Column(name="t.CAMERA_TYPE")
    @GridColumn(label = "ivs_ext_camera_type", width = "120",format = "FIX=ivs_fixedCamera,PTZ=ivs_withGimbal,DOME=ivs_ballMachine,HALFDOME=ivs_halfdome,BULLET=ivs_tubeMachine",sort = "na")
    private String cameraType;

    // 设备类型
    @Column(name="t.MODEL_TYPE")
    @GridColumn(label = "ivs_deviceType", width = "120",sort = "na")
    private String devModelType;

    // 设备驱动类型
    @Column(name="t.PROTOCOL_TYPE")
    @GridColumn(label = "ivs_ext_device_drive", width = "100",show = false)
    private String protocolType;
    // 设备IP
    @Column(name="t.IP")
    @GridColumn(label = "ivs_ext_device_deviceIP", width = "120",sort = "na")
    private String ip;

    // 设备厂商类型
    @Column(name="t.VENDOR_TYPE")
    @GridColumn(label = "ivs_ext_device_vendor_type", width = "100",show = false)
    private String vendorType;

    // 区域名称
    @GridColumn(label = "base_area_name", width = "100",sort = "na")
    private String areaName;
    // 用户名
    @Column(name="t.USER_NAME")
    @GridColumn(label = "ivs_ext_device_username", width = "90", show = false)
    private String userName;

    // 认证密钥
    @Column(name="t.COMM_PWD")
    @GridColumn(label = "ivs_ext_device_commpwd", width = "90", show = false)
    private String commPwd;

    // 设备注册密钥
    @Column(name="t.Dev_Reg_PWD")
    @GridColumn(label = "ivs_ext_device_devRegPWD", width = "90", show = false)
    private String devRegPWD;

    //设备离线状态
    @GridColumn(label = "ivs_ext_device_situation", width = "100",format = "0=ivs_ext_device_abnormal,1=ivs_acc_ordinary", show = false)
    private String tag;

    // This field and parentType both come from the pd alias; because the join is a LEFT JOIN, a
    // device with no matching IVS_EDGE_DEVICE row gets null in both, which is the case
    // showUpdatePassword and isSupportEditName treat as having no parent restriction.
    @Column(name="pd.DOMAIN_CODE")
    private String domainCode;

    // 设备端口
    @Column(name="t.PORT")
    private Integer port;

    // 上级设备类型
    @Column(name="pd.TYPE")
    private String parentType;

    // 通道序列
    private String sequence;
    // NVR设备编码
    private String nvrCode;

    // result
    private String result;

    // Has neither @Column nor @Condition, so no query column or filter is bound to it in this
    // class; it is only set and read through its accessors.
    private String type;

    // 上级设备ID
    @Column(name="t.PARENT_ID")
    private String vidParentDeviceId;

    // 接入方式
    @Column(name="t.LOGIN_TYPE")
    private String loginType;

    // 连接码
    @Column(name="t.CONNECT_CODE")
    private String connectCode;

    // 是否支持负载均衡
    private String blanceSupport;

    // IP类型
    private String ipType;

    // 设备序列号
    @Column(name="t.SN")
    private String sn;

    // 是否自动重启
    @Column(name="t.REBOOT_TYPE")
    private String rebootType;

    // Like rtspPort and rtspEnabel below, this field has no query annotation and is filled only
    // through its setter.
    private String imgType;

    @Column(name="t.RESERVE")
    private String reserve;

    // Held as a String, unlike port which is an Integer, so any numeric use needs parsing first.
    private String rtspPort;

    private String rtspEnabel;

    // Filters on t.ID with an IN match, the same condition deviceIds declares further down; the id
    // column itself is mapped separately through the id field.
    @Condition(equalTag = "in",value = "t.ID")
    private String inId;

    // 平台接入带你报警切换开关模式
    private String switchMode;
    // eNVR下channel数量
    private String channelCode;
    // 唯一码
    private String sessionId;
    // 所属区域
    @Condition(value = "t.AUTH_AREA_ID",equalTag = "in")
    private String inAreaId;
    // 是否来自平台接入
    private String isFrom;
    // 企业ID
    @Column(name="t.COMPANY_ID",equalTag = "=")
    private String enterpriseId;

    //小程序设备判断
    private String alias;
    // These six fields carry no query annotation; brand, enabled and protocol are boxed types, so
    // they stay null until set, and unboxing a null one to short or boolean throws
    // NullPointerException.
    private String deviceType;
    private String host;
    private Short brand;
    private Boolean enabled;
    private Short protocol;
    private String fwVersion;

    // 上级设备ID
    @Column(name="t.PARENT_ID", equalTag = "in")
    private String vidParentDeviceIdIn;

    // IDS 专用
    @Condition(value = "t.ID",equalTag = "in")
    private String deviceIds;
    // IDS 专用 设备厂商|型号|版本号
    private String domainAux;
    // IDS 专用 IDC 13/14 不是非常规支持下线 返回IDC的状态
    private String subStatus;
    // IDS 专用 主码流默认值
    private String mainStream;
    // IDS 前端算法配置 算法名 多个逗号拼接
    @GridColumn(label = "ivs_algorithm", width = "120",sort = "na")
    private String algorithmType;

    // Restricts rows to devices whose t.AREA_NAME equals the name of an auth_area row linked to
    // the given user through auth_user_area; the field value goes into the quoted {0} slot.
    // Because the match is on area name rather than id, a device in any area sharing a name with
    // one of the user's areas also matches.
    @Condition("t.AREA_NAME IN (select aa.name from auth_area aa where aa.id in(select aua.auth_area_id from auth_user_area aua where aua.auth_user_id = ''{0}''))")
    private String areaNameByUserId;

    // 前置包含通道
    private List<IvsChannelItem> ivsChannelItems;



    // Leaves every field null; fill it through the chained setters.
    public IvsDeviceItem(){
    }
    // Sets only the id, leaving every other field, including all filter fields, null.
    public IvsDeviceItem(String id){
        this.id = id;
    }

    //上级设备类型为 10、14 时不支持修改密码，其余仅状态为 "0" 的设备可修改
     public boolean showUpdatePassword() {
        // Named as the showConvertor of the edit operation in @GridConfig. Worked cases:
        // parentType "14" with status "0" returns false at this first check; parentType null with
        // status "0" skips it and returns true; parentType "5" with status "1" or a null status
        // returns false, because only the exact string "0" passes.
        if (this.parentType!=null) {
            if ("10".equals(parentType)||"14".equals(parentType)) {
                return false;
            }
        }
        if (this.status != null && "0".equals(this.status)) {
            return true;
        }
        return false;
    }

    // Named as the showConvertor of the name column, this blocks inline name edits under parent
    // types "18", "14" and "10". "18" is blocked here but not by showUpdatePassword, so such a
    // device with status "0" still offers password editing. Examples: null or "5" gives true, "18"
    // gives false; the match is exact and case-sensitive, since a String switch compares with
    // equals.
    public boolean isSupportEditName(){
        // This null check must stay before the switch, because switching on a null String throws
        // NullPointerException.
        if(this.parentType==null) return true;
        switch (this.parentType){
            case "18":
            case "14":
            case "10":
                return false;
            default:
                return true;
        }
    }

    // Each setter assigns one field and returns this, so for example new
    // IvsDeviceItem().setAreaIdIn(ids).setStatus("0") builds a filter in one expression; no setter
    // validates or trims its argument.
    public IvsDeviceItem setId(String id) {
        this.id = id;
        return this;
    }
    public IvsDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }
    public IvsDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
    public IvsDeviceItem setCode(String code) {
        this.code = code;
        return this;
    }
    public IvsDeviceItem setName(String name) {
        this.name = name;
        return this;
    }
    public IvsDeviceItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }
    // Only the exact value "0" lets showUpdatePassword return true, provided the parent type does
    // not block it first.
    public IvsDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }
    public IvsDeviceItem setDevFormType(String devFormType) {
        this.devFormType = devFormType;
        return this;
    }
    public IvsDeviceItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }
    public IvsDeviceItem setDevModelType(String devModelType) {
        this.devModelType = devModelType;
        return this;
    }
    public IvsDeviceItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }
    public IvsDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }
    public IvsDeviceItem setVendorType(String vendorType) {
        this.vendorType = vendorType;
        return this;
    }
    public IvsDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
    public IvsDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }
    public IvsDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }
    public IvsDeviceItem setDevRegPWD(String devRegPWD) {
        this.devRegPWD = devRegPWD;
        return this;
    }

    public IvsDeviceItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public IvsDeviceItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }
    public IvsDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }
    // This value feeds both showUpdatePassword and isSupportEditName, so changing it changes which
    // row actions the grid offers.
    public IvsDeviceItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }
    public IvsDeviceItem setSequence(String sequence) {
        this.sequence = sequence;
        return this;
    }
    public IvsDeviceItem setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }
    public IvsDeviceItem setResult(String result) {
        this.result = result;
        return this;
    }
    public IvsDeviceItem setType(String type) {
        this.type = type;
        return this;
    }
    public IvsDeviceItem setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }
    public IvsDeviceItem setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }
    public IvsDeviceItem setConnectCode(String connectCode) {
        this.connectCode = connectCode;
        return this;
    }
    public IvsDeviceItem setBlanceSupport(String blanceSupport) {
        this.blanceSupport = blanceSupport;
        return this;
    }
    public IvsDeviceItem setIpType(String ipType) {
        this.ipType = ipType;
        return this;
    }
    public IvsDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }
    public IvsDeviceItem setRebootType(String rebootType) {
        this.rebootType = rebootType;
        return this;
    }
    public IvsDeviceItem setImgType(String imgType) {
        this.imgType = imgType;
        return this;
    }
    public IvsDeviceItem setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }
    public IvsDeviceItem setRtspPort(String rtspPort) {
        this.rtspPort = rtspPort;
        return this;
    }
    public IvsDeviceItem setRtspEnabel(String rtspEnabel) {
        this.rtspEnabel = rtspEnabel;
        return this;
    }
    public IvsDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
    public IvsDeviceItem setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
        return this;
    }
    public IvsDeviceItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }
    public IvsDeviceItem setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
    public IvsDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }
    public IvsDeviceItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }
    public IvsDeviceItem setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }
    public IvsDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }
    public IvsDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }
    public IvsDeviceItem setHost(String host) {
        this.host = host;
        return this;
    }
    public IvsDeviceItem setBrand(Short brand) {
        this.brand = brand;
        return this;
    }
    public IvsDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    public IvsDeviceItem setProtocol(Short protocol) {
        this.protocol = protocol;
        return this;
    }
    public IvsDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }
    public IvsDeviceItem setVidParentDeviceIdIn(String vidParentDeviceIdIn) {
        this.vidParentDeviceIdIn = vidParentDeviceIdIn;
        return this;
    }
    public IvsDeviceItem setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
        return this;
    }
    public IvsDeviceItem setDomainAux(String domainAux) {
        this.domainAux = domainAux;
        return this;
    }
    public IvsDeviceItem setSubStatus(String subStatus) {
        this.subStatus = subStatus;
        return this;
    }
    public IvsDeviceItem setMainStream(String mainStream) {
        this.mainStream = mainStream;
        return this;
    }
    public IvsDeviceItem setAlgorithmType(String algorithmType) {
        this.algorithmType = algorithmType;
        return this;
    }
    public IvsDeviceItem setAreaNameByUserId(String areaNameByUserId) {
        this.areaNameByUserId = areaNameByUserId;
        return this;
    }

    // Keeps the caller's list itself rather than a copy, so later changes to that list are visible
    // through getIvsChannelItems; a null argument leaves the field null.
    public IvsDeviceItem setIvsChannelItems(List<IvsChannelItem> ivsChannelItems) {
        this.ivsChannelItems = ivsChannelItems;
        return this;
    }

    
    // Getters return the raw field with no default, so any field never set or not filled by the
    // query comes back null.
    public String getId(){
        return id;
    }
    public String getAreaId(){
        return areaId;
    }
    public String getAreaIdIn(){
        return areaIdIn;
    }
    public String getCode(){
        return code;
    }
    public String getName(){
        return name;
    }
    public String getChannel(){
        return channel;
    }
    public String getStatus(){
        return status;
    }
    public String getDevFormType(){
        return devFormType;
    }
    public String getCameraType(){
        return cameraType;
    }
    public String getDevModelType(){
        return devModelType;
    }
    public String getProtocolType(){
        return protocolType;
    }
    public String getIp(){
        return ip;
    }
    public String getVendorType(){
        return vendorType;
    }
    public String getAreaName(){
        return areaName;
    }
    public String getUserName(){
        return userName;
    }
    public String getCommPwd(){
        return commPwd;
    }
    public String getDevRegPWD(){
        return devRegPWD;
    }

    public String getTag() {
        return tag;
    }

    public String getDomainCode() {
        return domainCode;
    }
    // Port is an Integer and may be null, and assigning a null to an int unboxes it and throws
    // NullPointerException.
    public Integer getPort(){
        return port;
    }
    public String getParentType(){
        return parentType;
    }
    public String getSequence(){
        return sequence;
    }
    public String getNvrCode(){
        return nvrCode;
    }
    public String getResult(){
        return result;
    }
    public String getType(){
        return type;
    }
    public String getVidParentDeviceId(){
        return vidParentDeviceId;
    }
    public String getLoginType(){
        return loginType;
    }
    public String getConnectCode(){
        return connectCode;
    }
    public String getBlanceSupport(){
        return blanceSupport;
    }
    public String getIpType(){
        return ipType;
    }
    public String getSn(){
        return sn;
    }
    public String getRebootType(){
        return rebootType;
    }
    public String getImgType(){
        return imgType;
    }
    public String getReserve(){
        return reserve;
    }
    public String getRtspPort(){
        return rtspPort;
    }
    public String getRtspEnabel(){
        return rtspEnabel;
    }
    public String getInId(){
        return inId;
    }
    public String getSwitchMode(){
        return switchMode;
    }
    public String getChannelCode(){
        return channelCode;
    }
    public String getSessionId(){
        return sessionId;
    }
    public String getInAreaId(){
        return inAreaId;
    }
    public String getIsFrom(){
        return isFrom;
    }
    public String getEnterpriseId(){
        return enterpriseId;
    }
    public String getAlias(){
        return alias;
    }
    public String getDeviceType(){
        return deviceType;
    }
    public String getHost(){
        return host;
    }
    public Short getBrand(){
        return brand;
    }
    // Returns a Boolean that may be null, so a test such as Boolean.TRUE.equals(getEnabled())
    // avoids an unboxing NullPointerException.
    public Boolean getEnabled(){
        return enabled;
    }
    public Short getProtocol(){
        return protocol;
    }
    public String getFwVersion(){
        return fwVersion;
    }
    public String getVidParentDeviceIdIn(){
        return vidParentDeviceIdIn;
    }
    public String getDeviceIds(){
        return deviceIds;
    }
    public String getDomainAux(){
        return domainAux;
    }
    public String getSubStatus(){
        return subStatus;
    }

    public String getMainStream() {
        return mainStream;
    }

    public String getAlgorithmType() {
        return algorithmType;
    }

    public String getAreaNameByUserId() {
        return areaNameByUserId;
    }

    // Returns the stored list itself, so modifying the result changes this item's contents.
    public List<IvsChannelItem> getIvsChannelItems() {
        return ivsChannelItems;
    }
}
