package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "ACC_DEVICE t left join AUTH_AREA aa on aa.id = t.AUTH_AREA_ID left join ACC_DEVICE p on t.PARENT_ID = p.id ")
@OrderBy(after = "t.BUSINESS_ID ASC")
@GridConfig(operate = false, idField = "id",   winHeight = 600, winWidth = 450, minWidth = "140")
public class AccRTMonitorDeviceItem extends BaseItem implements Serializable {
    
	/**
	 * id and ids both target t.ID. id compares with "=" and ids with "in", so keep them pointed at
	 * the same column.
	 */
	@Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort="na")
    private String id;
	
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "140", sortNo = 1, columnType="edit", editPermission = "acc:device:edit", editUrl="/accDevice.do?edit")
	private String alias;

	/**
	 * Comes from the self-join on PARENT_ID and is null for a device without a parent. It has no
	 * grid column.
	 */
	@Column(name = "p.DEV_ALIAS")
	private String parentAlias;

	@Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 2, sort="na")
	private String authAreaName;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 3)
    private String sn;

	/**
	 * Both this field and areaIdIn filter t.AUTH_AREA_ID. This one uses equalTag "in", while
	 * areaIdIn writes its value into its own IN (%s) template.
	 */
	@Column(name = "t.AUTH_AREA_ID", equalTag = "in")
	private String authAreaId;
    
    @Column(name = "t.COMM_TYPE")
    private Short commType;
    
    private String netConnectMode;
    
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "120", sortNo = 4)
    private String deviceName;
    
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120", sortNo = 5)
    private String ipAddress;

    private String rs485Param;
    
    @GridColumn(label = "common_status", width = "60", sortNo = 6, columnType = "custom", convert = "convertConnectState", sort="na")
    private String connectState;
    
    @Column(name = "t.FW_VERSION")
    private String fwVersion;

    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;

    @Column(name = "t.ACPANEL_TYPE")
    private Short acpanelType;

    /**
     * Holds several device ids at once, matched with "in" against the same t.ID column as id.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;
    
    @Column(name = "t.PARENT_ID", equalTag = "=")
    private String parentDeviceId;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    @Column(name = "t.SUBNET_MASK")
    private String subnetMask;
    
    @Column(name = "t.GATEWAY")
    private String gateway;

    @Column(name = "t.COM_PORT")
    private String comPort;
    
    @Column(name = "t.COM_ADDRESS")
    private String comAddress;
    
    @Column(name = "t.BAUDRATE")
    private String baudrate;
    
    @Column(name = "t.COMM_PWD")
    private String commPwd;

    @Column(name = "t.ICON_TYPE")
    private Short iconType;
    
    @Column(name = "t.WG_READER_ID")
    private String wgReaderId;

    @Column(name = "t.TIME_ZONE")
    private String timeZone;
    
    @Column(name = "t.DSTIME_ID")
    private String accDSTimeId;

    private String masterSlave;

    /**
     * The value is written into the %s placeholder of the IN list, so one string carries all the
     * area ids.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Same pattern as areaIdIn, but the list holds device aliases matched against t.DEV_ALIAS.
     */
    @Condition(value = "t.DEV_ALIAS IN (%s)", formatType = "quote")
    private String aliasIn;

    @Column(name = "t.IP_PORT")
    private Integer ipPort;

    @Column(name = "t.FOUR_TO_TWO")
    private Boolean fourToTwo;

    @Column(name = "t.MAC_ADDRESS")
    private String macAddress;

    @Column(name = "t.BUSINESS_ID")
    private Long businessId;
    
    /**
     * The comparison is a strict ">", so a device whose UPDATE_TIME equals this date is not
     * matched.
     */
    @Condition(value = "t.UPDATE_TIME", equalTag = ">")
    private Date lastUpdateDate;

    /**
     * Carries several serial numbers in one string, matched against t.SN with "in". sn is the
     * single-device column.
     */
    @Condition(value = "t.SN", equalTag = "in")
    private String sns;
    
    
    //非查询字段
    private String authAreaCode;

    private String accDSTimeName;

    private String readerName;

	public AccRTMonitorDeviceItem() {
		super();
	}

    public AccRTMonitorDeviceItem(Boolean isNew) {
        super(isNew);
    }
    
    /**
     * Builds a new item with only the id set, the same as calling the Boolean constructor with
     * true and then setId.
     */
    public AccRTMonitorDeviceItem(String id) {
        super(true);
        this.id = id;
    }

	/** Getter for property 'id'.  */
	public String getId() {
		return id;
	}

	/** Getter for property 'alias'.  */
	public String getAlias() {
		return alias;
	}

	/** Getter for property 'authAreaName'.  */
	public String getAuthAreaName() {
		return authAreaName;
	}

	/** Getter for property 'sn'.  */
	public String getSn() {
		return sn;
	}

	/** Getter for property 'authAreaId'.  */
	public String getAuthAreaId() {
		return authAreaId;
	}

	/** Getter for property 'commType'.  */
	public Short getCommType() {
		return commType;
	}

	/** Getter for property 'netConnectMode'.  */
	public String getNetConnectMode() {
		return netConnectMode;
	}

	/** Getter for property 'deviceName'.  */
	public String getDeviceName() {
		return deviceName;
	}

	/** Getter for property 'ipAddress'.  */
	public String getIpAddress() {
		return ipAddress;
	}

	/** Getter for property 'rs485Param'.  */
	public String getRs485Param() {
		return rs485Param;
	}

	/** Getter for property 'connectState'.  */
	public String getConnectState() {
		return connectState;
	}

	/** Getter for property 'fwVersion'.  */
	public String getFwVersion() {
		return fwVersion;
	}

	/** Getter for property 'machineType'.  */
	public Short getMachineType() {
		return machineType;
	}

	/** Getter for property 'acpanelType'.  */
	public Short getAcpanelType() {
		return acpanelType;
	}

	/** Getter for property 'ids'.  */
	public String getIds() {
		return ids;
	}

	/** Getter for property 'parentDeviceId'.  */
	public String getParentDeviceId() {
		return parentDeviceId;
	}

	/** Getter for property 'enabled'.  */
	public Boolean getEnabled() {
		return enabled;
	}

	/** Getter for property 'subnetMask'.  */
	public String getSubnetMask() {
		return subnetMask;
	}

	/** Getter for property 'gateway'.  */
	public String getGateway() {
		return gateway;
	}

	/** Getter for property 'comPort'.  */
	public String getComPort() {
		return comPort;
	}

	/** Getter for property 'comAddress'.  */
	public String getComAddress() {
		return comAddress;
	}

	/** Getter for property 'baudrate'.  */
	public String getBaudrate() {
		return baudrate;
	}

	/** Getter for property 'commPwd'.  */
	public String getCommPwd() {
		return commPwd;
	}

	/** Getter for property 'iconType'.  */
	public Short getIconType() {
		return iconType;
	}

	/**
	 * Getter for property 'wgReaderId'.
	 *
	 * @return Value for property 'wgReaderId'.
	 */
	public String getWgReaderId() {
		return wgReaderId;
	}

	/** Getter for property 'timeZone'.  */
	public String getTimeZone() {
		return timeZone;
	}

	/** Getter for property 'accDSTimeId'.  */
	public String getAccDSTimeId() {
		return accDSTimeId;
	}

	/** Getter for property 'masterSlave'.  */
	public String getMasterSlave() {
		return masterSlave;
	}

	/** Getter for property 'areaIdIn'.  */
	public String getAreaIdIn() {
		return areaIdIn;
	}

	/** Getter for property 'aliasIn'.  */
	public String getAliasIn() {
		return aliasIn;
	}

	/** Getter for property 'ipPort'.  */
	public Integer getIpPort() {
		return ipPort;
	}

	/** Getter for property 'fourToTwo'.  */
	public Boolean getFourToTwo() {
		return fourToTwo;
	}

	/** Getter for property 'macAddress'.  */
	public String getMacAddress() {
		return macAddress;
	}

	/** Getter for property 'businessId'.  */
	public Long getBusinessId() {
		return businessId;
	}

	/** Getter for property 'lastUpdateDate'.  */
	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	/** Getter for property 'sns'.  */
	public String getSns() {
		return sns;
	}

	/** Getter for property 'authAreaCode'.  */
	public String getAuthAreaCode() {
		return authAreaCode;
	}

	/** Getter for property 'accDSTimeName'.  */
	public String getAccDSTimeName() {
		return accDSTimeName;
	}

	/**
	 * Getter for property 'readerName'.
	 *
	 * @return Value for property 'readerName'.
	 */
	public String getReaderName() {
		return readerName;
	}

	/** Setter for property 'id'.  */
	public AccRTMonitorDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	/** Setter for property 'alias'.  */
	public AccRTMonitorDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	/** Setter for property 'authAreaName'.  */
	public AccRTMonitorDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	/** Setter for property 'sn'.  */
	public AccRTMonitorDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	/** Setter for property 'authAreaId'.  */
	public AccRTMonitorDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	/** Setter for property 'commType'.  */
	public AccRTMonitorDeviceItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	/** Setter for property 'netConnectMode'.  */
	public AccRTMonitorDeviceItem setNetConnectMode(String netConnectMode) {
		this.netConnectMode = netConnectMode;
		return this;
	}

	/** Setter for property 'deviceName'.  */
	public AccRTMonitorDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	/** Setter for property 'ipAddress'.  */
	public AccRTMonitorDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	/** Setter for property 'rs485Param'.  */
	public AccRTMonitorDeviceItem setRs485Param(String rs485Param) {
		this.rs485Param = rs485Param;
		return this;
	}

	/** Setter for property 'connectState'.  */
	public AccRTMonitorDeviceItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	/** Setter for property 'fwVersion'.  */
	public AccRTMonitorDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	/** Setter for property 'machineType'.  */
	public AccRTMonitorDeviceItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	/** Setter for property 'acpanelType'.  */
	public AccRTMonitorDeviceItem setAcpanelType(Short acpanelType) {
		this.acpanelType = acpanelType;
		return this;
	}

	/** Setter for property 'ids'.  */
	public AccRTMonitorDeviceItem setIds(String ids) {
		this.ids = ids;
		return this;
	}

	/** Setter for property 'parentDeviceId'.  */
	public AccRTMonitorDeviceItem setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
		return this;
	}

	/** Setter for property 'enabled'.  */
	public AccRTMonitorDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/** Setter for property 'subnetMask'.  */
	public AccRTMonitorDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	/** Setter for property 'gateway'.  */
	public AccRTMonitorDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	/** Setter for property 'comPort'.  */
	public AccRTMonitorDeviceItem setComPort(String comPort) {
		this.comPort = comPort;
		return this;
	}

	/** Setter for property 'comAddress'.  */
	public AccRTMonitorDeviceItem setComAddress(String comAddress) {
		this.comAddress = comAddress;
		return this;
	}

	/** Setter for property 'baudrate'.  */
	public AccRTMonitorDeviceItem setBaudrate(String baudrate) {
		this.baudrate = baudrate;
		return this;
	}

	/** Setter for property 'commPwd'.  */
	public AccRTMonitorDeviceItem setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	/** Setter for property 'iconType'.  */
	public AccRTMonitorDeviceItem setIconType(Short iconType) {
		this.iconType = iconType;
		return this;
	}

	/**
	 * Setter for property 'wgReaderId'.
	 *
	 * @param wgReaderId Value to set for property 'wgReaderId'.
	 */
	public AccRTMonitorDeviceItem setWgReaderId(String wgReaderId) {
		this.wgReaderId = wgReaderId;
		return this;
	}

	/** Setter for property 'timeZone'.  */
	public AccRTMonitorDeviceItem setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	/** Setter for property 'accDSTimeId'.  */
	public AccRTMonitorDeviceItem setAccDSTimeId(String accDSTimeId) {
		this.accDSTimeId = accDSTimeId;
		return this;
	}

	/** Setter for property 'masterSlave'.  */
	public AccRTMonitorDeviceItem setMasterSlave(String masterSlave) {
		this.masterSlave = masterSlave;
		return this;
	}

	/** Setter for property 'areaIdIn'.  */
	public AccRTMonitorDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	/** Setter for property 'aliasIn'.  */
	public AccRTMonitorDeviceItem setAliasIn(String aliasIn) {
		this.aliasIn = aliasIn;
		return this;
	}

	/** Setter for property 'ipPort'.  */
	public AccRTMonitorDeviceItem setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
		return this;
	}

	/** Setter for property 'fourToTwo'.  */
	public AccRTMonitorDeviceItem setFourToTwo(Boolean fourToTwo) {
		this.fourToTwo = fourToTwo;
		return this;
	}

	/** Setter for property 'macAddress'.  */
	public AccRTMonitorDeviceItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	/** Setter for property 'businessId'.  */
	public AccRTMonitorDeviceItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	/** Setter for property 'lastUpdateDate'.  */
	public AccRTMonitorDeviceItem setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
		return this;
	}

	/** Setter for property 'sns'.  */
	public AccRTMonitorDeviceItem setSns(String sns) {
		this.sns = sns;
		return this;
	}

	/** Setter for property 'authAreaCode'.  */
	public AccRTMonitorDeviceItem setAuthAreaCode(String authAreaCode) {
		this.authAreaCode = authAreaCode;
		return this;
	}

	/** Setter for property 'accDSTimeName'.  */
	public AccRTMonitorDeviceItem setAccDSTimeName(String accDSTimeName) {
		this.accDSTimeName = accDSTimeName;
		return this;
	}

	/**
	 * Setter for property 'readerName'.
	 *
	 * @param readerName Value to set for property 'readerName'.
	 */
	public AccRTMonitorDeviceItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public String getParentAlias() {
		return parentAlias;
	}

	public AccRTMonitorDeviceItem setParentAlias(String parentAlias) {
		this.parentAlias = parentAlias;
		return this;
	}
}
