/*
 * Maps a video device to VID_DEVICE, with its serial number, brand and SDK codes, alias, network
 * address, ports, credentials, flags, firmware and protocol. It owns the many-to-one link to its
 * assigned VidCameraRecordPlan. It also holds the inverse collections of its VidChannel and
 * VidGroupCamera rows, both cascading all operations, so deleting a device deletes its channels
 * and, through VidChannel, their link rows. Setters return the device so calls can be chained.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VID_DEVICE")
public class VidDevice extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a plain string in AUTH_AREA_ID rather than as a relation, so no foreign key ties
	 * it to an area record.
	 */
	@Column(name = "AUTH_AREA_ID")
    private String areaId;

	/**
	 * Declares a unique constraint of up to 70 characters, so inserting a second device with an
	 * existing serial number fails at the database.
	 */
	@Column(name = "SN", length = 70, unique = true)
	private String sn;

	/**
	 * Brand, SDK type and protocol are stored as Short codes whose meanings are not defined here;
	 * any value up to 32767 fits.
	 */
	@Column(name = "BRAND")
	private Short brand;

	@Column(name = "SDK_TYPE")
	private Short sdkType;

	@Column(name = "DEV_ALIAS", length = 100)
	private String alias;

	@Column(name = "DEVICETYPE",length = 50, nullable = true)
	private String deviceType;

	@Column(name = "HOST", length = 50, nullable = true)
	private String host;

	/**
	 * Integer wrappers, so an unset port is null. The mapping applies no range check, so values
	 * outside 0 to 65535 are stored as given.
	 */
	@Column(name = "PORT", nullable = true)
	private Integer port;

	@Column(name = "WEB_PORT", nullable = true)
	private Integer webPort;


	@Column(name = "SUBNET_MASK", length = 15, nullable = true)
	private String subnetMask;

	@Column(name = "GATEWAY", length = 15 ,nullable = true)
	private String gateway;

	@Column(name = "USERNAME", length = 30, nullable = true)
	private String username;

	/**
	 * The column is limited to 32 characters; the setter stores whatever string it receives.
	 */
	@Column(name = "COMM_PWD", length = 32, nullable = true)
	private String commPwd;

	@Column(name = "ENABLED")
	private Boolean enabled;

	/**
	 * Held apart from vidChannelSet, so nothing here keeps this count equal to the number of
	 * channel rows.
	 */
	@Column(name="CHANNEL_COUNT")
	private Short channelCount;

	@Column(name="FW_VERSION", length = 70, nullable = true)
	private String fwVersion;

	@Column(name="PROTOCOL", nullable = true)
	private Short protocol;

	/**
	 * Each VidChannel owns DEV_ID, so a channel added here must also have setVidDevice called with
	 * this device before saving.
	 */
	@OneToMany(mappedBy = "vidDevice", cascade = CascadeType.ALL)
	private Set<VidChannel> vidChannelSet=new HashSet<>();

	@OneToMany(mappedBy = "vidDevice", cascade = CascadeType.ALL)
	private List<VidGroupCamera> vidGroupCameras=new ArrayList<>();

	/**
	 * Owning side of the plan relation: assigning a plan here writes VID_CAMERA_RECORD_PLAN_ID,
	 * while VidCameraRecordPlan.vidDeviceLists only mirrors it. No cascade is set, so the plan
	 * must already be persisted.
	 */
	@ManyToOne
	@JoinColumn(name = "VID_CAMERA_RECORD_PLAN_ID")
	private VidCameraRecordPlan vidCameraRecordPlan;

	@Column(name = "ISP_INTEGRATION_SERVER_ID",length = 50)
	private String ispIntegrationServerId;

	/**
	 * A wrapper Boolean that is null when never set, so callers must check it before unboxing.
	 */
	@Column(name = "IS_DEVICE_TRANS")
	private Boolean isDeviceTrans;

	@Column(name = "PLATFORM_CODE")
	private String platformCode;

	@Column(name = "ARTECO_ICON_ID")
	private String artecoIconId;

	@Column(name = "DEVICE_ID")
	private Integer deviceId;



	public String getAreaId() {
		return areaId;
	}

	public String getSn() {
		return sn;
	}

	public Short getBrand() {
		return brand;
	}

	public Short getSdkType() {
		return sdkType;
	}

	public String getAlias() {
		return alias;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getHost() {
		return host;
	}

	public Integer getPort() {
		return port;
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

	public Boolean getEnabled() {
		return enabled;
	}

	public Short getChannelCount() {
		return channelCount;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public Short getProtocol() {
		return protocol;
	}

	public Set<VidChannel> getVidChannelSet() {
		return vidChannelSet;
	}

	public List<VidGroupCamera> getVidGroupCameras() {
		return vidGroupCameras;
	}

	public VidCameraRecordPlan getVidCameraRecordPlan() {
		return vidCameraRecordPlan;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public Boolean getIsDeviceTrans() {
		return isDeviceTrans;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public String getArtecoIconId() {
		return artecoIconId;
	}

	public Integer getDeviceId() {
		return deviceId;
	}

	public VidDevice setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public VidDevice setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public VidDevice setBrand(Short brand) {
		this.brand = brand;
		return this;
	}

	public VidDevice setSdkType(Short sdkType) {
		this.sdkType = sdkType;
		return this;
	}

	public VidDevice setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public VidDevice setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public VidDevice setHost(String host) {
		this.host = host;
		return this;
	}

	public VidDevice setPort(Integer port) {
		this.port = port;
		return this;
	}

	public VidDevice setWebPort(Integer webPort) {
		this.webPort = webPort;
		return this;
	}

	public VidDevice setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public VidDevice setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public VidDevice setUsername(String username) {
		this.username = username;
		return this;
	}

	public VidDevice setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public VidDevice setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public VidDevice setChannelCount(Short channelCount) {
		this.channelCount = channelCount;
		return this;
	}

	public VidDevice setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public VidDevice setProtocol(Short protocol) {
		this.protocol = protocol;
		return this;
	}

	/**
	 * Stores the given collection as is, without copying; passing null makes later
	 * getVidChannelSet() calls return null.
	 */
	public VidDevice setVidChannelSet(Set<VidChannel> vidChannelSet) {
		this.vidChannelSet = vidChannelSet;
		return this;
	}

	public VidDevice setVidGroupCameras(List<VidGroupCamera> vidGroupCameras) {
		this.vidGroupCameras = vidGroupCameras;
		return this;
	}

	public VidDevice setVidCameraRecordPlan(VidCameraRecordPlan vidCameraRecordPlan) {
		this.vidCameraRecordPlan = vidCameraRecordPlan;
		return this;
	}

	public VidDevice setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public VidDevice setIsDeviceTrans(Boolean isDeviceTrans) {
		this.isDeviceTrans = isDeviceTrans;
		return this;
	}

	public VidDevice setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
		return this;
	}

	public VidDevice setArtecoIconId(String artecoIconId) {
		this.artecoIconId = artecoIconId;
		return this;
	}

	public VidDevice setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
		return this;
	}
}
