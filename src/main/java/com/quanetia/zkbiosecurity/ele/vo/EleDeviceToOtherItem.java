/*
 * Carries one elevator device between modules as a BaseItem, with identity, naming, network and
 * serial settings, board counts, building and area links, plus the filter fields areaIdIn, notInId
 * and inId. Fields are only stored and returned: no method here checks, converts or derives a
 * value, and unlike the building, elevator and group items it has no toString override.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 梯控返回给其他模块的电梯属性item
 *
 */
public class EleDeviceToOtherItem extends BaseItem{

	/**
	 * Set directly by the String constructor, which also passes true to BaseItem; the other two
	 * constructors leave it null.
	 */
	private String id;
    private String alias;
    private String sn;
    private String buildingName;
    private String authAreaName;
    /**
     * Short wrapper rather than short, so an unset comm type stays null instead of 0;
     * extBoardCount, relayPerBoard and machineType follow the same rule.
     */
    private Short commType;
    private String ipAddress;
    private String rs485Param;
    /**
     * Boolean wrapper, so enabled can be null as well as true or false.
     */
    private Boolean enabled;
    private String deviceName;
    private String fwVersion;
    private String channelId;
    private String channelName;
    /**
     * comPort, baudrate, comAddress and ipPort are all Strings, so a value such as "9600" is kept
     * as text and no numeric range is checked here.
     */
    private String comPort;
    private String baudrate;
    private String comAddress;
    private String ipPort;
    private String deviceMode;
    private String commPwd;
    /**
     * Board and relay counts are stored independently; nothing in this class multiplies them or
     * checks one against the other.
     */
    private Short extBoardCount;
    private Short relayPerBoard;
    private String authAreaId;
    private String clearAllData;
    private Short machineType;
    private String subnetMask;
    @Column(name = "t.GATEWAY")
    private String gateway;
    private String buildingId;
    private String acpanelOptions;
    /**
     * 区域Id集合
     */
    private String areaIdIn;
    /**
     * 数据Id排除
     */
    private String notInId;
    /**
     * 数据Id包含
     */
    private String inId;
    /**
     * 区域代码
     */
    private String authAreaCode;
    
    /**
     * BaseItem's no-argument constructor runs and every field here starts as null.
     */
    public EleDeviceToOtherItem(){
    	super();
    }
    
    /**
     * Forwards the flag to BaseItem unchanged and sets no field of this class.
     */
    public EleDeviceToOtherItem(Boolean equals){
    	super(equals);
    }
    
    /**
     * Sets only id and passes true to BaseItem, so an item holding just the key is built in one
     * step.
     */
    public EleDeviceToOtherItem(String id){
    	super(true);
    	this.id = id;
    }
    
    /**
     * Getters hand back the stored value with no defaulting, so any field never set returns null,
     * including the Short and Boolean ones.
     */
    public String getId() {
        return id;
    }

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

    public String getNotInId() {
        return notInId;
    }

    public String getInId() {
        return inId;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    /**
     * Every setter stores its argument as given and returns this, so an item can be built in one
     * expression, e.g. new EleDeviceToOtherItem().setBuildingId(b).setEnabled(true).
     */
    public EleDeviceToOtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleDeviceToOtherItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EleDeviceToOtherItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EleDeviceToOtherItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleDeviceToOtherItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    /**
     * Takes a Short, so an int literal needs a cast, as in setCommType((short) 1); the same
     * applies to setExtBoardCount, setRelayPerBoard and setMachineType.
     */
    public EleDeviceToOtherItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public EleDeviceToOtherItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EleDeviceToOtherItem setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public EleDeviceToOtherItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EleDeviceToOtherItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EleDeviceToOtherItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public EleDeviceToOtherItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public EleDeviceToOtherItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public EleDeviceToOtherItem setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public EleDeviceToOtherItem setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public EleDeviceToOtherItem setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public EleDeviceToOtherItem setIpPort(String ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public EleDeviceToOtherItem setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
        return this;
    }

    public EleDeviceToOtherItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public EleDeviceToOtherItem setExtBoardCount(Short extBoardCount) {
        this.extBoardCount = extBoardCount;
        return this;
    }

    public EleDeviceToOtherItem setRelayPerBoard(Short relayPerBoard) {
        this.relayPerBoard = relayPerBoard;
        return this;
    }

    public EleDeviceToOtherItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    /**
     * Kept as a String rather than a Boolean, so any text is accepted and nothing here interprets
     * it.
     */
    public EleDeviceToOtherItem setClearAllData(String clearAllData) {
        this.clearAllData = clearAllData;
        return this;
    }

    public EleDeviceToOtherItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public EleDeviceToOtherItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public EleDeviceToOtherItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public EleDeviceToOtherItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public EleDeviceToOtherItem setAcpanelOptions(String acpanelOptions) {
        this.acpanelOptions = acpanelOptions;
        return this;
    }

    /**
     * Stored as one String; this class neither splits nor validates it, so the format of the id
     * set is decided entirely by whoever builds and reads the item.
     */
    public EleDeviceToOtherItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    /**
     * notInId and inId are independent fields; nothing here stops the same id from appearing in
     * both.
     */
    public EleDeviceToOtherItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleDeviceToOtherItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleDeviceToOtherItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }
	
}
