/*
 * Represents one access-control device row read from ACC_DEVICE, together with filter inputs and
 * the layout and row operations of the device grid. Fields with @Column hold selected device
 * columns. Fields with @Condition, or with an equalTag of in or not in, narrow the query. Fields
 * with only @GridColumn or no annotation are not read from any column in this class; examples are
 * area name, network mode, RS485 parameters, connection state, area code, DST name, reader name
 * and masterSlave. Both constructors defer to BaseItem, and every setter returns the item itself,
 * so values can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
@GridConfig(operate = true, idField = "id", winHeight = 430, winWidth = 500, minWidth = "140",
        operates = {
                @GridOperate(type = "edit", permission = "acc:device:edit", url = "/accDevice.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "acc:device:del", url = "/accDevice.do?del&alias=(alias)", label = "common_op_del"),
                @GridOperate(type = "custom", permission = "acc:device:addChildDevice", showConvertor = "filterOperateByMachineType", click = "accAddChildDevice", label = "acc_dev_addChildDevice"),
                @GridOperate(type = "custom", permission = "acc:device:modParentDevice", showConvertor = "filterOperateByParentId", click = "accModParentDevice", label = "acc_dev_modParentDevice"),
                @GridOperate(type = "custom", permission = "acc:device:configParentDevice", filter="accDeviceConfigParentDevice", click = "accConfigParentDevice", label = "acc_dev_configParentDevice"),
                @GridOperate(type = "custom", showConvertor = "filterOperateByMachineType", click = "accLookUpChildDevice", label = "acc_dev_lookUpChildDevice")
        })
public class OfficeConferen4AccDeviceItem extends BaseItem implements Serializable {

    /**
     * id
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    /**
     * 序号
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    /**
     * 设备名称
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "140", sortNo = 1, editPermission = "acc:device:edit", editUrl = "/accDevice.do?edit")
    private String alias;

    /**
     * 序列号
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "100", sortNo = 2)
    private String sn;

    /**
     * 区域Id
     */
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;

    /**
     * 区域名
     */
    @GridColumn(label = "base_area_name", width = "90", sortNo = 3, sort = "na")
    private String authAreaName;

    /**
     * 连接类型
     */
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "common_dev_commType", show = false, width = "140", format = "1=TCP/IP,2=RS485,3=HTTP", sortNo = 4)
    private Short commType;

    /**
     * 网络模式
     */
    @GridColumn(label = "common_dev_netConnectMode", width = "160", format = "0=acc_dev_netModeWired,1=acc_dev_netMode4G,2=acc_dev_netModeWifi", sortNo = 5, sort = "na")
    private String netConnectMode;

    /**
     * IP地址
     */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 6)
    private String ipAddress;

    /**
     * RS485参数
     */
    @GridColumn(label = "common_dev_rs485Param", width = "140", sortNo = 7, sort = "na", show = false)
    private String rs485Param;

    /**
     * 连接状态
     */
    @GridColumn(label = "common_status", width = "60", sortNo = 8, columnType = "custom", convert = "convertConnectState", sort = "na")
    private String connectState;

    /**
     * 设备型号
     */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "120", sortNo = 9)
    private String deviceName;

    /**
     * 是否为注册设备
     */
    @Column(name = "t.IS_REGISTRATIONDEVICE")
    @GridColumn(label = "acc_dev_registrationDevice", width = "120", sortNo = 10, convert = "convertToIcon", columnType = "custom")
    private Boolean isRegistrationDevice;

    /**
     * 固件版本号
     */
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "200", sortNo = 11, show = false)
    private String fwVersion;

    /**
     * 机器型号
     */
    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;

    /**
     * 门禁控制板型号
     */
    @Column(name = "t.ACPANEL_TYPE")
    private Short acpanelType;

    /**
     * 以逗号分隔
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    /**
     * 以逗号分隔，排除这些id
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notIds;

    /**
     * 父设备id
     */
    @Column(name = "t.PARENT_ID", equalTag = "=")
    private String parentDeviceId;

    /**
     * 是否启用设备
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * 子网掩码
     */
    @Column(name = "t.SUBNET_MASK")
    private String subnetMask;

    /**
     * TCP网关
     */
    @Column(name = "t.GATEWAY")
    private String gateway;

    /**
     * com连接具体com口
     */
    @Column(name = "t.COM_PORT")
    private String comPort;

    /**
     * RS485地址
     */
    @Column(name = "t.COM_ADDRESS")
    private String comAddress;

    /**
     * 波特率
     */
    @Column(name = "t.BAUDRATE")
    private String baudrate;

    /**
     * 设备通信密码
     */
    @Column(name = "t.COMM_PWD")
    private String commPwd;

    /**
     * 设备图标样式
     */
    @Column(name = "t.ICON_TYPE")
    private Short iconType;

    /**
     * 韦根读头id
     */
    @Column(name = "t.WG_READER_ID")
    private String wgReaderId;

    /**
     * 时区
     */
    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    /**
     * 夏令时id
     */
    @Column(name = "t.DSTIME_ID")
    private String accDSTimeId;

    // Carries no annotation, so nothing in this class ties it to a column or grid cell; it only
    // holds what setMasterSlave stores.
    private String masterSlave;

    /**
     * 以逗号分隔
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * ip端口号
     */
    @Column(name = "t.IP_PORT")
    private Integer ipPort;

    /**
     * RS485 232标志位
     */
    @Column(name = "t.FOUR_TO_TWO")
    private Boolean fourToTwo;

    /**
     * 所属区域编码
     */
    private String authAreaCode;

    /**
     * 夏令时名
     */
    private String accDSTimeName;

    // Like masterSlave, it has no annotation and is filled only through setReaderName.
    private String readerName;

    // Leaves every field null; values arrive through the chained setters.
    public OfficeConferen4AccDeviceItem() {
    }

    // Passes the flag straight to the BaseItem constructor; what it changes is decided there, not
    // in this class.
    public OfficeConferen4AccDeviceItem(Boolean equals) {
        super(equals);
    }

    public String getId() {
        return id;
    }

    // The ra column has no column mapping and uses columnType ra; it shares sortNo 0 with the
    // checkbox column of id.
    public String getRa() {
        return ra;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    // Mapped with equalTag in, so as a filter it can hold several area ids; areaIdIn offers a
    // second route on the same column through a quoted IN fragment.
    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    // The grid shows 1, 2 and 3 as TCP/IP, RS485 and HTTP, and a null or any other value has no
    // entry in that list; the column is hidden by default.
    public Short getCommType() {
        return commType;
    }

    // Not mapped to any column, so it stays null unless setNetConnectMode is called; when set, the
    // grid maps 0, 1 and 2 to its wired, 4G and Wi-Fi label keys.
    public String getNetConnectMode() {
        return netConnectMode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRs485Param() {
        return rs485Param;
    }

    // No column mapping; the grid renders whatever is set here through the convertConnectState
    // custom converter.
    public String getConnectState() {
        return connectState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    // A boxed Boolean, so it is null when nothing was set; the grid draws it through the
    // convertToIcon custom converter.
    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    // Read from t.MACHINE_TYPE but not listed in the grid.
    public Short getMachineType() {
        return machineType;
    }

    public Short getAcpanelType() {
        return acpanelType;
    }

    // Bound to t.ID with equalTag in, while notIds binds the same column with not in.
    public String getIds() {
        return ids;
    }

    public String getNotIds() {
        return notIds;
    }

    // Uses equalTag =, so as a filter it matches one parent id exactly rather than a list.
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

    // Held as a String, not a number, so it is stored exactly as the column or caller supplies it.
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

    // The id comes from t.DSTIME_ID, but accDSTimeName has no column, so the name is only present
    // when setAccDSTimeName is called.
    public String getAccDSTimeId() {
        return accDSTimeId;
    }

    public String getMasterSlave() {
        return masterSlave;
    }

    // Unlike authAreaId, this goes through a @Condition fragment with quote formatting on
    // t.AUTH_AREA_ID.
    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    // A boxed Boolean read from t.FOUR_TO_TWO, so null is possible as well as true and false.
    public Boolean getFourToTwo() {
        return fourToTwo;
    }

    // Has no annotation, so it holds only what setAuthAreaCode stores.
    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public String getAccDSTimeName() {
        return accDSTimeName;
    }

    public String getReaderName() {
        return readerName;
    }

    // Returns this so calls can be chained, e.g. new
    // OfficeConferen4AccDeviceItem().setId(id).setAlias(alias). Each setter below follows the same
    // pattern and stores its argument without any check, so null or out-of-range values pass
    // through unchanged.
    public OfficeConferen4AccDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfficeConferen4AccDeviceItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public OfficeConferen4AccDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    // Takes a Short, so an int literal must be cast first, as in setCommType((short) 1), which the
    // grid shows as TCP/IP.
    public OfficeConferen4AccDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public OfficeConferen4AccDeviceItem setNetConnectMode(String netConnectMode) {
        this.netConnectMode = netConnectMode;
        return this;
    }

    public OfficeConferen4AccDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public OfficeConferen4AccDeviceItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public OfficeConferen4AccDeviceItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public OfficeConferen4AccDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public OfficeConferen4AccDeviceItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public OfficeConferen4AccDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public OfficeConferen4AccDeviceItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAcpanelType(Short acpanelType) {
        this.acpanelType = acpanelType;
        return this;
    }

    public OfficeConferen4AccDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public OfficeConferen4AccDeviceItem setNotIds(String notIds) {
        this.notIds = notIds;
        return this;
    }

    public OfficeConferen4AccDeviceItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public OfficeConferen4AccDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public OfficeConferen4AccDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public OfficeConferen4AccDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public OfficeConferen4AccDeviceItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public OfficeConferen4AccDeviceItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public OfficeConferen4AccDeviceItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public OfficeConferen4AccDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public OfficeConferen4AccDeviceItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public OfficeConferen4AccDeviceItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public OfficeConferen4AccDeviceItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAccDSTimeId(String accDSTimeId) {
        this.accDSTimeId = accDSTimeId;
        return this;
    }

    public OfficeConferen4AccDeviceItem setMasterSlave(String masterSlave) {
        this.masterSlave = masterSlave;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    // Stores any Integer, including null or a negative number, with no port range check.
    public OfficeConferen4AccDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public OfficeConferen4AccDeviceItem setFourToTwo(Boolean fourToTwo) {
        this.fourToTwo = fourToTwo;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public OfficeConferen4AccDeviceItem setAccDSTimeName(String accDSTimeName) {
        this.accDSTimeName = accDSTimeName;
        return this;
    }

    // Like the other setters, it returns the same item so the chain can continue.
    public OfficeConferen4AccDeviceItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

}
