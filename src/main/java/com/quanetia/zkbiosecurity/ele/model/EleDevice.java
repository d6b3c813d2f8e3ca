/*
 * Maps rows of ELE_DEVICE to the central JPA entity of this model, holding IP and COM port
 * settings, identity fields, counts and flags. It owns foreign keys to one EleElevator
 * (ELEVATOR_ID) and to a shared EleDSTime (DSTIME_ID). It also exposes five inverse collections of
 * EleDeviceOption, EleAuxIn, EleDeviceEvent, EleDeviceVerifyMode and EleReader rows, whose own
 * eleDevice fields hold the link. Removing a device through JPA cascades to those five kinds of
 * child, and persisting a new device also persists a new elevator attached to it.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity  
@Table(name="ELE_DEVICE")
public class EleDevice extends BaseModel implements Serializable {

    /**
     * Keep this value fixed so that device instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    @Column(name="AUTH_AREA_ID")
	private String authAreaId;
	
	@Column(name="EXT_BOARD_COUNT")
	private Short extBoardCount;
	
	@Column(name="RELAY_PER_BOARD")
	private Short relayPerBoard;
    
    @Column(name = "SN", length = 30)
	private String sn;
	
	/**
	 * JPQL refers to this as alias, while native SQL must use DEV_ALIAS.
	 */
	@Column(name = "DEV_ALIAS", length = 100)
	private String alias;
	
	@Column(name = "FW_VERSION", length = 50)
	private String fwVersion;
	
	@Column(name = "DEVICE_NAME", length = 30)
	private String deviceName;
	
	@Column(name = "COMM_TYPE")
	private Short commType;
	
	/**
	 * Fifteen characters hold a dotted IPv4 address at its longest, for example 255.255.255.255.
	 * subnetMask and gateway use the same length.
	 */
	@Column(name = "IP_ADDRESS", length = 15)
	private String ipAddress;
	
	@Column(name = "IP_PORT")
	private Integer ipPort;
	
	@Column(name = "SUBNET_MASK", length = 15)
	private String subnetMask;
	
	@Column(name = "GATEWAY", length = 15)
	private String gateway;
	
	@Column(name = "COM_PORT")
	private Short comPort;
	
	@Column(name = "BAUDRATE")
	private Integer baudrate;
	
	@Column(name = "COM_ADDRESS")
	private Short comAddress;
	
	@Column(name = "DEVICE_MODE")
	private Short deviceMode;
	
	@Column(name = "COMM_PWD", length = 32)
	private String commPwd;
	
	/**
	 * This column is generated as NOT NULL, so enabled must be set to true or false before the
	 * device is flushed.
	 */
	@Column(name = "ENABLED", nullable = false)
	private Boolean enabled;
	
	@Column(name = "MACHINE_TYPE")
	private Short machineType;
	
	/**
	 * The column is declared unique, so a generated schema rejects a second device carrying the
	 * same non-null businessId.
	 */
	@Column(name = "BUSINESS_ID", unique = true)
	private Long businessId;
	
	@Column(name = "TIME_ZONE", length = 10)
	private String timeZone;
	
	/**
	 * This side owns ELEVATOR_ID, which points at the elevator's ID column, and the elevator is
	 * fetched eagerly by default. The cascade is PERSIST only: persisting a new device also
	 * persists an unsaved elevator set here. Removing or merging the device leaves the elevator
	 * untouched.
	 */
	@OneToOne(cascade = CascadeType.PERSIST)
	@JoinColumn(name = "ELEVATOR_ID", referencedColumnName = "ID")
	private EleElevator eleElevator;

	/**
	 * Many devices may point at one EleDSTime, and nothing cascades. An EleDSTime set here must
	 * already be persisted when the device is flushed, or JPA rejects the flush.
	 */
	@ManyToOne
	@JoinColumn(name = "DSTIME_ID")
	private EleDSTime eleDSTime;
	
	/**
	 * Each list from here on is the inverse side of its child's eleDevice field, so adding to a
	 * list does not store the link; the child's eleDevice must be set too. EntityManager.remove on
	 * the device deletes the children, but bulk JPQL deletes do not.
	 */
	@OneToMany(cascade = CascadeType.REMOVE, mappedBy = "eleDevice")
	private List<EleDeviceOption> eleDeviceOptionList = new ArrayList<>();
	
	@OneToMany(cascade = CascadeType.REMOVE, mappedBy = "eleDevice")
	private List<EleAuxIn> eleAuxInList = new ArrayList<>();

	@OneToMany(cascade = CascadeType.REMOVE, mappedBy = "eleDevice")
	private List<EleDeviceEvent> eleDeviceEventList = new ArrayList<>();

	@OneToMany(cascade = CascadeType.REMOVE, mappedBy = "eleDevice")
	private List<EleDeviceVerifyMode> eleDeviceVerifyModeList = new ArrayList<>();

	@OneToMany(cascade = CascadeType.REMOVE, mappedBy = "eleDevice")
	private List<EleReader> eleReaderList = new ArrayList<>();
	

	public String getAuthAreaId() {
		return authAreaId;
	}

	public Short getExtBoardCount() {
		return extBoardCount;
	}

	public Short getRelayPerBoard() {
		return relayPerBoard;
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

	public Short getCommType() {
		return commType;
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

	public Short getDeviceMode() {
		return deviceMode;
	}

	public String getCommPwd() {
		return commPwd;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Short getMachineType() {
		return machineType;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public EleElevator getEleElevator() {
		return eleElevator;
	}

	public EleDSTime getEleDSTime() {
		return eleDSTime;
	}

	public List<EleDeviceOption> getEleDeviceOptionList() {
		return eleDeviceOptionList;
	}

	public List<EleAuxIn> getEleAuxInList() {
		return eleAuxInList;
	}

	public List<EleDeviceEvent> getEleDeviceEventList() {
		return eleDeviceEventList;
	}

	public List<EleDeviceVerifyMode> getEleDeviceVerifyModeList() {
		return eleDeviceVerifyModeList;
	}

	public List<EleReader> getEleReaderList() {
		return eleReaderList;
	}

	public EleDevice setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public EleDevice setExtBoardCount(Short extBoardCount) {
		this.extBoardCount = extBoardCount;
		return this;
	}

	public EleDevice setRelayPerBoard(Short relayPerBoard) {
		this.relayPerBoard = relayPerBoard;
		return this;
	}

	public EleDevice setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EleDevice setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public EleDevice setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public EleDevice setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public EleDevice setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	public EleDevice setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public EleDevice setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
		return this;
	}

	public EleDevice setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public EleDevice setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public EleDevice setComPort(Short comPort) {
		this.comPort = comPort;
		return this;
	}

	public EleDevice setBaudrate(Integer baudrate) {
		this.baudrate = baudrate;
		return this;
	}

	public EleDevice setComAddress(Short comAddress) {
		this.comAddress = comAddress;
		return this;
	}

	public EleDevice setDeviceMode(Short deviceMode) {
		this.deviceMode = deviceMode;
		return this;
	}

	public EleDevice setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public EleDevice setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public EleDevice setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	public EleDevice setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public EleDevice setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public EleDevice setEleElevator(EleElevator eleElevator) {
		this.eleElevator = eleElevator;
		return this;
	}

	public EleDevice setEleDSTime(EleDSTime eleDSTime) {
		this.eleDSTime = eleDSTime;
		return this;
	}

	/**
	 * The lists start empty for new instances, but this setter and the four after it store
	 * whatever reference they are given, including null.
	 */
	public EleDevice setEleDeviceOptionList(List<EleDeviceOption> eleDeviceOptionList) {
		this.eleDeviceOptionList = eleDeviceOptionList;
		return this;
	}

	public EleDevice setEleAuxInList(List<EleAuxIn> eleAuxInList) {
		this.eleAuxInList = eleAuxInList;
		return this;
	}

	public EleDevice setEleDeviceEventList(List<EleDeviceEvent> eleDeviceEventList) {
		this.eleDeviceEventList = eleDeviceEventList;
		return this;
	}

	public EleDevice setEleDeviceVerifyModeList(List<EleDeviceVerifyMode> eleDeviceVerifyModeList) {
		this.eleDeviceVerifyModeList = eleDeviceVerifyModeList;
		return this;
	}

	public EleDevice setEleReaderList(List<EleReader> eleReaderList) {
		this.eleReaderList = eleReaderList;
		return this;
	}

}
