/*
 * Holds one row of ELE_DEVICE, aliased t, as a value object, with the building name taken from a
 * joined table. Three constructors prepare the item, and the id constructor also switches on
 * BaseItem's equals flag. authAreaId and areaIdIn both act on AUTH_AREA_ID as filters, in two
 * different ways. Getters come first, then setters that return this.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ele_building is left-joined as eb on eb.id = t.building_id, so a device with no matching
 * building still appears, with buildingName null. Rows are ordered by CREATE_TIME ascending,
 * oldest first, unlike the other device items.
 */
@From(after = "ELE_DEVICE t left join ele_building eb on eb.id = t.building_id")
@OrderBy(after = "t.CREATE_TIME ASC")
public class DefenceGetEleDeviceItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;							//ID
    @Column(name = "t.DEV_ALIAS")
    private String alias;                 //设备别名
    @Column(name = "t.SN")
    private String sn;                    //序列号_电子设备
    /**
     * buildingName reads eb.NAME from the joined table, not from ELE_DEVICE itself.
     */
    @Column(name = "eb.NAME")
    private String buildingName;          //建筑名
    /**
     * No column fills authAreaName, and the same holds for rs485Param, channelName, clearAllData,
     * acpanelOptions and authAreaCode. These values come only from setters.
     */
    private String authAreaName;            //认证区域名_并列
    @Column(name = "t.COMM_TYPE")
    private Short commType;                    //通讯方式
    @Column(name = "t.IP_ADDRESS")
    private String ipAddress;                    //IP地址
    private String rs485Param;                   //RS485配置参数
    @Column(name = "t.ENABLED")
    private Boolean enabled;                   //设备使能
    @Column(name = "t.DEVICE_NAME")
    private String deviceName;                   //设备型号
    @Column(name = "t.FW_VERSION")
    private String fwVersion;                   //固件版本号_电子设备

    /**
     * channelId names t.ID, the same column as id, so both fields hold the device ID. show = false
     * keeps this second copy out of the grid.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String channelId;					//ID
    private String channelName;
    @Column(name = "t.COM_PORT")
    private String comPort;
    @Column(name = "t.BAUDRATE")
    private String baudrate;
    @Column(name = "t.COM_ADDRESS")
    private String comAddress;
    @Column(name = "t.IP_PORT")
    private String ipPort;
    @Column(name = "t.DEVICE_MODE")
    private String deviceMode;
    @Column(name = "t.COMM_PWD")
    private String commPwd;
    @Column(name = "t.EXT_BOARD_COUNT")
    private Short extBoardCount;
    @Column(name = "t.RELAY_PER_BOARD")
    private Short relayPerBoard;
    /**
     * authAreaId carries equalTag "in" on AUTH_AREA_ID, so it works as a membership filter as well
     * as a mapped field.
     */
    @Column(name = "t.AUTH_AREA_ID",equalTag = "in")
    private String authAreaId;                    //区域id_电子设备
    private String clearAllData;

    //-----------------------------------------------@
    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;                    	//设备类型
    @Column(name = "t.SUBNET_MASK")
    private String subnetMask;									//子网掩码
    @Column(name = "t.GATEWAY")
    private String gateway;										//网关
    @Column(name = "t.BUILDING_ID")
    private String buildingId;
    private String acpanelOptions;

    /**
     * areaIdIn supplies the text for the %s placeholder in "t.AUTH_AREA_ID IN (%s)", with
     * formatType "quote".
     */
    @Condition(formatType = "quote", value = "t.AUTH_AREA_ID IN (%s)")
    private String areaIdIn;

    /**
     * Like authAreaName, this field has no column and is only filled through its setter.
     */
    private String authAreaCode;							//区域编码

    /**
     * Leaves every field null and the BaseItem state at its default.
     */
    public DefenceGetEleDeviceItem() {
    }

    /**
     * Passes the flag unchanged to the BaseItem constructor, which decides what it means.
     */
    public DefenceGetEleDeviceItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls super(true) before storing id, so new DefenceGetEleDeviceItem("x") gives the same
     * state as new DefenceGetEleDeviceItem(true).setId("x").
     */
    public DefenceGetEleDeviceItem(String id) {
        super(true);
        this.id = id;
    }
    //-----------------------------------------------

    public String getId() {
        return id;
    }

    /**
     * Getters return fields as stored; buildingName is null when the left join finds no building.
     */
    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public Short getCommType() {
        return commType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRs485Param() {
        return rs485Param;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getComPort() {
        return comPort;
    }

    public String getBaudrate() {
        return baudrate;
    }

    public String getComAddress() {
        return comAddress;
    }

    public String getIpPort() {
        return ipPort;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public String getCommPwd() {
        return commPwd;
    }

    public Short getExtBoardCount() {
        return extBoardCount;
    }

    public Short getRelayPerBoard() {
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

    public String getBuildingId() {
        return buildingId;
    }

    public String getAcpanelOptions() {
        return acpanelOptions;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    /**
     * Stores the argument unchanged and returns this, as every setter below does, with no null or
     * format check.
     */
    public DefenceGetEleDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public DefenceGetEleDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public DefenceGetEleDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public DefenceGetEleDeviceItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public DefenceGetEleDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public DefenceGetEleDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public DefenceGetEleDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public DefenceGetEleDeviceItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public DefenceGetEleDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DefenceGetEleDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public DefenceGetEleDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * channelId and id are stored separately. Setting one does not change the other, even though
     * both map to t.ID.
     */
    public DefenceGetEleDeviceItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public DefenceGetEleDeviceItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public DefenceGetEleDeviceItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public DefenceGetEleDeviceItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public DefenceGetEleDeviceItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public DefenceGetEleDeviceItem setIpPort(String ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public DefenceGetEleDeviceItem setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
        return this;
    }

    public DefenceGetEleDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public DefenceGetEleDeviceItem setExtBoardCount(Short extBoardCount) {
        this.extBoardCount = extBoardCount;
        return this;
    }

    public DefenceGetEleDeviceItem setRelayPerBoard(Short relayPerBoard) {
        this.relayPerBoard = relayPerBoard;
        return this;
    }

    public DefenceGetEleDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public DefenceGetEleDeviceItem setClearAllData(String clearAllData) {
        this.clearAllData = clearAllData;
        return this;
    }

    public DefenceGetEleDeviceItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public DefenceGetEleDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public DefenceGetEleDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public DefenceGetEleDeviceItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public DefenceGetEleDeviceItem setAcpanelOptions(String acpanelOptions) {
        this.acpanelOptions = acpanelOptions;
        return this;
    }

    /**
     * The String is stored as given and is later placed into the IN clause's %s slot.
     */
    public DefenceGetEleDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public DefenceGetEleDeviceItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }
}
