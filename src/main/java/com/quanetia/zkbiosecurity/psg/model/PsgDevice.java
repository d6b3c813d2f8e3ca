/*
 * Maps a gate-controller device in PSG_DEVICE: its identity (serial number, alias, business id),
 * network settings, communication type and password, enablement, and links to a passage and a
 * daylight-saving definition. It is also the inverse side of eleven one-to-many relations to
 * per-device records such as auxiliary inputs, events, options, gates, three-roller, wing and
 * swing gate records, verify modes and linkages. Each child entity owns the foreign key, so a
 * child is linked by setting its device field, not by adding it to a collection here. Ten of those
 * relations cascade REMOVE, so removing a device through JPA deletes those children too.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 门禁设备实体
 *
 */
@Entity
@Table(name="PSG_DEVICE")
public class PsgDevice extends BaseModel implements Serializable {
    /**
     * Fixed serial version for Java serialization of the entity; changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    //业务Id，用于记录其他软件对接时的编号
    @Column(name = "BUSINESS_ID", unique=true)
    private Long businessId;

    //名称别名
    @Column(name="DEVICE_ALIAS", length=100,nullable=false)
    private String alias;
	
    //设备序列号
    @Column(name="SN",length=30,unique = true, nullable=false)
    private String sn;
	
    //所属区域ID
    @Column(name="AUTH_AREA_ID")
    private String authAreaId;
	
    //所属出入口
    @ManyToOne
    @JoinColumn(name="PASSAGE_ID")
    private PsgPassage psgPassage;
	
    //闸机类型
    @Column(name="GATE_TYPE")
    private String gateType;
    
    //通讯方式
    @Column(name="COMM_TYPE",nullable = false)
    private Short commType;
    
    //设备ip
    @Column(name="IP_ADDRESS",length=15)
    private String ipAddress;
    
    //设备端口
    @Column(name="IP_PORT")
    private Integer ipPort;
    
  	//是否启用
    @Column(name="ENABLED", nullable=false)
    private Boolean enabled;
  	
    //时区
    @Column(name="TIME_ZONE", length=10)
    private String timeZone;
  	
	//设备名称
    @Column(name="DEVICE_NAME", length=30)
    private String deviceName;
	
    //设备的固件版本
    @Column(name="FW_VERSION", length=50)
    private String fwVersion;
	
    //子网掩码
    @Column(name="SUBNET_MASK", length=15)
    private String subnetMask;
	
    //默认网关
    @Column(name="GATEWAY", length=15)
    private String gateway;
	
    //通讯密码
    @Column(name="COMM_PWD")
    @Convert(converter = EncryptConverter.class)
    private String commPwd;
    
    //机器类型
    @Column(name="MACHINE_TYPE", nullable=false)
    private Short machineType;
    
    //是否是登记设备
    @Column(name = "IS_REGISTRATIONDEVICE", nullable=false)
    private Boolean isRegistrationDevice;
    
    //关联夏令时
    @ManyToOne
    @JoinColumn(name="DSTIME_ID")
    private PsgDSTime psgDSTime;
    
    //辅助输入
    @OneToMany(mappedBy="psgDevice",cascade=CascadeType.REMOVE)
    private List<PsgAuxIn> psgAuxInList = new ArrayList<>();

    //防反潜
    @OneToMany(mappedBy="psgDevice")
    private List<PsgAntiPassback> psgAntiPassbackList = new ArrayList<>();

    //设备事件
    @OneToMany(mappedBy="psgDevice",cascade=CascadeType.REMOVE)
    private List<PsgDeviceEvent> psgDeviceEventList = new ArrayList<>();

    //设备选项
    @OneToMany(mappedBy="psgDevice",cascade=CascadeType.REMOVE)
    private List<PsgDeviceOption> psgDeviceOptionList = new ArrayList<>();

    //门位
    @OneToMany(mappedBy="device",cascade=CascadeType.REMOVE)
    private List<PsgGate> psgGateList = new ArrayList<>();

    //三辊闸
    @OneToMany(mappedBy="psgDevice",cascade=CascadeType.REMOVE)
    private List<PsgThreeRollerGate> psgThreeRollerGateList = new ArrayList<>();

    //翼闸
    @OneToMany(mappedBy="psgDevice",cascade=CascadeType.REMOVE)
    private List<PsgWingGate> psgWingGateList = new ArrayList<>();

    //摆闸
    @OneToMany(mappedBy="psgDevice",cascade=CascadeType.REMOVE)
    private List<PsgSwingGate> psgSwingGateList = new ArrayList<>();

    //设备认证方式
    @OneToMany(mappedBy="psgDevice",cascade=CascadeType.REMOVE)
    private List<PsgDeviceVerifyMode> psgDeviceVerifyModeList = new ArrayList<> ();
    
    /**
     * Linkages that reference this device through their psgDevice field. As a HashSet, membership
     * relies on PsgLinkage's equals and hashCode, and the linkages are removed along with the
     * device.
     */
    @OneToMany(mappedBy = "psgDevice",cascade=CascadeType.REMOVE)
    private Set<PsgLinkage> psgLinkageSet = new HashSet<>();

    /**
     * Linkage index rows that point back through their psgDevice field, held in a HashSet and
     * removed along with the device.
     */
    @OneToMany(mappedBy = "psgDevice",cascade=CascadeType.REMOVE)
    private Set<PsgLinkageIndex> linkageIndex = new HashSet<>();
    
    /**
     * JPA needs a no-argument constructor to instantiate the entity when loading rows. Every field
     * starts null except the collections, which start empty.
     */
    public PsgDevice() {
    }

