/*
 * Describes one access-control device for pushing, extending BasePushDataItem with twenty-seven
 * fields. They cover identity and ownership, firmware and board data, network and serial
 * connection settings, time zone, enable and mode flags, and links to a reader, a time segment and
 * a parent device. Every setter stores its argument without checks and returns this, so an item
 * can be filled in one chain and read back through the matching getters. Numbers and flags are
 * boxed types, so anything not set reads as null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * ACC控制设备表
 * </p>
 */
public class AccDevicePushDataItem extends BasePushDataItem {
    /**
     * 设备ID
     */
    private String id;

    /**
     * 区域id
     */
    private String authAreaId;

    /**
     * 所属部门
     */
    private Long businessId;

    /**
     * 序列号
     */
    private String sn;

    /**
     * 设备别名
     */
    private String alias;

    /**
     * 设备主机固件版本
     */
    private String fwVersion;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 主板型号
     */
    private Short acpanelType;

    /**
     * 通讯方式
     */
    private Short commType;

    /**
     * 网络连接ip地址
     */
    private String ipAddress;

    /**
     * 网络连接端口号
     */
    private Integer ipPort;

    /**
     * 子网掩码
     */
    private String subnetMask;

    /**
     * 网关
     */
    private String gateway;

    /**
     * 串口
     */
    private Short comPort;

    /**
     * 串口波特率
     */
    private Integer baudrate;

    /**
     * 串口地址
     */
    private Short comAddress;

    /**
     * 通讯密码
     */
    private String commPwd;

    /**
     * 时区名称
     */
    private String timeZone;

    /**
     * 是否启用设备，true：启用，false：禁用
     */
    private Boolean enabled;

    /**
     * 4门转为2门 true:是 false:否
     */
    private Boolean fourToTwo;

    /**
     * 机器类型
     */
    private Short machineType;

    /**
     * 是否是注册设备
     */
    private Boolean isRegistrationDevice;

    /**
     * 设备mac地址
     */
    private String macAddress;

    /**
     * 变身设备类型
     */
    private Short iconType;

    /**
     * 梯控设备关联的韦根读头ID
     */
    private String wgReaderId;

    /**
     * 禁用设备有效时间段
     */
    private Long accDSTimeBid;

    /**
     * 直连设备的父节点ID
     */
    private String parentDeviceId;

    public String getId() {
        return id;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    /**
     * businessId and accDSTimeBid are Long while the other ids here are Strings. An unset Long
     * comes back as null and must be checked before unboxing to long.
     */
    public Long getBusinessId() {
        return businessId;
    }

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * acpanelType, commType, comPort, comAddress, machineType and iconType are boxed Short codes.
     * This class gives them no meaning or range beyond Short's -32768 to 32767.
     */
    public Short getAcpanelType() {
        return acpanelType;
    }

    public Short getCommType() {
        return commType;
    }

    /**
     * The IP address, subnet mask, gateway and MAC address are plain strings with no format check,
     * so a malformed address is stored as given.
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * ipPort is an Integer rather than a Short, so ports above 32767, such as 65535, fit; nothing
     * here limits it to 0 through 65535.
     */
    public Integer getIpPort() {
        return ipPort;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public Short getComPort() {
        return comPort;
    }

    /**
     * baudrate is an Integer because a rate such as 115200 exceeds Short's limit of 32767.
     */
    public Integer getBaudrate() {
        return baudrate;
    }

    public Short getComAddress() {
        return comAddress;
    }

    /**
     * Returns the stored communication password string exactly as it was set, with no encoding
     * applied here.
     */
    public String getCommPwd() {
        return commPwd;
    }

    /**
     * The time zone is a name string, not a java.util.TimeZone, and it is not checked.
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * null means the flag was never set. Code that tests it directly, as in if (getEnabled()),
     * throws NullPointerException in that case.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * The same three-state Boolean rule as for enabled applies to fourToTwo and to
     * isRegistrationDevice.
     */
    public Boolean getFourToTwo() {
        return fourToTwo;
    }

    public Short getMachineType() {
        return machineType;
    }

    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Short getIconType() {
        return iconType;
    }

    public String getWgReaderId() {
        return wgReaderId;
    }

    public Long getAccDSTimeBid() {
        return accDSTimeBid;
    }

    /**
     * parentDeviceId is only a String id; no link to another AccDevicePushDataItem is kept, so
     * resolving the parent is left to the reader.
     */
    public String getParentDeviceId() {
        return parentDeviceId;
    }

    /**
     * Setters return this, so new
     * AccDevicePushDataItem().setSn(sn).setIpPort(8080).setEnabled(true) builds one filled item.
     */
    public AccDevicePushDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDevicePushDataItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccDevicePushDataItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public AccDevicePushDataItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDevicePushDataItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccDevicePushDataItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public AccDevicePushDataItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccDevicePushDataItem setAcpanelType(Short acpanelType) {
        this.acpanelType = acpanelType;
        return this;
    }

    public AccDevicePushDataItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AccDevicePushDataItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * An int argument such as 8080 autoboxes into the Integer parameter; passing null clears the
     * port.
     */
    public AccDevicePushDataItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public AccDevicePushDataItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AccDevicePushDataItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public AccDevicePushDataItem setComPort(Short comPort) {
        this.comPort = comPort;
        return this;
    }

    public AccDevicePushDataItem setBaudrate(Integer baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public AccDevicePushDataItem setComAddress(Short comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public AccDevicePushDataItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public AccDevicePushDataItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public AccDevicePushDataItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AccDevicePushDataItem setFourToTwo(Boolean fourToTwo) {
        this.fourToTwo = fourToTwo;
        return this;
    }

    public AccDevicePushDataItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public AccDevicePushDataItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public AccDevicePushDataItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public AccDevicePushDataItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public AccDevicePushDataItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    /**
     * Takes a Long, so a literal needs the L suffix, as in setAccDSTimeBid(5L), or an already
     * boxed value.
     */
    public AccDevicePushDataItem setAccDSTimeBid(Long accDSTimeBid) {
        this.accDSTimeBid = accDSTimeBid;
        return this;
    }

    public AccDevicePushDataItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }
}
