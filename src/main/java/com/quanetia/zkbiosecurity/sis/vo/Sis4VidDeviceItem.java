/*
 * Holds one video device's settings and its runtime counters in a single mutable object. The boxed
 * fields, from id through authAreaCode except the primitives, start null until a constructor or
 * setter fills them. The primitives from online to loginType, plus handleId, have fixed starting
 * values that every constructor keeps, because field initializers run before any constructor body.
 * Construction goes through BaseItem either with no flag, with a caller's flag, or with true for
 * the id-only form. Every setter returns this so updates chain.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class Sis4VidDeviceItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	private String id;
	private String alias;
	private Short brand;
	private String sn;
	private String areaName;
	private String areaId;
	private String host;
	private Integer port;
	private Boolean enabled;
	private Short protocol;
	private String deviceType;
	private String fwVersion;
	private Short sdkType;
	private Integer webPort;
	private String subnetMask;
	private String gateway;
	private String username;
	private String commPwd;
	private Short channelCount;
	/**
	 * Kept apart from areaId; no code here derives one from the other, so each must be set on its
	 * own.
	 */
	private String areaIdIn;
	/**
	 * A primitive, so it reads false until set and can never be null, unlike enabled, which is a
	 * Boolean and stays null until assigned.
	 */
	private boolean online;
	/**
	 * From here to loginType a fresh item reports count 0, nextTime 0, result -1, connectState 0,
	 * an empty handleId and loginType 0, whichever constructor built it.
	 */
	private int count = 0;
	private long nextTime = 0L;
	/**
	 * Starts at -1 rather than 0, so an item whose result was set to 0 differs from one never
	 * given a result.
	 */
	private int result = -1;
	private int connectState = 0;
	/**
	 * Starts as an empty string rather than null, so getHandleId returns a non-null value until
	 * setHandleId is passed null.
	 */
	private String handleId = "";
	private int loginType = 0;
	private String authAreaCode;

	public Sis4VidDeviceItem() {
	}

	/**
	 * Passes the flag to BaseItem; every field of this class keeps its declared default.
	 */
	public Sis4VidDeviceItem(Boolean flag) {
		super(flag);
	}

	/**
	 * Passes true to BaseItem and sets only id, leaving all other fields at their defaults.
	 */
	public Sis4VidDeviceItem(String id) {
		super(Boolean.valueOf(true));
		this.id = id;
	}

	/**
	 * Arguments come in a different order from the field declarations (sn before brand, sdkType
	 * fourth), and several neighbours share the types String, Short or Integer, so swapped
	 * arguments still compile. BaseItem's no-argument constructor runs implicitly here. areaName,
	 * areaId, areaIdIn and authAreaCode stay null.
	 */
	public Sis4VidDeviceItem(String id, String sn, Short brand, Short sdkType, String alias, String deviceType, String host,
			Integer port, Integer webPort, String subnetMask, String gateway, String username, String commPwd, Boolean enabled,
			Short channelCount, String fwVersion, Short protocol) {
		this.id = id;
		this.sn = sn;
		this.brand = brand;
		this.sdkType = sdkType;
		this.alias = alias;
		this.deviceType = deviceType;
		this.host = host;
		this.port = port;
		this.webPort = webPort;
		this.subnetMask = subnetMask;
		this.gateway = gateway;
		this.username = username;
		this.commPwd = commPwd;
		this.enabled = enabled;
		this.channelCount = channelCount;
		this.fwVersion = fwVersion;
		this.protocol = protocol;
	}

	public String getId() {
		return this.id;
	}

	public String getAlias() {
		return this.alias;
	}

	public Short getBrand() {
		return this.brand;
	}

	public String getSn() {
		return this.sn;
	}

	public String getAreaName() {
		return this.areaName;
	}

	public String getAreaId() {
		return this.areaId;
	}

	public String getHost() {
		return this.host;
	}

	public Integer getPort() {
		return this.port;
	}

	public Boolean getEnabled() {
		return this.enabled;
	}

	public Short getProtocol() {
		return this.protocol;
	}

	public String getDeviceType() {
		return this.deviceType;
	}

	public String getFwVersion() {
		return this.fwVersion;
	}

	public Short getSdkType() {
		return this.sdkType;
	}

	public Integer getWebPort() {
		return this.webPort;
	}

	public String getSubnetMask() {
		return this.subnetMask;
	}

	public String getGateway() {
		return this.gateway;
	}

	public String getUsername() {
		return this.username;
	}

	public String getCommPwd() {
		return this.commPwd;
	}

	public Short getChannelCount() {
		return this.channelCount;
	}

	public String getAreaIdIn() {
		return this.areaIdIn;
	}

	public boolean isOnline() {
		return this.online;
	}

	public int getCount() {
		return this.count;
	}

	public long getNextTime() {
		return this.nextTime;
	}

	public int getResult() {
		return this.result;
	}

	public int getConnectState() {
		return this.connectState;
	}

	public String getHandleId() {
		return this.handleId;
	}

	public int getLoginType() {
		return this.loginType;
	}

	public String getAuthAreaCode() {
		return this.authAreaCode;
	}

	/**
	 * Like every setter here, this stores the value as given, with no null, range or format check,
	 * and returns this; setPort(null) is accepted because port is an Integer.
	 */
	public Sis4VidDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public Sis4VidDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public Sis4VidDeviceItem setBrand(Short brand) {
		this.brand = brand;
		return this;
	}

	public Sis4VidDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public Sis4VidDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public Sis4VidDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public Sis4VidDeviceItem setHost(String host) {
		this.host = host;
		return this;
	}

	public Sis4VidDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}

	public Sis4VidDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Sis4VidDeviceItem setProtocol(Short protocol) {
		this.protocol = protocol;
		return this;
	}

	public Sis4VidDeviceItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public Sis4VidDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public Sis4VidDeviceItem setSdkType(Short sdkType) {
		this.sdkType = sdkType;
		return this;
	}

	public Sis4VidDeviceItem setWebPort(Integer webPort) {
		this.webPort = webPort;
		return this;
	}

	public Sis4VidDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public Sis4VidDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public Sis4VidDeviceItem setUsername(String username) {
		this.username = username;
		return this;
	}

	public Sis4VidDeviceItem setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public Sis4VidDeviceItem setChannelCount(Short channelCount) {
		this.channelCount = channelCount;
		return this;
	}

	public Sis4VidDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public Sis4VidDeviceItem setOnline(boolean online) {
		this.online = online;
		return this;
	}

	public Sis4VidDeviceItem setCount(int count) {
		this.count = count;
		return this;
	}

	public Sis4VidDeviceItem setNextTime(long nextTime) {
		this.nextTime = nextTime;
		return this;
	}

	public Sis4VidDeviceItem setResult(int result) {
		this.result = result;
		return this;
	}

	public Sis4VidDeviceItem setConnectState(int connectState) {
		this.connectState = connectState;
		return this;
	}

	public Sis4VidDeviceItem setHandleId(String handleId) {
		this.handleId = handleId;
		return this;
	}

	public Sis4VidDeviceItem setLoginType(int loginType) {
		this.loginType = loginType;
		return this;
	}

	public Sis4VidDeviceItem setAuthAreaCode(String authAreaCode) {
		this.authAreaCode = authAreaCode;
		return this;
	}
}
