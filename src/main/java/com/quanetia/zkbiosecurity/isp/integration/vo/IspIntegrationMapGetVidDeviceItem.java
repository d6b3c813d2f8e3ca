/*
 * Carries one video device's static settings (host, ports, credentials, brand, channel count and
 * similar) together with three runtime fields, online, count and nextTime. Every setter returns
 * the same instance so calls can be chained while filling it. Nothing in the class reads one field
 * to derive another, so any link between the heartbeat fields and the online flag is kept by
 * whoever calls the setters.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

/**
 * 获取VID设备信息item，对应映射视频的设备信息
 * 
 *
 */
public class IspIntegrationMapGetVidDeviceItem {
	
	private static final long serialVersionUID = 1L;
	
	private String id;// 设备主键id
	/**
	 * 对应的视屏集成的服务对应的服务主键id
	 */
	private String ispIntegrationServerId;
	/**
	 * NVR code
	 */
	private String nvrCode;
	/**
	 * 别名
	 */
	private String alias;
	/**
	 * IVS品牌
	 */
	private Short brand;
	/**
	 *ivs序列号
	 */
	private String sn;
	
	/**
	 * 区域名字 
	 */
	private String areaName;
	/**
	 * 区域id
	 */
	private String areaId;
	/**
	 * IVS服务IP
	 */
	private String host;
	
	/**
	 * IVS服务端口	
	 */
	private Integer port;
	
	/**是否启用*/
	private Boolean enabled;
	
	/**通信类型*/
	private Short protocol;
	
	/**设备类型*/
	private String deviceType;
	
	/**
	 * Firmware version kept as text exactly as set; nothing here parses or compares it.
	 */
	private String fwVersion;
	/**
	 * SDK类型
	 */
	private Short sdkType;
	
	/**
	 * WEB端口
	 */
	private Integer webPort;
	
	/**
	 * 子网掩码
	 */
	private String subnetMask;
	
	/**
	 * 网关
	 */
	private String gateway;
	
	/**
	 * 用户名
	 */
	private String username;
	
	/**
	 * 设备通信密码
	 */
	private String commPwd;
	
	/**
	 * 通道数量
	 */
	private Short channelCount;
	
	
	/**
	 * Primitive, so it reads false until setOnline is called, whereas the Boolean enabled reads
	 * null until set.
	 */
	private boolean online;  //是否在线
	
	/**
	 * Starts at 0, and no method here increments or resets it; any counting of failures happens
	 * through getCount and setCount by the caller, e.g. setCount(getCount() + 1).
	 */
	private int count=0;//心跳失败计数
	
	/**
	 * Starts at 0 and is only stored and returned; the class never compares it with a clock.
	 */
	private long nextTime=0; //下次获取心跳的时间

	public String getId() {
		return id;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public String getNvrCode() {
		return nvrCode;
	}

	public String getAlias() {
		return alias;
	}

	public Short getBrand() {
		return brand;
	}

	public String getSn() {
		return sn;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getHost() {
		return host;
	}

	public Integer getPort() {
		return port;
	}

	/**
	 * Returns the wrapper, which is null until setEnabled runs, so unboxing it straight into an if
	 * condition throws NullPointerException on an unset item.
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	public Short getProtocol() {
		return protocol;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public Short getSdkType() {
		return sdkType;
	}

	public Integer getWebPort() {
		return webPort;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	public String getUsername() {
		return username;
	}

	public String getCommPwd() {
		return commPwd;
	}

	public Short getChannelCount() {
		return channelCount;
	}

	public boolean isOnline() {
		return online;
	}

	public int getCount() {
		return count;
	}

	public long getNextTime() {
		return nextTime;
	}

	/**
	 * Like every setter in this class, assigns the field and returns this, which allows chains
	 * such as item.setId(a).setHost(b).setPort(p).
	 */
	public IspIntegrationMapGetVidDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setNvrCode(String nvrCode) {
		this.nvrCode = nvrCode;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setBrand(Short brand) {
		this.brand = brand;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setHost(String host) {
		this.host = host;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setProtocol(Short protocol) {
		this.protocol = protocol;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setSdkType(Short sdkType) {
		this.sdkType = sdkType;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setWebPort(Integer webPort) {
		this.webPort = webPort;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setUsername(String username) {
		this.username = username;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public IspIntegrationMapGetVidDeviceItem setChannelCount(Short channelCount) {
		this.channelCount = channelCount;
		return this;
	}

	/**
	 * Stores the flag only; it does not touch count or nextTime, so a caller that wants those
	 * reset when a device comes back must set them too.
	 */
	public IspIntegrationMapGetVidDeviceItem setOnline(boolean online) {
		this.online = online;
		return this;
	}

	/**
	 * Accepts any int, including negatives; no bound is checked.
	 */
	public IspIntegrationMapGetVidDeviceItem setCount(int count) {
		this.count = count;
		return this;
	}

	/**
	 * No unit or range is enforced, so the caller decides what the stored long means.
	 */
	public IspIntegrationMapGetVidDeviceItem setNextTime(long nextTime) {
		this.nextTime = nextTime;
		return this;
	}
	
	
	
	
}