    /**
     * BUSINESS_ID carries a unique constraint, so two devices cannot share the same non-null
     * value.
     */
    public Long getBusinessId() {
        return businessId;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * SN is unique and non-null with at most 30 characters, so inserting a second device with the
     * same serial number fails at the database.
     */
    public String getSn() {
        return sn;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public PsgPassage getPsgPassage() {
        return psgPassage;
    }

    public String getGateType() {
        return gateType;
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

    public Boolean getEnabled() {
        return enabled;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    /**
     * JPA passes this value through EncryptConverter between the field and COMM_PWD, so the field
     * and getter hold the entity-side form while the column holds the converted form.
     */
    public String getCommPwd() {
        return commPwd;
    }

    public Short getMachineType() {
        return machineType;
    }

    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public PsgDSTime getPsgDSTime() {
        return psgDSTime;
    }

    /**
     * Returns the live list itself, not a copy, so changes through it alter the entity's
     * collection. Adding an element here does not set that input's DEV_ID.
     */
    public List<PsgAuxIn> getPsgAuxInList() {
        return psgAuxInList;
    }

    /**
     * Anti-passback rules carry no cascade, unlike the other child collections, so removing the
     * device leaves them to be removed separately.
     */
    public List<PsgAntiPassback> getPsgAntiPassbackList() {
        return psgAntiPassbackList;
    }

    public List<PsgDeviceEvent> getPsgDeviceEventList() {
        return psgDeviceEventList;
    }

    public List<PsgDeviceOption> getPsgDeviceOptionList() {
        return psgDeviceOptionList;
    }

    /**
     * PsgGate names its back-reference device rather than psgDevice, which is why this relation is
     * mapped by device.
     */
    public List<PsgGate> getPsgGateList() {
        return psgGateList;
    }

    public List<PsgThreeRollerGate> getPsgThreeRollerGateList() {
        return psgThreeRollerGateList;
    }

    public List<PsgWingGate> getPsgWingGateList() {
        return psgWingGateList;
    }

    public List<PsgSwingGate> getPsgSwingGateList() {
        return psgSwingGateList;
    }

    public List<PsgDeviceVerifyMode> getPsgDeviceVerifyModeList() {
        return psgDeviceVerifyModeList;
    }

    public Set<PsgLinkage> getPsgLinkageSet() {
        return psgLinkageSet;
    }

    public Set<PsgLinkageIndex> getLinkageIndex() {
        return linkageIndex;
    }

    public PsgDevice setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public PsgDevice setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public PsgDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PsgDevice setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    /**
     * PASSAGE_ID is nullable, so a device need not belong to a passage.
     */
    public PsgDevice setPsgPassage(PsgPassage psgPassage) {
        this.psgPassage = psgPassage;
        return this;
    }

    public PsgDevice setGateType(String gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgDevice setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public PsgDevice setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public PsgDevice setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    /**
     * ENABLED is non-null, as are DEVICE_ALIAS, SN, COMM_TYPE, MACHINE_TYPE and
     * IS_REGISTRATIONDEVICE, so all six need values before the device is first persisted.
     */
    public PsgDevice setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PsgDevice setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public PsgDevice setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PsgDevice setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public PsgDevice setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public PsgDevice setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public PsgDevice setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public PsgDevice setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public PsgDevice setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    /**
     * DSTIME_ID is nullable, so a device may have no daylight-saving definition. PsgDSTime maps no
     * collection back, so only this side holds the link.
     */
    public PsgDevice setPsgDSTime(PsgDSTime psgDSTime) {
        this.psgDSTime = psgDSTime;
        return this;
    }

    /**
     * Replaces the list reference rather than its contents, and the same applies to every
     * collection setter below. Passing null leaves the getter returning null.
     */
    public PsgDevice setPsgAuxInList(List<PsgAuxIn> psgAuxInList) {
        this.psgAuxInList = psgAuxInList;
        return this;
    }

    public PsgDevice setPsgAntiPassbackList(List<PsgAntiPassback> psgAntiPassbackList) {
        this.psgAntiPassbackList = psgAntiPassbackList;
        return this;
    }

    public PsgDevice setPsgDeviceEventList(List<PsgDeviceEvent> psgDeviceEventList) {
        this.psgDeviceEventList = psgDeviceEventList;
        return this;
    }

    public PsgDevice setPsgDeviceOptionList(List<PsgDeviceOption> psgDeviceOptionList) {
        this.psgDeviceOptionList = psgDeviceOptionList;
        return this;
    }

    public PsgDevice setPsgGateList(List<PsgGate> psgGateList) {
        this.psgGateList = psgGateList;
        return this;
    }

    public PsgDevice setPsgThreeRollerGateList(List<PsgThreeRollerGate> psgThreeRollerGateList) {
        this.psgThreeRollerGateList = psgThreeRollerGateList;
        return this;
    }

    public PsgDevice setPsgWingGateList(List<PsgWingGate> psgWingGateList) {
        this.psgWingGateList = psgWingGateList;
        return this;
    }

    public PsgDevice setPsgSwingGateList(List<PsgSwingGate> psgSwingGateList) {
        this.psgSwingGateList = psgSwingGateList;
        return this;
    }

    public PsgDevice setPsgDeviceVerifyModeList(List<PsgDeviceVerifyMode> psgDeviceVerifyModeList) {
        this.psgDeviceVerifyModeList = psgDeviceVerifyModeList;
        return this;
    }

    /**
     * The set-typed relations behave like the lists: the setter swaps in the given set as is.
     */
    public PsgDevice setPsgLinkageSet(Set<PsgLinkage> psgLinkageSet) {
        this.psgLinkageSet = psgLinkageSet;
        return this;
    }

    public PsgDevice setLinkageIndex(Set<PsgLinkageIndex> linkageIndex) {
        this.linkageIndex = linkageIndex;
        return this;
    }
}
