/*
 * JPA entity for one access-control device row in ACC_DEVICE, holding its identity, its network or
 * serial link settings and its display data, plus the owned records that hang off it. A device can
 * sit under a parent device through PARENT_ID, which forms a tree. The collection fields are all
 * inverse sides mapped by the child entities, so each child's own device reference decides what is
 * stored, while removing a device through JPA also removes most of those children. Every setter
 * returns the same instance, so values can be chained while building or updating a device.
 */
package com.quanetia.zkbiosecurity.acc.model;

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
@Table(name="ACC_DEVICE")
public class AccDevice extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;

    //属性
	@Column(name = "AUTH_AREA_ID")
    private String authAreaId;
	/**
	 * Nullable and marked unique; the flag is a schema constraint, so the database enforces it,
	 * not this class.
	 */
	@Column(name = "BUSINESS_ID", unique = true)
    private Long businessId;
	/**
	 * The serial number is required, at most 30 characters long and unique, so it identifies a
	 * single row; persisting a second device with the same value fails at the database.
	 */
	@Column(name = "SN", length = 30, nullable = false , unique = true)
    private String sn;
	@Column(name = "DEV_ALIAS", length = 100, nullable = false)
    private String alias;
	@Column(name = "FW_VERSION", length = 100)
    private String fwVersion;
	@Column(name = "DEVICE_NAME", length = 30)
	private String deviceName;
	/**
	 * Like COMM_TYPE, MACHINE_TYPE, ENABLED, IS_REGISTRATIONDEVICE, SN and DEV_ALIAS, this column
	 * is not nullable, so all of these fields must be set before the device is persisted or the
	 * insert fails.
	 */
	@Column(name = "ACPANEL_TYPE", nullable = false)
    private Short acpanelType;
	@Column(name = "COMM_TYPE", nullable = false)
	private Short commType;
	/**
	 * The IP fields and the serial fields (COM_PORT, BAUDRATE, COM_ADDRESS) are all nullable and
	 * independent of each other; nothing in this class checks them against commType.
	 */
	@Column(name = "IP_ADDRESS", length = 50)
	private String ipAddress;
	@Column(name = "IP_PORT")
	private Integer ipPort;
	@Column(name = "SUBNET_MASK", length = 50)
	private String subnetMask;
	@Column(name = "GATEWAY", length = 50)
	private String gateway;
	@Column(name = "COM_PORT")
	private Short comPort;
	@Column(name = "BAUDRATE")
	private Integer baudrate;
	@Column(name = "COM_ADDRESS")
	private Short comAddress;
	/**
	 * Stored exactly as given, in a column capped at 32 characters; the class applies no
	 * transformation to it.
	 */
	@Column(name = "COMM_PWD", length = 32)
	private String commPwd;
	@Column(name = "TIME_ZONE", length = 10)
    private String timeZone;
	@Column(name = "ENABLED", nullable = false)
    private Boolean enabled;
	@Column(name = "FOUR_TO_TWO")
    private Boolean fourToTwo;
	@Column(name = "MACHINE_TYPE", nullable = false)
	private Short machineType;
	@Column(name = "IS_REGISTRATIONDEVICE", nullable = false)
	private Boolean isRegistrationDevice;
	@Column(name = "MAC_ADDRESS", length = 30)
	private String macAddress;
	@Column(name = "ICON_TYPE")
	private Short iconType;
	@Column(name = "WG_READER_ID")
    private String wgReaderId;
	
	/**
	 * The three wallpaper fields carry no column annotation, so no column name or length is fixed
	 * here; whatever mapping they get comes from the persistence provider's defaults and the
	 * inherited access settings.
	 */
	private String wallpaperStr;
	
	private String wallpaperName;
	
	private String wallpaperSize;	
	

	//关联
    @ManyToOne
    @JoinColumn(name = "DSTIME_ID")
    private AccDSTime accDSTime;

    /**
     * Self-reference: the parent's id is written to PARENT_ID on this row. As a many-to-one with
     * no cascade, saving or deleting a child never saves or deletes its parent.
     */
    @ManyToOne
    @JoinColumn(name = "PARENT_ID")
    private AccDevice parentDevice;

    /**
     * Inverse side of parentDevice: adding a device to this list stores nothing on its own, and
     * the child's setParentDevice must be called for PARENT_ID to change. It has no cascade, so
     * removing a parent does not remove its children.
     */
    @OneToMany(mappedBy = "parentDevice")
    private List<AccDevice> childDevices = new ArrayList<AccDevice>();

    /**
     * Removing this device through JPA also removes each aux input listed here. The same cascade
     * is set on aux outputs, events, options, doors, verify modes, linkages and linkage indexes.
     */
    @OneToMany (mappedBy = "accDevice", cascade={CascadeType.REMOVE})
    private List<AccAuxIn> accAuxInList = new ArrayList<AccAuxIn>();

    @OneToMany (mappedBy = "accDevice", cascade={CascadeType.REMOVE})
    private List<AccAuxOut> accAuxOutList = new ArrayList<AccAuxOut>();

    /**
     * Unlike the lists around them, interlocks and anti-passback entries have no cascade, so they
     * are not removed together with the device.
     */
    @OneToMany (mappedBy = "accDevice")
    private List<AccInterlock> accInterlockList = new ArrayList<AccInterlock>();

    @OneToMany (mappedBy = "accDevice")
    private List<AccAntiPassback> accAntiPassbackList = new ArrayList<AccAntiPassback>();

    @OneToMany (mappedBy = "accDevice", cascade={CascadeType.REMOVE})
    private List<AccDeviceEvent> accDeviceEventList = new ArrayList<AccDeviceEvent>();

    @OneToMany (mappedBy = "accDevice", cascade={CascadeType.REMOVE})
    private List<AccDeviceOption> accDeviceOptionList = new ArrayList<AccDeviceOption>();

    /**
     * Mapped by the door's field named device, not accDevice as elsewhere; renaming either side
     * breaks the mapping.
     */
    @OneToMany (mappedBy = "device", cascade={CascadeType.REMOVE})
    private List<AccDoor> accDoorList = new ArrayList<AccDoor>();

    @OneToMany (mappedBy = "accDevice", cascade={CascadeType.REMOVE})
    private List<AccDeviceVerifyMode> accDeviceVerifyModeList = new ArrayList<AccDeviceVerifyMode>();
    
    /**
     * Kept as Sets, so a linkage equal to one already held is not added twice; equality comes from
     * the element class.
     */
    @OneToMany (mappedBy = "accDevice", cascade={CascadeType.REMOVE})
    private Set<AccLinkage> accLinkageSet = new HashSet<AccLinkage>();
    
    @OneToMany(mappedBy = "accDevice", cascade = { CascadeType.REMOVE })
    private Set<AccLinkageIndex> linkageIndex = new HashSet<AccLinkageIndex>();


	public String getAuthAreaId() {
		return authAreaId;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public String getSn() {
		return sn;
	}

	public String getAlias() {
		return alias;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public Short getAcpanelType() {
		return acpanelType;
	}


	public String getIpAddress() {
		return ipAddress;
	}

	public Integer getIpPort() {
		return ipPort;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	public Short getComPort() {
		return comPort;
	}

	public Integer getBaudrate() {
		return baudrate;
	}

	public Short getComAddress() {
		return comAddress;
	}

	public String getCommPwd() {
		return commPwd;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Boolean getFourToTwo() {
		return fourToTwo;
	}

    public Short getMachineType() {
        return machineType;
    }

    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public AccDSTime getAccDSTime() {
		return accDSTime;
	}

	public AccDevice getParentDevice() {
		return parentDevice;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it act on this entity's
	 * collection.
	 */
	public List<AccDevice> getChildDevices() {
		return childDevices;
	}

	public List<AccAuxIn> getAccAuxInList() {
		return accAuxInList;
	}

	public List<AccAuxOut> getAccAuxOutList() {
		return accAuxOutList;
	}

	public List<AccInterlock> getAccInterlockList() {
		return accInterlockList;
	}

    public List<AccAntiPassback> getAccAntiPassbackList() {
        return accAntiPassbackList;
    }

	public List<AccDeviceEvent> getAccDeviceEventList() {
		return accDeviceEventList;
	}

	public List<AccDeviceOption> getAccDeviceOptionList() {
		return accDeviceOptionList;
	}

	public List<AccDoor> getAccDoorList() {
		return accDoorList;
	}

	public List<AccDeviceVerifyMode> getAccDeviceVerifyModeList() {
		return accDeviceVerifyModeList;
	}

	public Set<AccLinkage> getAccLinkageSet() {
		return accLinkageSet;
	}
	
	public Set<AccLinkageIndex> getLinkageIndex() {
	    return linkageIndex;
	}

	/**
	 * No-argument constructor that JPA needs to instantiate the entity when loading rows; the
	 * collections start empty, not null.
	 */
	public AccDevice() {
	}


	/**
	 * Setters return this, so calls can be chained, e.g. new AccDevice().setSn(...).setAlias(...).
	 */
	public AccDevice setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public AccDevice setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public AccDevice setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public AccDevice setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public AccDevice setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public AccDevice setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public AccDevice setAcpanelType(Short acpanelType) {
		this.acpanelType = acpanelType;
		return this;
	}

	public AccDevice setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public AccDevice setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
		return this;
	}

	public AccDevice setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public AccDevice setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public AccDevice setComPort(Short comPort) {
		this.comPort = comPort;
		return this;
	}

	public AccDevice setBaudrate(Integer baudrate) {
		this.baudrate = baudrate;
		return this;
	}

	public AccDevice setComAddress(Short comAddress) {
		this.comAddress = comAddress;
		return this;
	}

	public AccDevice setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public AccDevice setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public AccDevice setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public AccDevice setFourToTwo(Boolean fourToTwo) {
		this.fourToTwo = fourToTwo;
		return this;
	}

    public AccDevice setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public AccDevice setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public AccDevice setAccDSTime(AccDSTime accDSTime) {
		this.accDSTime = accDSTime;
		return this;
	}

	public AccDevice setParentDevice(AccDevice parentDevice) {
		this.parentDevice = parentDevice;
		return this;
	}

	/**
	 * Replaces the list object itself; because this is the inverse side, the children's
	 * parentDevice values, not this list, decide what is stored.
	 */
	public AccDevice setChildDevices(List<AccDevice> childDevices) {
		this.childDevices = childDevices;
		return this;
	}

	public AccDevice setAccAuxInList(List<AccAuxIn> accAuxInList) {
		this.accAuxInList = accAuxInList;
		return this;
	}

	public AccDevice setAccAuxOutList(List<AccAuxOut> accAuxOutList) {
		this.accAuxOutList = accAuxOutList;
		return this;
	}

	public AccDevice setAccInterlockList(List<AccInterlock> accInterlockList) {
		this.accInterlockList = accInterlockList;
		return this;
	}

    public AccDevice setAccAntiPassbackList(List<AccAntiPassback> accAntiPassbackList) {
        this.accAntiPassbackList = accAntiPassbackList;
        return this;
    }

	public AccDevice setAccDeviceEventList(List<AccDeviceEvent> accDeviceEventList) {
		this.accDeviceEventList = accDeviceEventList;
		return this;
	}

	public AccDevice setAccDeviceOptionList(List<AccDeviceOption> accDeviceOptionList) {
		this.accDeviceOptionList = accDeviceOptionList;
		return this;
	}

	public AccDevice setAccDoorList(List<AccDoor> accDoorList) {
		this.accDoorList = accDoorList;
		return this;
	}

	public AccDevice setAccDeviceVerifyModeList(List<AccDeviceVerifyMode> accDeviceVerifyModeList) {
		this.accDeviceVerifyModeList = accDeviceVerifyModeList;
		return this;
	}

	public AccDevice setAccLinkageSet(Set<AccLinkage> accLinkageSet) {
		this.accLinkageSet = accLinkageSet;
		return this;
	}
	
	public AccDevice setLinkageIndex(Set<AccLinkageIndex> linkageIndex) {
        this.linkageIndex = linkageIndex;
        return this;
    }

	public String getMacAddress()
	{
		return this.macAddress;
	}

	public Short getIconType()
	{
		return this.iconType;
	}

	public AccDevice setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
		return this;
	}

	public AccDevice setIconType(Short iconType)
	{
		this.iconType = iconType;
		return this;
	}

    public String getWgReaderId() {
		return wgReaderId;
	}

	public AccDevice setWgReaderId(String wgReaderId) {
		this.wgReaderId = wgReaderId;
		return this;
	}

	public String getWallpaperStr() {
		return wallpaperStr;
	}

	public AccDevice setWallpaperStr(String wallpaperStr) {
		this.wallpaperStr = wallpaperStr;
		return this;
	}

	public String getWallpaperName() {
		return wallpaperName;
	}

	public AccDevice setWallpaperName(String wallpaperName) {
		this.wallpaperName = wallpaperName;
		return this;
	}

	public String getWallpaperSize() {
		return wallpaperSize;
	}

	public AccDevice setWallpaperSize(String wallpaperSize) {
		this.wallpaperSize = wallpaperSize;
		return this;
	}

	public Short getCommType(){
		return commType;
	}

	public AccDevice setCommType(Short commType){
		this.commType = commType;
		return this;
	}

}
