/*
 * Carries one access-control device's settings and state between the service layer and its
 * callers; Acc4AccHotelLevelService.getDevByLevel returns a list of these, and its default returns
 * an empty list. Every field is an object type left null until its setter runs, and each setter
 * returns this so values chain onto one instance. Beside the single-device fields id, sn and
 * authAreaId sit the plural-named string fields ids, sns, snsNotIn and areaIdIn, and each of these
 * is set independently of the others.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

/**
 * No equals or hashCode is declared, so two items with the same id and sn stay distinct in a
 * HashSet or as map keys; compare by getId or getSn instead.
 */
public class Acc4HotelDeviceItem {
    /**
     * Plain String id; nothing in this class generates or validates it.
     */
    private String id;
    private String alias;
    /**
     * sn and sns are independent: setting one does not update the other.
     */
    private String sn;
    private String authAreaId;
    private String authAreaName;
    /**
     * Boxed Short: getCommType returns null when unset, and assigning that null to a short throws
     * NullPointerException.
     */
    private Short commType;
    private String netConnectMode;
    private String ipAddress;
    private String rs485Param;
    /**
     * connectState is a plain String; this class keeps whatever value the caller sets and does not
     * track changes to it.
     */
    private String connectState;
    private String deviceName;
    /**
     * The accessors are named getIsRegistrationDevice and setIsRegistrationDevice, so bean-based
     * mappers see a property called isRegistrationDevice, not registrationDevice.
     */
    private Boolean isRegistrationDevice;
    private String fwVersion;
    /**
     * A Long counter held as given; nothing in this class increments it.
     */
    private Long cmdCount;
    private Short machineType;
    /**
     * machineType and acpanelType are separate Short codes; this class does not derive one from
     * the other.
     */
    private Short acpanelType;
    private String ids;
    private String parentDeviceId;
    private Boolean enabled;
    private String subnetMask;
    private String gateway;
    private String comPort;
    private String comAddress;
    private String baudrate;
    private String commPwd;
    private Short iconType;
    private String wgReaderId;
    private String timeZone;
    private String accDSTimeId;
    private String masterSlave;
    private String areaIdIn;
    /**
     * ipPort is an Integer, while comPort, baudrate and comAddress are Strings, so the serial
     * settings need parsing before numeric use.
     */
    private Integer ipPort;
    private Boolean fourToTwo;
    private String macAddress;
    /**
     * businessId is a Long, unlike the String id, so the two identifiers are not interchangeable.
     */
    private Long businessId;
    /**
     * lastUpdateDate is a mutable java.util.Date that the getter and setter share by reference
     * with callers.
     */
    private Date lastUpdateDate;
    private String userId;
    private String authAreaCode;
    private String accDSTimeName;
    private String readerName;
    private String sns;
    private String snsNotIn;

    /**
     * The no-argument constructor leaves every field null.
     */
    public Acc4HotelDeviceItem() {
    }

