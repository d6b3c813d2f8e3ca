/*
 * Serves both as a row of the elevator device grid and as a query filter for device lookups. It
 * reads ELE_DEVICE with left joins to elevator, elevator group and building, so devices without an
 * elevator still appear with the joined fields null, and orders rows by t.CREATE_TIME. @GridConfig
 * attaches three row operations: edit and delete, which call /eleDevice.do, and a custom bind or
 * unbind channel action gated by the eleShowBindChannel filter. Many @Column fields, such as
 * network and serial settings, are loaded with the row but not shown in the grid. @Condition and
 * "in"/"not in" fields only narrow the result. Every setter returns this, so filters can be
 * chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电梯设备表
 */
@From(after = "ELE_DEVICE t left join ele_elevator ee on t.elevator_id = ee.id left join ele_elevator_group eeg on ee.group_id = eeg.id left join ele_building eb on eeg.building_id = eb.id ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 535, winWidth = 460, minWidth = "170", operates = {
        @GridOperate(type = "edit", permission = "ele:device:edit", url = "/eleDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ele:device:del", url = "/eleDevice.do?del", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "ele:device:bindChannel", filter = "eleShowBindChannel", click = "eleDeviceBindChannel", label = "ele_dev_bindOrUnbindChannel")
})
public class EleDeviceItem extends BaseItem
{

    // Device primary key and checkbox column. Unlike the export item, no equalTag is given here.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Restricts the query to a set of device IDs with an "in" test on t.ID. The id field above
    // handles a single ID.
    @Column(name = "t.ID", equalTag = "in")
    private String idIn;
    /**
     * 电梯设备名称
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "100", sortNo = 1, editPermission = "ele:device:edit", editUrl = "/eleDevice.do?edit")
    private String alias;

    // The value fills the %s of an IN list over t.DEV_ALIAS, with formatType "quote", so devices
    // can be selected by several names at once.
    @Condition(value = "t.DEV_ALIAS IN (%s)", formatType = "quote")
    private String aliasIn;

    /**
     * 电梯设备序列号
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "100", sortNo = 2)
    private String sn;

    /**
     * 电梯名称
     */
    @Column(name = "ee.ELEVATOR_NAME")
    @GridColumn(label = "ele_elevator_car", width = "100")
    private String elevatorName;

    /**
     * 所属楼宇名称
     */
    @Column(name = "eb.NAME")
    private String buildingName;

