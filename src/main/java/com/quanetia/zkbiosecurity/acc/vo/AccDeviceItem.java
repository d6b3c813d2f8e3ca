/*
 * Describes one access-control device both as a query filter and as a grid row. Fields tagged
 * @Column name columns of the joined FROM clause below. Fields tagged @Condition carry extra
 * filter values, such as ID, alias or serial-number lists. @GridColumn fields set the label, width
 * and sortNo of each grid column. The three filterOperateBy methods are named by showConvertor in
 * the grid operations and decide, row by row, whether a custom operation is offered. Setters
 * return this, so a filter item can be built in one chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Aliases t, aa and p are the device, its area and its parent device. Both joins are left joins,
 * so a device with no area or no parent still appears, with aa.NAME or p.DEV_ALIAS null. Rows come
 * back sorted by t.BUSINESS_ID ascending.
 */
@From(after = "ACC_DEVICE t left join AUTH_AREA aa on aa.id = t.AUTH_AREA_ID left join ACC_DEVICE p on t.PARENT_ID = p.id ")
@OrderBy(after = "t.BUSINESS_ID ASC")
@GridConfig(operate = true, idField = "id",
        winHeight = 600, winWidth = 450, minWidth = "140",
        operates = {
                @GridOperate(type = "edit", permission = "acc:device:edit", url = "/accDevice.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "acc:device:del", url = "/accDevice.do?del&alias=(alias)", label = "common_op_del"),
                @GridOperate(type = "custom", permission = "acc:device:addChildDevice", showConvertor = "filterOperateByMachineType", click = "accAddChildDevice", label = "acc_dev_addChildDevice"),
                @GridOperate(type = "custom", permission = "acc:device:modParentDevice", showConvertor = "filterOperateByParentId", click = "accModParentDevice", label = "acc_dev_modParentDevice"),
                @GridOperate(type = "custom", permission = "acc:device:configParentDevice", filter = "accDeviceConfigParentDevice", click = "accConfigParentDevice", label = "acc_dev_configParentDevice"),
                @GridOperate(type = "custom", permission = "acc:device:lookUpChildDevice", showConvertor = "filterOperateByMachineType", click = "accLookUpChildDevice", label = "acc_dev_lookUpChildDevice"),
                @GridOperate(type = "custom", permission = "acc:device:webConfig", showConvertor = "filterOperateByCommType", click = "viewWebConfig", label = "acc_dev_webConfig")
        }
)
public class AccDeviceItem extends BaseItem implements Serializable {

    // Matches one device exactly on t.ID. The grid shows this field as the checkbox column at
    // sortNo 0, and the config names it as idField, so selections and operations carry this value.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    // Shown as an editable column behind the acc:device:edit permission. The del operation URL
    // also uses it through its (alias) placeholder.
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "140", sortNo = 1,
            editPermission = "acc:device:edit", editUrl = "/accDevice.do?edit")
    private String alias;

    // Read from the parent join p, so it is null for a device whose PARENT_ID matches no row.
    @Column(name = "p.DEV_ALIAS")
    @GridColumn(label = "acc_device_parentAlias", width = "100", sortNo = 4, sort = "na")
    private String parentAlias;   // 父设备名称

    // sns and notSns filter on this same column, but against a set of values rather than one.
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 5)
    private String sn;

    // equalTag in matches the value as a set of area ids rather than one. areaIdIn filters the
    // same column through a formatted IN clause.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;

    // Area name from the aa join; null when AUTH_AREA_ID matches no area row.
    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 6, sort = "na")
    private String authAreaName;

    // Raw code read by filterOperateByParentId. The grid shows commTypeView instead, which has no
    // column mapping and is set separately.
    @Column(name = "t.COMM_TYPE")
    private Short commType;

    @GridColumn(label = "common_dev_commType", width = "140", sortNo = 7)
    private String commTypeView;

    // The format map shows stored codes 0, 1 and 2 with the wired, 4G and Wi-Fi labels. No column
    // feeds this field, so the query leaves it unset.
    @GridColumn(label = "common_dev_netConnectMode", width = "140",
            format = "0=acc_dev_netModeWired,1=acc_dev_netMode4G,2=acc_dev_netModeWifi", sortNo = 8, sort = "na")
    private String netConnectMode;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120", sortNo = 9)
    private String ipAddress;

    // Hidden with show = false, and like the other fields lacking @Column it is filled outside the
    // query.
    @GridColumn(label = "common_dev_rs485Param", width = "140", sortNo = 10, sort = "na", show = false)
    private String rs485Param;

    // Rendered by the custom convert convertConnectState rather than as raw text.
    @GridColumn(label = "common_status", width = "60", sortNo = 11, columnType = "custom", convert = "convertConnectState", sort = "na")
    private String connectState;

    // Rendered by the custom convert convertDeviceType. Its sortNo of 2 ranks it between alias (1)
    // and deviceName (3), even though it is declared after connectState (11).
    @GridColumn(label = "acc_map_device_type", width = "80", sortNo = 2, columnType = "custom", convert = "convertDeviceType", sort = "na")
    private String deviceType;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "130", sortNo = 3)
    private String deviceName;

    // A Boolean column, shown through the custom registrationDevice convert.
    @Column(name = "t.IS_REGISTRATIONDEVICE")
    @GridColumn(label = "acc_dev_registrationDevice", width = "120", sortNo = 12, convert = "registrationDevice", columnType = "custom")
    private Boolean isRegistrationDevice;

    // Unlike isRegistrationDevice, this is a String with no column mapping, so its value is set
    // after the query, before videoIntercomDevice renders it.
    @GridColumn(label = "acc_dev_videoIntercomDevice", width = "100", sortNo = 13, convert = "videoIntercomDevice", columnType = "custom")
    private String isVideoIntercomDevice;

    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "200", sortNo = 14)
    private String fwVersion;

    // Tested by filterOperateByMachineType (40 or 400) and by filterOperateByCommType (C6 series),
    // but not shown in the grid.
    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;

    @Column(name = "t.ACPANEL_TYPE")
    private Short acpanelType;

    // Filter only: keeps rows whose t.ID is in this value, while notIds below excludes them
    // instead.
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notIds;

    // An exact match on t.PARENT_ID selects the children of one device. filterOperateByParentId
    // treats null or "" as having no parent.
    @Column(name = "t.PARENT_ID", equalTag = "=")
    private String parentDeviceId;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    @Column(name = "t.SUBNET_MASK")
    private String subnetMask;

    @Column(name = "t.GATEWAY")
    private String gateway;

    @Column(name = "t.COM_PORT")
    private String comPort;

    @Column(name = "t.COM_ADDRESS")
    private String comAddress;

    @Column(name = "t.BAUDRATE")
    private String baudrate;

    @Column(name = "t.COMM_PWD")
    private String commPwd;

    @Column(name = "t.ICON_TYPE")
    private Short iconType;

    @Column(name = "t.WG_READER_ID")
    private String wgReaderId;

    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    @Column(name = "t.DSTIME_ID")
    private String accDSTimeId;



    // No annotation maps this field, so query results leave it unset; it travels only through its
    // accessors.
    private String masterSlave;

    // The value is put into IN (%s) with formatType quote, filtering the same column as
    // authAreaId.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Same pattern on t.DEV_ALIAS, selecting devices by a set of aliases.
    @Condition(value = "t.DEV_ALIAS IN (%s)", formatType = "quote")
    private String aliasIn;

    @Column(name = "t.IP_PORT")
    private Integer ipPort;

    @Column(name = "t.FOUR_TO_TWO")
    private Boolean fourToTwo;

    @Column(name = "t.MAC_ADDRESS")
    private String macAddress;

    // The column that the @OrderBy clause sorts on, ascending.
    @Column(name = "t.BUSINESS_ID")
    private Long businessId;

    /** 最新更新日期 **/
    @Condition(value = "t.UPDATE_TIME", equalTag = ">")
    private Date lastUpdateDate;
    
    // Keeps only devices whose t.SN is in the value. lastUpdateDate above adds t.UPDATE_TIME >
    // that date, keeping only rows updated after it.
    @Condition(value="t.SN", equalTag="in")
    private String sns;
    
    @Condition(value="t.SN", equalTag="not in")
    private String notSns;

    // authAreaCode, accDSTimeName and readerName have no mapping, so they are filled separately
    // from the query.
    private String authAreaCode;

    private String accDSTimeName;

    private String readerName;

    public AccDeviceItem() {
        super();
    }

    public AccDeviceItem(Boolean equals) {
        super(equals);
    }
    // Sets id and passes true to BaseItem, the same flag that AccDeviceItem(Boolean) would forward
    // unchanged.
    public AccDeviceItem(String id){
        super(true);
        this.id = id;
    }

    /**
     * GridConfig operates中过滤显示操作
     * 当设备类型是40或400时显示操作
     */
    public boolean  filterOperateByMachineType(){
        // True only for 40 or 400: machineType 400 shows the add-child and look-up-child
        // operations, 10 hides them. The Short is unboxed here, so this method needs machineType
        // set.
        if(this.machineType != 40 && this.machineType != 400){
            return false;
        }
        return true;
    }
    /**
     * GridConfig operates中过滤显示操作
     * 当父设备id不为空且通信类型不为4时显示“修改父设备”操作
     */
    public boolean  filterOperateByParentId(){
        // Order matters: commType is unboxed only after parentDeviceId is known to be non-empty,
        // so a device with no parent returns false without reading commType. Example: parent "p1"
        // with commType 4 gives false; with commType 1 it gives true.
        if(this.parentDeviceId != null && !"".equals(parentDeviceId) && this.commType != 4){
            return true;
        }
        return false;
    }
    /**
     * GridConfig operates中过滤显示操作
     * 当是C6系列时候显示操作WEB配置
     * @return  true:显示
     */
    public boolean filterOperateByCommType(){
        // The null check runs first, so contains is never asked about null. Membership in the C6
        // series collection from AccMqttConstants alone decides the web-config operation.
        if(this.machineType!=null && AccMqttConstants.C6_SERIES_DEVICE_TYPE.contains(this.machineType)) {
            return true;
        }
        return false;
    }



    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getParentAlias() {
        return parentAlias;
    }

    public String getSn() {
        return sn;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public Short getCommType() {
        return commType;
    }

    public String getCommTypeView() {
        return commTypeView;
    }

    public String getNetConnectMode() {
        return netConnectMode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRs485Param() {
        return rs485Param;
    }

    public String getConnectState() {
        return connectState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public String getIsVideoIntercomDevice() {
        return isVideoIntercomDevice;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public Short getMachineType() {
        return machineType;
    }

    public Short getAcpanelType() {
        return acpanelType;
    }

    public String getIds() {
        return ids;
    }

    public String getNotIds() {
        return notIds;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public String getComPort() {
        return comPort;
    }

    public String getComAddress() {
        return comAddress;
    }

    public String getBaudrate() {
        return baudrate;
    }

    public String getCommPwd() {
        return commPwd;
    }

    public Short getIconType() {
        return iconType;
    }

    public String getWgReaderId() {
        return wgReaderId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getAccDSTimeId() {
        return accDSTimeId;
    }

    public String getMasterSlave() {
        return masterSlave;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getAliasIn() {
        return aliasIn;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public Boolean getFourToTwo() {
        return fourToTwo;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getSns() {
        return sns;
    }

    public String getNotSns() {
        return notSns;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public String getAccDSTimeName() {
        return accDSTimeName;
    }

    public String getReaderName() {
        return readerName;
    }

    // Every setter returns this, so calls chain, as in new
    // AccDeviceItem().setAuthAreaId(a).setEnabled(true).
    public AccDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccDeviceItem setParentAlias(String parentAlias) {
        this.parentAlias = parentAlias;
        return this;
    }

    public AccDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AccDeviceItem setCommTypeView(String commTypeView) {
        this.commTypeView = commTypeView;
        return this;
    }

    public AccDeviceItem setNetConnectMode(String netConnectMode) {
        this.netConnectMode = netConnectMode;
        return this;
    }

    public AccDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AccDeviceItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public AccDeviceItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public AccDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public AccDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccDeviceItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public AccDeviceItem setIsVideoIntercomDevice(String isVideoIntercomDevice) {
        this.isVideoIntercomDevice = isVideoIntercomDevice;
        return this;
    }

    public AccDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public AccDeviceItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public AccDeviceItem setAcpanelType(Short acpanelType) {
        this.acpanelType = acpanelType;
        return this;
    }

    public AccDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public AccDeviceItem setNotIds(String notIds) {
        this.notIds = notIds;
        return this;
    }

    public AccDeviceItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public AccDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AccDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AccDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public AccDeviceItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public AccDeviceItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public AccDeviceItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public AccDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public AccDeviceItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public AccDeviceItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public AccDeviceItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public AccDeviceItem setAccDSTimeId(String accDSTimeId) {
        this.accDSTimeId = accDSTimeId;
        return this;
    }

    public AccDeviceItem setMasterSlave(String masterSlave) {
        this.masterSlave = masterSlave;
        return this;
    }

    public AccDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccDeviceItem setAliasIn(String aliasIn) {
        this.aliasIn = aliasIn;
        return this;
    }

    public AccDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public AccDeviceItem setFourToTwo(Boolean fourToTwo) {
        this.fourToTwo = fourToTwo;
        return this;
    }

    public AccDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public AccDeviceItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public AccDeviceItem setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public AccDeviceItem setSns(String sns) {
        this.sns = sns;
        return this;
    }

    public AccDeviceItem setNotSns(String notSns) {
        this.notSns = notSns;
        return this;
    }

    public AccDeviceItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public AccDeviceItem setAccDSTimeName(String accDSTimeName) {
        this.accDSTimeName = accDSTimeName;
        return this;
    }

    public AccDeviceItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }
}
