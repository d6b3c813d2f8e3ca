/*
 * Carries one device's settings as mutable fields, with getters and fluent setters that store the
 * value and return the same instance so calls chain, as in new
 * Ele4HotelDeviceItem().setSn(sn).setEnabled(true). No setter validates, trims or converts its
 * argument, so each field keeps exactly what was passed, null included, and an unset field reads
 * back as null. Numeric settings use boxed types, so zero and unset stay distinct.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class Ele4HotelDeviceItem {
    private String id;
    private String alias;
    private String sn;
    private String authAreaName;
    /**
     * commType is a Short whose codes are neither defined nor checked here; null means it was
     * never set, and auto-unboxing it in that state throws NullPointerException.
     */
    private Short commType;
    private String ipAddress;
    private String rs485Param;
    /**
     * enabled is a Boolean, so an item built without setEnabled reads as null rather than false;
     * Boolean.TRUE.equals(getEnabled()) treats that null as not enabled.
     */
    private Boolean enabled;
    private String connectState;

    private String deviceName;
    private Short deviceMode;
    private String fwVersion;
    private String channelId;
    private String channelName;
    /**
     * cmdCount is a Long and may be null, so arithmetic that unboxes it fails while it is unset.
     */
    private Long cmdCount;
    private String comPort;
    /**
     * baudrate and comAddress are kept as text, so any numeric use must parse them, and a
     * non-numeric value only surfaces at that parse.
     */
    private String baudrate;
    private String comAddress;
    /**
     * ipPort is a String here but an Integer in Ele4HotelQueryDeviceItem, so copying between the
     * two needs Integer.valueOf one way and toString the other, with a null check before either.
     */
    private String ipPort;
    private String commPwd;
    /**
     * extBoardCount, relayPerBoard and negativeFloorCount are independent Short values; this class
     * derives nothing from them, so any total, for example 2 boards times 8 giving 16, must be
     * computed and null-checked by the caller.
     */
    private Short extBoardCount;
    private Short relayPerBoard;
    private Short negativeFloorCount;
    private String authAreaId;
    /**
     * clearAllData is a String rather than a Boolean, so callers must agree on its text values;
     * none are checked here.
     */
    private String clearAllData;
    private Short machineType;
    private String subnetMask;
    private String gateway;
    /**
     * businessId is a Long while id is a String, so the two identifiers cannot be compared without
     * conversion.
     */
    private Long businessId;
    /**
     * acpanelOptions is one opaque string; nothing in this class parses its contents.
     */
    private String acpanelOptions;
    /**
     * areaIdIn, ids, snIn and snsNotIn each hold a single String even where the name is plural, so
     * any separator and splitting is the caller's concern.
     */
    private String areaIdIn;
    private String userId;
    private String ids;
    private String authAreaCode;
    private String snIn;
    private String snsNotIn;
    /**
     * floorNameStartTag is only stored and returned; nothing here applies it to floor names.
     */
    private String floorNameStartTag;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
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

    public String getConnectState() {
        return connectState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Short getDeviceMode() {
        return deviceMode;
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

    public Long getCmdCount() {
        return cmdCount;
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

    public String getCommPwd() {
        return commPwd;
    }

    public Short getExtBoardCount() {
        return extBoardCount;
    }

    public Short getRelayPerBoard() {
        return relayPerBoard;
    }

    public Short getNegativeFloorCount() {
        return negativeFloorCount;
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

    public Long getBusinessId() {
        return businessId;
    }

    public String getAcpanelOptions() {
        return acpanelOptions;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getUserId() {
        return userId;
    }

    public String getIds() {
        return ids;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public String getSnIn() {
        return snIn;
    }

    public String getSnsNotIn() {
        return snsNotIn;
    }

    public String getFloorNameStartTag() {
        return floorNameStartTag;
    }

    /**
     * Each setter returns this rather than void, so calls chain, and the result is the same
     * object, not a copy.
     */
    public Ele4HotelDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public Ele4HotelDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Ele4HotelDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Ele4HotelDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public Ele4HotelDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public Ele4HotelDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public Ele4HotelDeviceItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public Ele4HotelDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Ele4HotelDeviceItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public Ele4HotelDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Ele4HotelDeviceItem setDeviceMode(Short deviceMode) {
        this.deviceMode = deviceMode;
        return this;
    }

    public Ele4HotelDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public Ele4HotelDeviceItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public Ele4HotelDeviceItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public Ele4HotelDeviceItem setCmdCount(Long cmdCount) {
        this.cmdCount = cmdCount;
        return this;
    }

    public Ele4HotelDeviceItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public Ele4HotelDeviceItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public Ele4HotelDeviceItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public Ele4HotelDeviceItem setIpPort(String ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public Ele4HotelDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public Ele4HotelDeviceItem setExtBoardCount(Short extBoardCount) {
        this.extBoardCount = extBoardCount;
        return this;
    }

    public Ele4HotelDeviceItem setRelayPerBoard(Short relayPerBoard) {
        this.relayPerBoard = relayPerBoard;
        return this;
    }

    public Ele4HotelDeviceItem setNegativeFloorCount(Short negativeFloorCount) {
        this.negativeFloorCount = negativeFloorCount;
        return this;
    }

    public Ele4HotelDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Ele4HotelDeviceItem setClearAllData(String clearAllData) {
        this.clearAllData = clearAllData;
        return this;
    }

    public Ele4HotelDeviceItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public Ele4HotelDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public Ele4HotelDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public Ele4HotelDeviceItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public Ele4HotelDeviceItem setAcpanelOptions(String acpanelOptions) {
        this.acpanelOptions = acpanelOptions;
        return this;
    }

    public Ele4HotelDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public Ele4HotelDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Ele4HotelDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public Ele4HotelDeviceItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public Ele4HotelDeviceItem setSnIn(String snIn) {
        this.snIn = snIn;
        return this;
    }

    public Ele4HotelDeviceItem setSnsNotIn(String snsNotIn) {
        this.snsNotIn = snsNotIn;
        return this;
    }

    /**
     * Like every setter here it overwrites the earlier value without comparison, so setting a
     * field twice keeps only the second value.
     */
    public Ele4HotelDeviceItem setFloorNameStartTag(String floorNameStartTag) {
        this.floorNameStartTag = floorNameStartTag;
        return this;
    }
}