    /**
     * 区域名称
     */
    @GridColumn(label = "base_area_name", width = "100", sortNo = 3, sort = "na")
    private String authAreaName;
    /**
     * 通信类型(1:TCP/IP,2:RS485,3:HTTP,4:MQTT)
     */
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "common_dev_commType", width = "150", sortNo = 4, format = "1=TCP/IP,2=RS485,3=HTTP,4=MQTT")
    private Short commType;

    /**
     * ip地址
     */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 5)
    private String ipAddress;

    /**
     * 连接状态
     */
    @GridColumn(label = "common_status", width = "60", sortNo = 6, columnType = "custom", convert = "convertConnectState", sort = "na")
    private String connectState;

    /**
     * rs485通信参数
     */
    @GridColumn(label = "common_dev_rs485Param", width = "120", sortNo = 7)
    private String rs485Param;

    /**
     * 启用状态
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * 电梯设备型号
     */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "100", sortNo = 8)
    private String deviceName;

    /**
     * 固件版本
     */
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "150", sortNo = 9)
    private String fwVersion;

    /**
     * id
     */
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String channelId;
    // Has no @Column, so the query never fills it. The same eleShowBindChannel name guards both
    // this header and the bind-channel operation. Because isExportExcel is false, it is left out
    // of the spreadsheet. The channelId field above reads t.ID, so it carries the device key.
    @GridColumn(label = "ele_dev_boundChannel", width = "150", sort = "na", sortNo = 10, isExportExcel = false, showHeader = "eleShowBindChannel")
    private String channelName;

    // The COM_PORT, BAUDRATE and COM_ADDRESS columns are read but have no @GridColumn. They travel
    // with the item and are not shown as columns.
    @Column(name = "t.COM_PORT")
    private String comPort;

    @Column(name = "t.BAUDRATE")
    private String baudrate;

    @Column(name = "t.COM_ADDRESS")
    private String comAddress;

    // TCP port read from t.IP_PORT. It is kept apart from ipAddress, which is the only network
    // field shown in the grid.
    @Column(name = "t.IP_PORT")
    private String ipPort;

    @Column(name = "t.DEVICE_MODE")
    private String deviceMode;

    // Read from t.COMM_PWD with the rest of the row. It has no @GridColumn, so it is not a grid or
    // export column.
    @Column(name = "t.COMM_PWD")
    private String commPwd;

    // Stored as a Short, so values must fit -32768 to 32767. It pairs with relayPerBoard below.
    @Column(name = "t.EXT_BOARD_COUNT")
    private Short extBoardCount;

    @Column(name = "t.RELAY_PER_BOARD")
    private Short relayPerBoard;

    // Here an area filter uses an "in" test, where the export item uses "=". The areaIdIn
    // @Condition further down offers a quoted IN list over the same column.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;

    // Has no @Column or @Condition, so it is neither loaded by the query nor used as a filter. It
    // only carries a value set by a caller.
    private String clearAllData;

    // Numeric machine type read from t.MACHINE_TYPE as a Short. It is null when the column is
    // null.
    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;

    // SUBNET_MASK, GATEWAY and TIME_ZONE are network and clock settings loaded with the row but
    // not displayed.
    @Column(name = "t.SUBNET_MASK")
    private String subnetMask;

    @Column(name = "t.GATEWAY")
    private String gateway;

    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    // Read from t.DSTIME_ID. The field name differs from the column name, so searching for one
    // will not find the other.
    @Column(name = "t.DSTIME_ID")
    private String eleDSTimeId;

    // Comes from the joined elevator group, not from ELE_DEVICE. Because of the left joins, it is
    // null for a device whose elevator or group is missing.
    @Column(name = "eeg.BUILDING_ID")
    private String buildingId;

    // Read from ELE_DEVICE itself, so unlike buildingId it is present even when the join to
    // ele_elevator finds no row.
    @Column(name = "t.ELEVATOR_ID")
    private String elevatorId;

    // Not annotated, so the query neither loads it nor filters on it.
    private String acpanelOptions;

    /**
     * 查询区域entityId集合
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Excludes the given device IDs with a "not in" test on t.ID. It can be combined with idIn.
    @Column(name = "t.ID", equalTag = "not in")
    private String idNotIn;

    // Not annotated, so it is not mapped to any column or condition.
    private String authAreaCode;

    // Filters by user. The subquery lists the AUTH_AREA_ID values assigned to this user in
    // AUTH_USER_AREA and keeps rows whose t.AUTH_AREA_ID is among them. In a MessageFormat-style pattern the
    // doubled quotes become literal single quotes around {0}. For example, userId abc yields WHERE
    // ud.AUTH_USER_ID='abc'.
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // The no-argument constructor leaves every field null and lets BaseItem apply its defaults.
    public EleDeviceItem() { }

    // Passes the flag straight to BaseItem and sets no fields.
    public EleDeviceItem(Boolean equals) {
        super(equals);
    }

    // Calls super(true), like EleDeviceItem(Boolean.TRUE), and then sets only id. This makes it a
    // lookup by a single device key.
    public EleDeviceItem(String id)
    {
        super(true);
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public String getIdIn()
    {
        return idIn;
    }

    public String getAlias()
    {
        return alias;
    }

    public String getAliasIn() {
        return aliasIn;
    }

    public String getSn()
    {
        return sn;
    }

    public String getElevatorName()
    {
        return elevatorName;
    }

    public String getBuildingName()
    {
        return buildingName;
    }

    public String getAuthAreaName()
    {
        return authAreaName;
    }

    // Returns the raw Short code. For example, 2 is rendered as RS485 through the grid format.
    // Callers must handle null before unboxing.
    public Short getCommType()
    {
        return commType;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public String getConnectState()
    {
        return connectState;
    }

    public String getRs485Param()
    {
        return rs485Param;
    }

    // A Boolean wrapper, so it returns null when t.ENABLED is null. Unboxing null throws
    // NullPointerException.
    public Boolean getEnabled()
    {
        return enabled;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public String getFwVersion()
    {
        return fwVersion;
    }

    public String getChannelId()
    {
        return channelId;
    }

    public String getChannelName()
    {
        return channelName;
    }

    public String getComPort()
    {
        return comPort;
    }

    public String getBaudrate()
    {
        return baudrate;
    }

    public String getComAddress()
    {
        return comAddress;
    }

    public String getIpPort()
    {
        return ipPort;
    }

    public String getDeviceMode()
    {
        return deviceMode;
    }

    public String getCommPwd()
    {
        return commPwd;
    }

    // Returns null when t.EXT_BOARD_COUNT is null. Arithmetic with relayPerBoard must check both
    // values first.
    public Short getExtBoardCount()
    {
        return extBoardCount;
    }

    public Short getRelayPerBoard()
    {
        return relayPerBoard;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getClearAllData() {
        return clearAllData;
    }

    public Short getMachineType() {
        return machineType;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getEleDSTimeId() {
        return eleDSTimeId;
    }

    public String getBuildingId()
    {
        return buildingId;
    }

    public String getElevatorId()
    {
        return elevatorId;
    }

    public String getAcpanelOptions()
    {
        return acpanelOptions;
    }

    public String getAreaIdIn()
    {
        return areaIdIn;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getAuthAreaCode()
    {
        return authAreaCode;
    }

    public String getUserId()
    {
        return userId;
    }

    // Like every setter here, it returns this so filters can be chained, for example new
    // EleDeviceItem().setIdIn(ids).setAreaIdIn(areas).
    public EleDeviceItem setId(String id)
    {
        this.id = id;
        return this;
    }

    public EleDeviceItem setIdIn(String idIn)
    {
        this.idIn = idIn;
        return this;
    }

    public EleDeviceItem setAlias(String alias)
    {
        this.alias = alias;
        return this;
    }

    public EleDeviceItem setAliasIn(String aliasIn) {
        this.aliasIn = aliasIn;
        return this;
    }

    public EleDeviceItem setSn(String sn)
    {
        this.sn = sn;
        return this;
    }

    public EleDeviceItem setElevatorName(String elevatorName)
    {
        this.elevatorName = elevatorName;
        return this;
    }

    public EleDeviceItem setBuildingName(String buildingName)
    {
        this.buildingName = buildingName;
        return this;
    }

    public EleDeviceItem setAuthAreaName(String authAreaName)
    {
        this.authAreaName = authAreaName;
        return this;
    }

    public EleDeviceItem setCommType(Short commType)
    {
        this.commType = commType;
        return this;
    }

    public EleDeviceItem setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
        return this;
    }

    public EleDeviceItem setConnectState(String connectState)
    {
        this.connectState = connectState;
        return this;
    }

    public EleDeviceItem setRs485Param(String rs485Param)
    {
        this.rs485Param = rs485Param;
        return this;
    }

    public EleDeviceItem setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public EleDeviceItem setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
        return this;
    }

    public EleDeviceItem setFwVersion(String fwVersion)
    {
        this.fwVersion = fwVersion;
        return this;
    }

    public EleDeviceItem setChannelId(String channelId)
    {
        this.channelId = channelId;
        return this;
    }

    public EleDeviceItem setChannelName(String channelName)
    {
        this.channelName = channelName;
        return this;
    }

    public EleDeviceItem setComPort(String comPort)
    {
        this.comPort = comPort;
        return this;
    }

    public EleDeviceItem setBaudrate(String baudrate)
    {
        this.baudrate = baudrate;
        return this;
    }

    public EleDeviceItem setComAddress(String comAddress)
    {
        this.comAddress = comAddress;
        return this;
    }

    public EleDeviceItem setIpPort(String ipPort)
    {
        this.ipPort = ipPort;
        return this;
    }

    public EleDeviceItem setDeviceMode(String deviceMode)
    {
        this.deviceMode = deviceMode;
        return this;
    }

    public EleDeviceItem setCommPwd(String commPwd)
    {
        this.commPwd = commPwd;
        return this;
    }

    public EleDeviceItem setExtBoardCount(Short extBoardCount)
    {
        this.extBoardCount = extBoardCount;
        return this;
    }

    public EleDeviceItem setRelayPerBoard(Short relayPerBoard)
    {
        this.relayPerBoard = relayPerBoard;
        return this;
    }

    // The stored value feeds the "in" test on t.AUTH_AREA_ID, not an equality match.
    public EleDeviceItem setAuthAreaId(String authAreaId)
    {
        this.authAreaId = authAreaId;
        return this;
    }

    public EleDeviceItem setClearAllData(String clearAllData)
    {
        this.clearAllData = clearAllData;
        return this;
    }

    public EleDeviceItem setMachineType(Short machineType)
    {
        this.machineType = machineType;
        return this;
    }

    public EleDeviceItem setSubnetMask(String subnetMask)
    {
        this.subnetMask = subnetMask;
        return this;
    }

    public EleDeviceItem setGateway(String gateway)
    {
        this.gateway = gateway;
        return this;
    }

    public EleDeviceItem setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
        return this;
    }

    public EleDeviceItem setEleDSTimeId(String eleDSTimeId)
    {
        this.eleDSTimeId = eleDSTimeId;
        return this;
    }

    public EleDeviceItem setBuildingId(String buildingId)
    {
        this.buildingId = buildingId;
        return this;
    }

    public EleDeviceItem setElevatorId(String elevatorId)
    {
        this.elevatorId = elevatorId;
        return this;
    }

    public EleDeviceItem setAcpanelOptions(String acpanelOptions)
    {
        this.acpanelOptions = acpanelOptions;
        return this;
    }

    public EleDeviceItem setAreaIdIn(String areaIdIn)
    {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleDeviceItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;

    }

    public EleDeviceItem setAuthAreaCode(String authAreaCode)
    {
        this.authAreaCode = authAreaCode;
        return this;
    }

    // The value replaces {0} in the AUTH_USER_AREA subquery, limiting results to that user's
    // areas. It returns this.
    public EleDeviceItem setUserId(String userId)
    {
        this.userId = userId;
        return this;
    }
}
