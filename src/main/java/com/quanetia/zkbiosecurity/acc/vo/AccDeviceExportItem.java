/*
 * Describes one access-control device row for listing and export, declared entirely through
 * annotations rather than code. The class-level @From reads each device as alias t and left-joins
 * the same ACC_DEVICE table as p on t.PARENT_ID, so parentAlias comes from the parent row.
 * @OrderBy sorts rows by t.BUSINESS_ID ascending. Fields with @Column map to selected columns,
 * fields with @GridColumn describe displayed columns, and the two @Condition fields carry filters
 * rather than row data. Each setter returns the same instance, so values can be set in a chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ACC_DEVICE t " + "left join ACC_DEVICE p on t.PARENT_ID = p.id ")
@OrderBy(after ="t.BUSINESS_ID ASC")
public class AccDeviceExportItem extends BaseItem implements  Serializable{

    /**
     * 主键id
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    /**
     * 设备名
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "treexe", label = "common_dev_name", width = "140", sortNo = 1, editPermission="acc:device:edit",editUrl="/accDevice.do?edit")
    private String alias;

    /**
     * 父设备
     */
    @Column(name = "p.DEV_ALIAS")
    @GridColumn(label = "acc_device_parentAlias", width = "140", sortNo = 2, sort = "na")
    private String parentAlias;

    /**
     * 设备序列号
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "115", sortNo = 2)
    private String sn;

    /**
     * 授权区域id
     */
    @Column(name = "t.AUTH_AREA_ID" , equalTag = "=")
    private String authAreaId;

    /**
     * 授权区域名称
     */
    @GridColumn(label = "base_area_name", width = "70", sortNo = 3, sort = "na")
    private String authAreaName;

    /**
     * 通讯类型
     */
    @Column(name = "t.COMM_TYPE")
    private String commType;

    /**
     * 通讯类型
     */
    @GridColumn(label = "common_dev_commType", sortNo = 4)
    private String commTypeView;

    /**
     * 连接方式
     */
    @GridColumn(label = "common_dev_netConnectMode", width = "100",
            format = "0=acc_dev_netModeWired,1=acc_dev_netMode4G,2=acc_dev_netModeWifi", sortNo = 5, sort = "na")
    private String netConnectMode;

    /**
     * IP 地址
     */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 6)
    private String ipAddress;

    /**
     *  rs485参数
     */
    @GridColumn(label = "common_dev_rs485Param", width = "80", sortNo = 7, sort = "na")
    private String rs485Param;

    /**
     *  连接状态
     */
    @GridColumn(label = "common_status", width = "60", sortNo = 8, columnType = "custom",
            convert = "convertConnectState", sort = "na")
    private String connectState;

    /**
     * 设备类型
     */
    @GridColumn(label = "acc_map_device_type", width = "80", sortNo = 9, columnType = "custom",
            convert = "convertDeviceType", sort = "na")
    private String deviceType;

    /**
     * 设备型号
     */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "80", sortNo = 9)
    private String deviceName;

    /**
     * 是否为注册设备
     */
    @Column(name = "t.IS_REGISTRATIONDEVICE")
    @GridColumn(label = "acc_dev_registrationDevice", width = "60", sortNo = 10,
            convert = "convertToIcon", columnType = "custom")
    private String isRegistrationDevice;

    /**
     * 是否为可视对讲设备, 1：是，0：否
     */
    @GridColumn(label = "acc_dev_videoIntercomDevice", width = "100", sortNo = 11)
    private String isVideoIntercomDevice;

    /**
     * 固件版本
     */
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "180", sortNo = 12)
    private String fwVersion;

    /**
     * 权限区域集合
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType="quote")
    private String areaIdIn;
    /**
     * 设备ID 主键
     */
    @Condition(value = "t.ID", equalTag="in")
    private String inId;

    @Column(name = "t.COM_PORT")
    private String comPort;

    @Column(name = "t.COM_ADDRESS")
    private String comAddress;

    @Column(name = "t.BAUDRATE")
    private String baudrate;

    /**
     * The id column is matched with equalTag "=" and is the checkbox column at sortNo 0, which
     * places it before the other grid columns, numbered from 1.
     */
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

    public String getCommType() {
        return commType;
    }

    /**
     * commType holds the raw t.COMM_TYPE value with no grid column, while commTypeView is the grid
     * column with no database column; nothing in this class derives one from the other.
     */
    public String getCommTypeView() {
        return commTypeView;
    }

    /**
     * The grid format maps stored value 0 to acc_dev_netModeWired, 1 to acc_dev_netMode4G and 2 to
     * acc_dev_netModeWifi, so a row holding "1" shows the 4G label key.
     */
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

    /**
     * Comes from t.IS_REGISTRATIONDEVICE and is shown through the convertToIcon converter rather
     * than as plain text.
     */
    public String getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public String getIsVideoIntercomDevice() {
        return isVideoIntercomDevice;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    /**
     * areaIdIn is a filter, not row data: its text replaces %s in t.AUTH_AREA_ID IN (%s) with
     * formatType quote, restricting rows to the listed authorized areas.
     */
    public String getAreaIdIn() {
        return areaIdIn;
    }

    /**
     * inId filters on t.ID with equalTag in, selecting a set of devices by primary key, whereas id
     * matches a single key with "=".
     */
    public String getInId() {
        return inId;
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

    /**
     * Each setter stores the value unchanged and returns this, so a caller can write new
     * AccDeviceExportItem().setId(a).setSn(b) in one expression.
     */
    public AccDeviceExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceExportItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccDeviceExportItem setParentAlias(String parentAlias) {
        this.parentAlias = parentAlias;
        return this;
    }

    public AccDeviceExportItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDeviceExportItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccDeviceExportItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccDeviceExportItem setCommType(String commType) {
        this.commType = commType;
        return this;
    }

    public AccDeviceExportItem setCommTypeView(String commTypeView) {
        this.commTypeView = commTypeView;
        return this;
    }

    public AccDeviceExportItem setNetConnectMode(String netConnectMode) {
        this.netConnectMode = netConnectMode;
        return this;
    }

    public AccDeviceExportItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AccDeviceExportItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public AccDeviceExportItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public AccDeviceExportItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public AccDeviceExportItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccDeviceExportItem setIsRegistrationDevice(String isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public AccDeviceExportItem setIsVideoIntercomDevice(String isVideoIntercomDevice) {
        this.isVideoIntercomDevice = isVideoIntercomDevice;
        return this;
    }

    public AccDeviceExportItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * The area list is stored as given; this class does no splitting, trimming or checking of the
     * ids.
     */
    public AccDeviceExportItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccDeviceExportItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccDeviceExportItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public AccDeviceExportItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public AccDeviceExportItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }
}
