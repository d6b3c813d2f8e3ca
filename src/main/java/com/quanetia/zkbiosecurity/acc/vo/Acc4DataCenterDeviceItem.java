/*
 * Carries one access-control device's identity, network, communication and display details, plus a
 * few related names. It is a plain object with no annotations, base class or Serializable marker.
 * Every field is a nullable wrapper or string that starts null. Fluent setters store values
 * unchecked and return the same instance for chaining. No field is derived from or checked against
 * another, so ipAddress, subnetMask, gateway and ipPort can disagree.
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class Acc4DataCenterDeviceItem {

    /**
     * 设备id
     */
	private String id;

    /**
     * 设备名称
     */
	private String alias;

    /**
     * 设备序列号
     */
	private String sn;

    /**
     * 所属区域
     */
	private String authAreaId;

    /**
     * 区域名称
     */
	private String authAreaName;

    /**
     * 通讯方式
     */
	private Short commType;

    /**
     * IP地址
     */
	private String ipAddress;

    /**
     * 设备型号
     */
	private String deviceName;

	/**
	 * Because the field name starts with "is", the getter getIsRegistrationDevice gives the bean
	 * property the name isRegistrationDevice.
	 */
	private Boolean isRegistrationDevice;

    /**
     * 固件版本
     */
	private String fwVersion;

    /**
     * 设备类型（5H,1H）
     */
	private Short machineType;

	private Short acpanelType;

	/**
	 * A single String held beside the per-device id. Any list of ids it carries is encoded and
	 * parsed outside this class.
	 */
	private String ids;

	/**
	 * 是否启用
	 */
	private Boolean enabled;

	/**
	 * 子网掩码
	 */
	private String subnetMask;

	/**
	 * 网关地址
	 */
	private String gateway;

	/**
	 * 通信密码
	 */
	private String commPwd;

	/**
	 * 图标类型
	 */
	private Short iconType;

	/**
	 * 时区
	 */
	private String timeZone;

	/**
	 * TCP端口号
	 */
	private Integer ipPort;

	/**
	 * 4转2连接
	 */
	private Boolean fourToTwo;

	/**
	 * The only Long field. It is kept separately from the String id and is not derived from it.
	 */
	private Long businessId;

	/**
	 * These display names are independent of each other and of every id field, so setting one
	 * never updates another.
	 */
	private String username;

	private String levelName;

	private String timeSegName;

	private String doorName;

	/**
	 * Getters return the stored values unchanged, so any of them may return null.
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

	public String getAuthAreaId() {
		return authAreaId;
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

	public String getDeviceName() {
		return deviceName;
	}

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

	public Boolean getEnabled() {
		return enabled;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	/**
	 * Returns the communication password text exactly as stored, with no masking applied here.
	 */
	public String getCommPwd() {
		return commPwd;
	}

	public Short getIconType() {
		return iconType;
	}

	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * An Integer, so null means unset. No check keeps the value within the TCP port range of 0 to
	 * 65535.
	 */
	public Integer getIpPort() {
		return ipPort;
	}

	public Boolean getFourToTwo() {
		return fourToTwo;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public String getUsername() {
		return username;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getDoorName() {
		return doorName;
	}

	/**
	 * Each setter assigns its argument unchecked and returns this. For example, new
	 * Acc4DataCenterDeviceItem().setId("d1").setSn("SN1") returns one object with both fields set
	 * and the rest still null.
	 */
	public Acc4DataCenterDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public Acc4DataCenterDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public Acc4DataCenterDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public Acc4DataCenterDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public Acc4DataCenterDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public Acc4DataCenterDeviceItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	public Acc4DataCenterDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public Acc4DataCenterDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public Acc4DataCenterDeviceItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
		this.isRegistrationDevice = isRegistrationDevice;
		return this;
	}

	public Acc4DataCenterDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public Acc4DataCenterDeviceItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	public Acc4DataCenterDeviceItem setAcpanelType(Short acpanelType) {
		this.acpanelType = acpanelType;
		return this;
	}

	public Acc4DataCenterDeviceItem setIds(String ids) {
		this.ids = ids;
		return this;
	}

	public Acc4DataCenterDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Acc4DataCenterDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public Acc4DataCenterDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public Acc4DataCenterDeviceItem setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public Acc4DataCenterDeviceItem setIconType(Short iconType) {
		this.iconType = iconType;
		return this;
	}

	public Acc4DataCenterDeviceItem setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public Acc4DataCenterDeviceItem setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
		return this;
	}

	public Acc4DataCenterDeviceItem setFourToTwo(Boolean fourToTwo) {
		this.fourToTwo = fourToTwo;
		return this;
	}

	public Acc4DataCenterDeviceItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public Acc4DataCenterDeviceItem setUsername(String username) {
		this.username = username;
		return this;
	}

	public Acc4DataCenterDeviceItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public Acc4DataCenterDeviceItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	/**
	 * Like every setter here, this overwrites any earlier value, so calling it twice keeps only
	 * the second name.
	 */
	public Acc4DataCenterDeviceItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}
}