    public String getId() {
        return this.id;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getSn() {
        return this.sn;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getAuthAreaName() {
        return this.authAreaName;
    }

    public Short getCommType() {
        return this.commType;
    }

    public String getNetConnectMode() {
        return this.netConnectMode;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getRs485Param() {
        return this.rs485Param;
    }

    public String getConnectState() {
        return this.connectState;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Returns the Boolean as stored; a caller testing it with if must handle null first.
     */
    public Boolean getIsRegistrationDevice() {
        return this.isRegistrationDevice;
    }

    public String getFwVersion() {
        return this.fwVersion;
    }

    public Long getCmdCount() {
        return this.cmdCount;
    }

    public Short getMachineType() {
        return this.machineType;
    }

    public Short getAcpanelType() {
        return this.acpanelType;
    }

    public String getIds() {
        return this.ids;
    }

    public String getParentDeviceId() {
        return this.parentDeviceId;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getSubnetMask() {
        return this.subnetMask;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getComPort() {
        return this.comPort;
    }

    public String getComAddress() {
        return this.comAddress;
    }

    public String getBaudrate() {
        return this.baudrate;
    }

    public String getCommPwd() {
        return this.commPwd;
    }

    public Short getIconType() {
        return this.iconType;
    }

    public String getWgReaderId() {
        return this.wgReaderId;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public String getAccDSTimeId() {
        return this.accDSTimeId;
    }

    public String getMasterSlave() {
        return this.masterSlave;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    /**
     * Returns null, not zero, when no port was set.
     */
    public Integer getIpPort() {
        return this.ipPort;
    }

    public Boolean getFourToTwo() {
        return this.fourToTwo;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public Long getBusinessId() {
        return this.businessId;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this item's value
     * too.
     */
    public Date getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAuthAreaCode() {
        return this.authAreaCode;
    }

    public String getAccDSTimeName() {
        return this.accDSTimeName;
    }

    public String getReaderName() {
        return this.readerName;
    }

    public String getSns() {
        return this.sns;
    }

    public String getSnsNotIn() {
        return this.snsNotIn;
    }

    /**
     * Accepts null or any string; the setters in this class perform no validation.
     */
    public Acc4HotelDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4HotelDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Acc4HotelDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Acc4HotelDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Acc4HotelDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public Acc4HotelDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public Acc4HotelDeviceItem setNetConnectMode(String netConnectMode) {
        this.netConnectMode = netConnectMode;
        return this;
    }

    public Acc4HotelDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public Acc4HotelDeviceItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public Acc4HotelDeviceItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public Acc4HotelDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Acc4HotelDeviceItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public Acc4HotelDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * Overwrites the count; there is no increment method, so a caller reads the value, adds to it
     * and sets it back.
     */
    public Acc4HotelDeviceItem setCmdCount(Long cmdCount) {
        this.cmdCount = cmdCount;
        return this;
    }

    public Acc4HotelDeviceItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public Acc4HotelDeviceItem setAcpanelType(Short acpanelType) {
        this.acpanelType = acpanelType;
        return this;
    }

    /**
     * Replaces the ids string whole; id stays as it was.
     */
    public Acc4HotelDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    /**
     * Only the parent device's id is held, not a reference to another item, so the parent has to
     * be looked up separately.
     */
    public Acc4HotelDeviceItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public Acc4HotelDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Acc4HotelDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public Acc4HotelDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public Acc4HotelDeviceItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public Acc4HotelDeviceItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public Acc4HotelDeviceItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public Acc4HotelDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public Acc4HotelDeviceItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public Acc4HotelDeviceItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public Acc4HotelDeviceItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public Acc4HotelDeviceItem setAccDSTimeId(String accDSTimeId) {
        this.accDSTimeId = accDSTimeId;
        return this;
    }

    public Acc4HotelDeviceItem setMasterSlave(String masterSlave) {
        this.masterSlave = masterSlave;
        return this;
    }

    public Acc4HotelDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    /**
     * No range check: any Integer is kept, including negative values or ones above 65535.
     */
    public Acc4HotelDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public Acc4HotelDeviceItem setFourToTwo(Boolean fourToTwo) {
        this.fourToTwo = fourToTwo;
        return this;
    }

    public Acc4HotelDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public Acc4HotelDeviceItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through
     * getLastUpdateDate.
     */
    public Acc4HotelDeviceItem setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public Acc4HotelDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Acc4HotelDeviceItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public Acc4HotelDeviceItem setAccDSTimeName(String accDSTimeName) {
        this.accDSTimeName = accDSTimeName;
        return this;
    }

    public Acc4HotelDeviceItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    /**
     * sns and snsNotIn are separate strings; nothing here stops the same serial number from
     * appearing in both.
     */
    public Acc4HotelDeviceItem setSns(String sns) {
        this.sns = sns;
        return this;
    }

    /**
     * Returns this like every setter, so calls chain, for example new
     * Acc4HotelDeviceItem().setSns(a).setSnsNotIn(b).
     */
    public Acc4HotelDeviceItem setSnsNotIn(String snsNotIn) {
        this.snsNotIn = snsNotIn;
        return this;
    }
}
