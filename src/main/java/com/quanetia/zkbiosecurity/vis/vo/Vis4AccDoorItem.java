/*
 * Carries one access-control door's settings together with the device, auth area and time-segment
 * data tied to it, as plain fields with getters and chaining setters. It extends BaseItem, and two
 * constructors forward a Boolean flag to BaseItem: the revert constructor passes whatever the
 * caller gives, the id constructor always passes Boolean.TRUE. The no-arg constructor runs
 * BaseItem's no-arg constructor instead, and the setters only touch this class's own fields.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class Vis4AccDoorItem extends BaseItem {

    /**
     * Fixed at 1L, so serialized instances keep the same version id across changes to the field
     * list unless this value is edited.
     */
    private static final long serialVersionUID = 1L;
	
    private String id; 	          // 主键ID
    private String companyId; 	          // COMPANY_ID 
    private Short iconType; 	          // ICON_TYPE 
    private String wgReaderId; 	          // WGREADER_ID 
    private String name; 	          // NAME 
    private String serverName; 	          // SERVER_NAME 
    private String authAreaId; 	          // AUTH_AREA_ID 权限区域的主键ID
    /**
     * authAreaName, verifyModeName and extDevName have no column comment, unlike their neighbours.
     */
    private String authAreaName;
    private String deviceId; 	          // DEVICE_ID 设备id 
    private String devMachineType; 	          // DEV_MACHINE_TYPE 设备的类型：FBox/BioKey/BioKey4/BioKey5/PalmSweeper/BioFace/Nac2/Nac4
    private String deviceAlias; 	          // DEVICE_ALIAS 设备别名
    private String deviceSn; 	          // DEVICE_SN 设备序列号
    /**
     * Short holding a door number; setDoorNo stores any Short, including null or values outside 1
     * to 4, without a check.
     */
    private Short doorNo; 	          // DOOR_NO 门号：1到4
    private Boolean enabled; 	          // ENABLED 该门是否生效
    private String activeTimeSegId; 	          // ACTIVE_TIME_SEG_ID 启用时间段主键
    private String activeTimeSegName; 	          // ACTIVE_TIME_SEG_NAME 
    private Short doorSensorStatus; 	          // DOOR_SENSOR_STATUS 门磁的状态：(0代表Normally Close/1代表Normally Open)
    private Short verifyMode; 	          // VERIFY_MODE 验证方式
    private String verifyModeName;
    private String extDevName;
    private String passModeTimeSegId; 	          // PASS_MODE_TIME_SEG_ID 通行模式时间段ID
    private String ipAddress; 	          // IP_ADDRESS

    /**
     * Runs BaseItem's no-arg constructor and leaves every field of this class null.
     */
    public Vis4AccDoorItem() {}
	
	/**
	 * Forwards the flag unchanged to BaseItem and sets no field here, so id stays null.
	 */
	public Vis4AccDoorItem(Boolean revert) {
		super(revert);
	}
	
	/**
	 * @param id 前台提交的id
	 */
	public Vis4AccDoorItem(String id){
		// Boolean.TRUE goes to BaseItem first, as Java requires the super call before id is
		// assigned; new Vis4AccDoorItem("d1") therefore matches new Vis4AccDoorItem(Boolean.TRUE)
		// with id d1.
		super(Boolean.TRUE);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getCompanyId() {
		return companyId;
	}

	public Short getIconType() {
		return iconType;
	}

	public String getWgReaderId() {
		return wgReaderId;
	}

	public String getName() {
		return name;
	}

	public String getServerName() {
		return serverName;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDevMachineType() {
		return devMachineType;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public Short getDoorNo() {
		return doorNo;
	}

	/**
	 * Boxed result: null until setEnabled is called, so unboxing it in a condition throws
	 * NullPointerException.
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	public String getActiveTimeSegId() {
		return activeTimeSegId;
	}

	public String getActiveTimeSegName() {
		return activeTimeSegName;
	}

	public Short getDoorSensorStatus() {
		return doorSensorStatus;
	}

	public Short getVerifyMode() {
		return verifyMode;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	public String getExtDevName() {
		return extDevName;
	}

	public String getPassModeTimeSegId() {
		return passModeTimeSegId;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Setters return this, so new Vis4AccDoorItem().setDeviceSn("SN1").setDoorNo((short) 2) yields
	 * an item with deviceSn SN1 and doorNo 2; the cast is needed because setDoorNo takes Short,
	 * not int.
	 */
	public Vis4AccDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public Vis4AccDoorItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public Vis4AccDoorItem setIconType(Short iconType) {
		this.iconType = iconType;
		return this;
	}

	public Vis4AccDoorItem setWgReaderId(String wgReaderId) {
		this.wgReaderId = wgReaderId;
		return this;
	}

	public Vis4AccDoorItem setName(String name) {
		this.name = name;
		return this;
	}

	public Vis4AccDoorItem setServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

	public Vis4AccDoorItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public Vis4AccDoorItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public Vis4AccDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Vis4AccDoorItem setDevMachineType(String devMachineType) {
		this.devMachineType = devMachineType;
		return this;
	}

	public Vis4AccDoorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public Vis4AccDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Vis4AccDoorItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	public Vis4AccDoorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Vis4AccDoorItem setActiveTimeSegId(String activeTimeSegId) {
		this.activeTimeSegId = activeTimeSegId;
		return this;
	}

	public Vis4AccDoorItem setActiveTimeSegName(String activeTimeSegName) {
		this.activeTimeSegName = activeTimeSegName;
		return this;
	}

	/**
	 * Stores the value as given; the 0 and 1 meanings in the field comment are not enforced here.
	 */
	public Vis4AccDoorItem setDoorSensorStatus(Short doorSensorStatus) {
		this.doorSensorStatus = doorSensorStatus;
		return this;
	}

	public Vis4AccDoorItem setVerifyMode(Short verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}

	public Vis4AccDoorItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public Vis4AccDoorItem setExtDevName(String extDevName) {
		this.extDevName = extDevName;
		return this;
	}

	public Vis4AccDoorItem setPassModeTimeSegId(String passModeTimeSegId) {
		this.passModeTimeSegId = passModeTimeSegId;
		return this;
	}

	/**
	 * Last setter; like the rest it replaces the field without touching BaseItem state.
	 */
	public Vis4AccDoorItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}
}
