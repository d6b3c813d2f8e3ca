/*
 * Holds one access-control device record as a mutable bean with no behaviour of its own. It has a
 * no-argument constructor, one private field per column, a plain getter per field and a setter per
 * field. Each setter stores its argument and returns this, so a caller can fill a record in one
 * chained expression, for example new Acc4DataCenterItem().setId(a).setSn(b).setEnabled(true). No
 * field is checked, defaulted, derived from another or copied on the way in or out. Because every
 * field is an object type, each one reads as null until its setter has run.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

/**
 * <p>Title: com.quanetia.zkbiosecurity.acc.vo</p>
 * <p>Description:门禁数据导出model</p>
 *
 */
public class Acc4DataCenterItem {
    /**
     * Every field here is a reference type, so a fresh instance holds null everywhere and any
     * reader must null-check before unboxing or calling methods on a value.
     */
    private String    id;
    private String    alias;                 //门禁控制器可用名称
    private String    sn;                    //门禁控制器序列号
    private String    authAreaId;            //所属区域
    private String    authAreaName;
    /**
     * As a boxed Short this can be null; unboxing a null throws NullPointerException, so compare
     * with commType != null && commType == 1 or Short.valueOf((short) 1).equals(commType) rather
     * than relying on an automatic conversion.
     */
    private Short     commType;              //通信方式 1：网络 0：RS485
    private String    netConnectMode;        //网络类型
    private String    ipAddress;
    private String    rs485Param;            //RS485端口号
    private String    connectState;          //联网状态
    private String    deviceName;            //设备型号
    private Boolean   isRegistrationDevice;  //是否注册人数
    private String    fwVersion;             //门禁控制器固件版本
    private Short     machineType;           //机器的信息功能描述
    /**
     * The range described beside this field is not enforced anywhere in this class; a null,
     * negative or out-of-range Short is stored and returned exactly as given.
     */
    private Short     acpanelType;           //并联类型: 0 不是并联模式 该虚拟设备是真实设备(级联主控) >=1 并联模式， 该设备非真实设备(级联副控)
    /**
     * Declared as a String, not a number, so any code that needs a numeric value must parse it and
     * handle null or non-numeric text itself.
     */
    private String    ids;                   //门的个数
    /**
     * Only an id string; nothing here checks that it names another record or that it differs from
     * this item's own id.
     */
    private String    parentDeviceId;        //并联设备ID
    private Boolean   enabled;               //设备是否启用
    private String    subnetMask;            //子网掩码
    private String    gateway;               //默认网关
    private String    comPort;               //串口号
    private String    comAddress;            //串口地址
    private String    baudrate;              //波特率
    private String    commPwd;               //通行密码
    private Short     iconType;              //图标类型
    private String    wgReaderId;            //韦根读写器
    private String    timeZone;              //出入控制时区
    private String    accDSTimeId;           //夏令时ID
    private String    masterSlave;           //主从设备
    private String    areaIdIn;              //入门ID
    private String    aliasIn;               //入门名称
    /**
     * Boxed Integer: assigning getIpPort() to an int while it is still null throws
     * NullPointerException.
     */
    private Integer   ipPort;
    /**
     * A Boolean has three states here: true, false and null. Boolean.TRUE.equals(getFourToTwo())
     * treats null as false, while if (getFourToTwo()) throws when it is null.
     */
    private Boolean   fourToTwo;             //是否四出变二入
    private Long      businessId;
    /**
     * The Date is kept by reference, not copied, so a caller that later calls setTime on the
     * object it passed in, or on the one returned by the getter, changes this item's value too.
     */
    private Date      lastUpdateDate;
    private String    authAreaCode;
    private String    accDSTimeName;
    private String    readerName;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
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

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The getter is named getIsRegistrationDevice, so bean introspection derives the property name
     * isRegistrationDevice from it; renaming this method changes the property name seen by any
     * tool that maps by bean properties.
     */
    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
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

    public Long getBusinessId() {
        return businessId;
    }

    /**
     * Returns the same Date object that is stored, so changes the caller makes to it show up in
     * this item.
     */
    public Date getLastUpdateDate() {
        return lastUpdateDate;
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

    /**
     * Leaves every field null; the chained setters are the only way this class offers to fill an
     * instance.
     */
    public Acc4DataCenterItem() {
    }


    /**
     * Returns this instead of void so calls chain. The standard java.beans.Introspector only
     * accepts void setters as write methods, so tools that rely on it alone see these properties
     * as read-only.
     */
    public Acc4DataCenterItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4DataCenterItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Acc4DataCenterItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Acc4DataCenterItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Acc4DataCenterItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public Acc4DataCenterItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public Acc4DataCenterItem setNetConnectMode(String netConnectMode) {
        this.netConnectMode = netConnectMode;
        return this;
    }

    public Acc4DataCenterItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public Acc4DataCenterItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public Acc4DataCenterItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public Acc4DataCenterItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Acc4DataCenterItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public Acc4DataCenterItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public Acc4DataCenterItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public Acc4DataCenterItem setAcpanelType(Short acpanelType) {
        this.acpanelType = acpanelType;
        return this;
    }

    public Acc4DataCenterItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public Acc4DataCenterItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public Acc4DataCenterItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Acc4DataCenterItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public Acc4DataCenterItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public Acc4DataCenterItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public Acc4DataCenterItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public Acc4DataCenterItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public Acc4DataCenterItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public Acc4DataCenterItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public Acc4DataCenterItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public Acc4DataCenterItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public Acc4DataCenterItem setAccDSTimeId(String accDSTimeId) {
        this.accDSTimeId = accDSTimeId;
        return this;
    }

    public Acc4DataCenterItem setMasterSlave(String masterSlave) {
        this.masterSlave = masterSlave;
        return this;
    }

    public Acc4DataCenterItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public Acc4DataCenterItem setAliasIn(String aliasIn) {
        this.aliasIn = aliasIn;
        return this;
    }

    public Acc4DataCenterItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public Acc4DataCenterItem setFourToTwo(Boolean fourToTwo) {
        this.fourToTwo = fourToTwo;
        return this;
    }

    public Acc4DataCenterItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    /**
     * Stores the caller's Date itself, not a copy; after this call the caller and this item share
     * one mutable object.
     */
    public Acc4DataCenterItem setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public Acc4DataCenterItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public Acc4DataCenterItem setAccDSTimeName(String accDSTimeName) {
        this.accDSTimeName = accDSTimeName;
        return this;
    }

    /**
     * Like every setter in this class, it accepts null and overwrites any earlier value, so
     * calling it twice keeps only the last argument.
     */
    public Acc4DataCenterItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }
}
