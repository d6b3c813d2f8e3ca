/*
 * JPA entity for the PARK_DEVICE table, holding a device's identity, network settings, login
 * fields and version strings as plain columns. Each device belongs to at most one ParkChannel
 * through the CHANNEL_ID foreign key, and this field owns that link for ParkChannel.parkDeviceSet.
 * The device is also the inverse side of two one-to-many links whose foreign keys sit in the
 * parkDevice field of ParkDisplayDevice and ParkDeviceOption. All setters return this so calls can
 * be chained.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_DEVICE")
public class ParkDevice extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "NAME", length = 100)
	private String name;
	/**
	 * A string of up to 30 characters; nothing in this class enforces uniqueness.
	 */
	@Column(name = "SN", length = 30)
	private String sn;
	/** 区域 */
	@Column(name = "AUTH_AREA_ID", length = 50)
	private String authAreaId;
	/** 集成类型 */
	@Column(name = "INTE_TYPE")
	private Short inteType;
	/**
	 * JPA applies length only to string columns, so length = 1 has no effect on this Short column
	 * or on the other Short columns below that carry it.
	 */
	@Column(name = "DEVICE_TYPE", length = 1)
	private Short deviceType;
	@Column(name = "VENDORSTYPE", length = 30)
	private String vendorsType;
	@Column(name = "LPR_DEVICE_TYPE", length = 1)
	private Short lprDeviceType;
	/**
	 * A free-form string of up to 100 characters; no address format is checked here.
	 */
	@Column(name = "IP_ADDRESS", length = 100)
	private String ipAddress;
	@Column(name = "USERNAME", length = 30)
	private String username;
	/**
	 * Stored and returned exactly as set, with up to 30 characters, and this class applies no
	 * transformation to it.
	 */
	@Column(name = "PASSWORD", length = 30)
	private String password;
	/**
	 * Boxed Integer, so an unset port reads back as null; no range check is done here.
	 */
	@Column(name = "PORT")
	private Integer port;
	@Column(name = "MAC_ADDRESS", length = 100)
	private String macAddress;
	@Column(name = "AVOPTION", length = 1)
	private Short avoption;
	@Column(name = "PRIORITIES", length = 1)
	private Short priorities;
	@Column(name = "STATUS", length = 1)
	private Short status;
	@Column(name = "DISPLAY_TYPE", length = 1)
	private Short displayType;
	@Column(name = "P2P", length = 20)
	private String p2p;
	@Column(name = "ALGORITHM_VERSION", length = 50)
	private String algorithmVersion;
	@Column(name = "FIRM_VERSION", length = 50)
	private String firmVersion;
	@Column(name = "SDK_VERSION", length = 50)
	private String sdkVersion;
	@Column(name = "PROTYPE", length = 30)
	private String protype;
	/**
	 * RTSP_URL allows 100 characters while PROXY_RTSP allows 200, so a longer stream address fits
	 * only in proxyRtsp.
	 */
	@Column(name = "RTSP_URL", length = 100)
	private String rtspUrl;
	@Column(name = "DEVICE_ALIAS", length = 50)
	private String deviceAlias;
	@Column(name = "PROXY_RTSP", length = 200)
	private String proxyRtsp;
	/**
	 * This is the owning side of the channel link: the value of this field alone decides what is
	 * written to CHANNEL_ID, and with lazy fetch the channel row is read only on first use.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CHANNEL_ID")
	private ParkChannel parkChannel;
	/**
	 * Despite the singular name this is a Set; mappedBy means ParkDisplayDevice.parkDevice holds
	 * the foreign key, so adding here alone writes nothing.
	 */
	@OneToMany(mappedBy = "parkDevice")
	private Set<ParkDisplayDevice> parkDisplayDevice = new HashSet<ParkDisplayDevice>();
	/**
	 * Inverse side as well; the link is stored only through ParkDeviceOption.parkDevice.
	 */
	@OneToMany(mappedBy = "parkDevice")
	private Set<ParkDeviceOption> parkDeviceOptionSet = new HashSet<ParkDeviceOption>();
	/**
	 * Plain string id with no mapped association, like the field of the same name on ParkChannel.
	 */
	@Column(name = "PARKING_LOTINF_ID")
	private String parkingLotInfId;

	public String getName() {
		return name;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	/**
	 * Setters for authAreaId and inteType sit among the getters but behave like the others,
	 * assigning the value and returning this.
	 */
	public ParkDevice setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public Short getInteType() {
		return inteType;
	}

	public ParkDevice setInteType(Short inteType) {
		this.inteType = inteType;
		return this;
	}

	public String getSn() {
		return sn;
	}

	public Short getDeviceType() {
		return deviceType;
	}

	public String getVendorsType() {
		return vendorsType;
	}

	public Short getLprDeviceType() {
		return lprDeviceType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public Integer getPort() {
		return port;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public Short getAvoption() {
		return avoption;
	}

	public Short getPriorities() {
		return priorities;
	}

	public Short getStatus() {
		return status;
	}

	public Short getDisplayType() {
		return displayType;
	}

	public String getP2p() {
		return p2p;
	}

	public String getAlgorithmVersion() {
		return algorithmVersion;
	}

	public String getFirmVersion() {
		return firmVersion;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public String getProtype() {
		return protype;
	}

	public String getRtspUrl() {
		return rtspUrl;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getProxyRtsp() {
		return proxyRtsp;
	}

	public ParkChannel getParkChannel() {
		return parkChannel;
	}

	public Set<ParkDisplayDevice> getParkDisplayDevice() {
		return parkDisplayDevice;
	}

	public Set<ParkDeviceOption> getParkDeviceOptionSet() {
		return parkDeviceOptionSet;
	}

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	public ParkDevice setName(String name) {
		this.name = name;
		return this;
	}

	public ParkDevice setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public ParkDevice setDeviceType(Short deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public ParkDevice setVendorsType(String vendorsType) {
		this.vendorsType = vendorsType;
		return this;
	}

	public ParkDevice setLprDeviceType(Short lprDeviceType) {
		this.lprDeviceType = lprDeviceType;
		return this;
	}

	public ParkDevice setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ParkDevice setUsername(String username) {
		this.username = username;
		return this;
	}

	public ParkDevice setPassword(String password) {
		this.password = password;
		return this;
	}

	public ParkDevice setPort(Integer port) {
		this.port = port;
		return this;
	}

	public ParkDevice setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	public ParkDevice setAvoption(Short avoption) {
		this.avoption = avoption;
		return this;
	}

	public ParkDevice setPriorities(Short priorities) {
		this.priorities = priorities;
		return this;
	}

	public ParkDevice setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkDevice setDisplayType(Short displayType) {
		this.displayType = displayType;
		return this;
	}

	public ParkDevice setP2p(String p2p) {
		this.p2p = p2p;
		return this;
	}

	public ParkDevice setAlgorithmVersion(String algorithmVersion) {
		this.algorithmVersion = algorithmVersion;
		return this;
	}

	public ParkDevice setFirmVersion(String firmVersion) {
		this.firmVersion = firmVersion;
		return this;
	}

	public ParkDevice setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
		return this;
	}

	public ParkDevice setProtype(String protype) {
		this.protype = protype;
		return this;
	}

	public ParkDevice setRtspUrl(String rtspUrl) {
		this.rtspUrl = rtspUrl;
		return this;
	}

	public ParkDevice setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public ParkDevice setProxyRtsp(String proxyRtsp) {
		this.proxyRtsp = proxyRtsp;
		return this;
	}

	/**
	 * Changes only this side of the link; the parkDeviceSet of the old and new channel objects
	 * keeps its in-memory contents until they are updated or reloaded.
	 */
	public ParkDevice setParkChannel(ParkChannel parkChannel) {
		this.parkChannel = parkChannel;
		return this;
	}

	/**
	 * Replaces the set reference rather than copying items into it; passing null makes the getter
	 * return null instead of the empty set made at construction.
	 */
	public ParkDevice setParkDisplayDevice(Set<ParkDisplayDevice> parkDisplayDevice) {
		this.parkDisplayDevice = parkDisplayDevice;
		return this;
	}

	/**
	 * Same replacement rule as the display-device set: the given set becomes the field, and null
	 * is kept as null.
	 */
	public ParkDevice setParkDeviceOptionSet(Set<ParkDeviceOption> parkDeviceOptionSet) {
		this.parkDeviceOptionSet = parkDeviceOptionSet;
		return this;
	}

	public ParkDevice setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}
	
	
	
}
