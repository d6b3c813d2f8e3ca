/*
 * Describes one parking device row for a grid and doubles as a query filter. The @From string
 * joins PARK_DEVICE (alias t) to PARK_CHANNEL (c) and AUTH_AREA (aa) with left joins, and @OrderBy
 * sorts rows by t.CREATE_TIME, newest first. Fields play three roles. Those with @GridColumn are
 * shown as columns. Those with only @Column are selected but not shown. authAreaId, inId, notInId
 * and notEqualTagInteType carry comparison tags, so they act as criteria. Row edit and delete go
 * to /parkDevice.do and are gated by park:device permissions, and every setter returns the item so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 带有显示设备的车牌识别设备
 */
@From(after = "PARK_DEVICE t LEFT JOIN PARK_CHANNEL c ON t.CHANNEL_ID=C.ID " +
		"LEFT JOIN AUTH_AREA aa on aa.Id = t.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField="id",
		winHeight = 400, winWidth = 640,
		operates = {
				@GridOperate(type = "edit", permission = "park:device:edit",
						url="/parkDevice.do?edit",
						label="common_op_edit"),
				@GridOperate(type = "del", permission = "park:device:del",
						url="/parkDevice.do?del&names=(name)",
						label="common_op_del")
		})
public class ParkDuakDeviceItem extends BaseItem {

	// Fixed at 1L so Java serialization does not compute a version from the class shape; objects
	// serialized before fields are added or removed still load, and fields missing from the stream
	// stay null.
	private static final long serialVersionUID = 1L;

	/** 
	 * PARK_DEVICE.ID
	 */
	@Column(name="t.ID")
	@GridColumn(columnType="ra",width="40",sortNo=0)
	private String id;
	
	/** 
	 * PARK_DEVICE.NAME
	 */
	@Column(name="t.NAME")
	@GridColumn(label = "park_device_name",sortNo=1,width="150",
			columnType = "edit",editPermission = "park:device:edit",editUrl="/parkDevice.do?edit")
	private String name;

	/**
	 * 设备名称（不可编辑列）
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "park_device_name",sortNo=1,width="150")
	private String nameNotEdit;
	
	/** 
	 * AUTH_AREA.NAME
	 */
	@Column(name="aa.NAME")
	@GridColumn(label = "base_area_name",width="100",sortNo=2)
    private String authAreaName;
	
	/** 
	 * PARK_DEVICE.AUTH_AREA_ID
	 */
	@Column(name="t.AUTH_AREA_ID",equalTag="in")
	private String authAreaId;
	
	/** 
	 * PARK_DEVICE.VENDORSTYPE
	 */
	@Column(name="t.VENDORSTYPE")
	@GridColumn(label = "park_device_vendors",sortNo=3,width="150",format = "zk-LPR1000=park_vendorList_zk",show=false)
	private String vendorsType;

	/** 
	 * PARK_DEVICE.LPR_DEVICE_TYPE
	 */
	@Column(name="t.LPR_DEVICE_TYPE")
	private Short lprDeviceType;

	/** 
	 * PARK_DEVICE.DEVICE_TYPE
	 */
	@Column(name="t.DEVICE_TYPE")
	@GridColumn(label = "park_device_type",sortNo=4,width="150",format = "1=park_lprc,3=park_carid")
	private Short deviceType;

	/** 
	 * PARK_DEVICE.DISPLAY_TYPE
	 */
	@Column(name="t.DISPLAY_TYPE")
	@GridColumn(label = "park_device_displayType",sortNo=5,width="150",format = "0=park_device_twoColor,1=park_device_oneColor,2=park_device_fourColor")
	private Short displayType;
	
	/** 
	 * PARK_DEVICE.IP_ADDRESS
	 */
	@Column(name="t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress",sortNo=6,width="150")
	private String ipAddress;
	
	/** 
	 * PARK_DEVICE.SN
	 */
	@Column(name="t.SN")
	@GridColumn(label = "common_dev_sn",sortNo=7,width="150",show=false)
	private String sn;
	
	/** 
	 * PARK_DEVICE.USERNAME
	 */
	@Column(name="t.USERNAME")
	private String username;
	
	/** 
	 * PARK_DEVICE.PASSWORD
	 */
	@Column(name="t.PASSWORD")
	private String password;
	
	/** 
	 * PARK_DEVICE.PORT
	 */
	@Column(name="t.PORT")
	@GridColumn(label = "park_device_port",sortNo=8,width="100")
	private Integer port;
	
	/** 
	 * PARK_DEVICE.AVOPTION
	 */
	@Column(name="t.AVOPTION")
	@GridColumn(label = "park_device_avoption",sortNo=9,width="100")
	private Short avoption;
	
	/** 
	 * PARK_DEVICE.STATUS
	 */
	@Column(name="t.STATUS")
	@GridColumn(label = "common_enable",sortNo=10,width="100",columnType = "custom",convert = "convertToIcon")
	private Short status;

	// Has no @Column, unlike its neighbours, so no table column fills it from the select. Its cell
	// comes from the custom converter named getDeviceStatus, and its sort attribute is na. It is
	// separate from status, which holds t.STATUS under the label common_enable.
	@GridColumn(label = "common_status",sortNo=11,width="100",columnType = "custom",convert = "getDeviceStatus",sort = "na")
	private String deviceStatus;
	
	/** 
	 * PARK_DEVICE.MAC_ADDRESS
	 */
	@Column(name="t.MAC_ADDRESS")
	private String macAddress;
	
	/** 
	 * PARK_DEVICE.PRIORITIES
	 */
	@Column(name="t.PRIORITIES")
	private Short priorities;
	
	/** 
	 * PARK_DEVICE.P2P
	 */
	@Column(name="t.P2P")
	private String p2p;
	
	/**
	 * PARK_CHANNEL.ID
	 */
	@Column(name="c.ID")
	private String channelId;
	
	/** 
	 * PARK_CHANNEL.STATE
	 */
	@Column(name="c.STATE")
	private Short channelState;
	
	/** 
	 * PARK_CHANNEL.NAME
	 */
	@Column(name="c.NAME")
	private String channelName;
	
	/** 
	 * PARK_DEVICE.ALGORITHM_VERSION
	 */
	@Column(name="t.ALGORITHM_VERSION")
	@GridColumn(label = "park_device_algorithmVersion",width="120")
	private String algorithmVersion;
	
	/** 
	 * PARK_DEVICE.FIRM_VERSION
	 */
	@Column(name="t.FIRM_VERSION")
	@GridColumn(label = "park_device_firmVersion",width="120")
	private String firmVersion;
	
	/** 
	 * PARK_DEVICE.SDK_VERSION
	 */
	@Column(name="t.SDK_VERSION")
	@GridColumn(label = "park_device_sdkVersion",width="120")
	private String sdkVersion;

	/** 
	 * PARK_DEVICE.INTE_TYPE
	 */
	@Column(name="t.INTE_TYPE")
	private Short inteType;

	/**
	 * 不等于 t.INTE_TYPE
	 */
	@Column(name = "t.INTE_TYPE", equalTag = " != ")
	private Short notEqualTagInteType;

	// Carries no annotation at all, so it is neither a grid column nor a selected column. It only
	// travels through its getter, its setter and toString.
	private String resultType;

	// Reads the same t.ID column as id but with equalTag in, so it can filter on a set of device
	// ids where id alone gives a single value.
	@Column(name="t.ID",equalTag="in")
	private String inId;

	// The only exclusion filter in the class, and the only field declared with @Condition instead
	// of @Column. It applies a not in comparison to t.ID, the same column that inId includes by.
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	// Leaves every field null, so an item built this way sets no column value and no filter until
	// setters are called.
	public ParkDuakDeviceItem() {
	}

	// Passes the flag to BaseItem unchanged; the id constructor below passes true through the same
	// super call.
	public ParkDuakDeviceItem(Boolean equals) {
		super(equals);
	}

	// Pairs a true BaseItem flag with the given id, which is equivalent to calling the Boolean
	// constructor with true and then setId.
	public ParkDuakDeviceItem(String id) {
		super(true);
		this.id = id;
	}

	// The getters return the stored fields as they are, with no defaults, so any column that is
	// not set, or that a left join did not match, comes back as null.
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	// Reads t.NAME just like name, and its grid column uses the same label and the same sortNo of
	// 1. The two differ only in that name's column can be edited through /parkDevice.do?edit under
	// the park:device:edit permission.
	public String getNameNotEdit() {
		return nameNotEdit;
	}

	// Comes through the left join on AUTH_AREA, so it is null when the device's AUTH_AREA_ID
	// matches no area row.
	public String getAuthAreaName() {
		return authAreaName;
	}

	// Its column has equalTag in and no @GridColumn, so it serves as an area filter that can take
	// several ids rather than as a shown value.
	public String getAuthAreaId() {
		return authAreaId;
	}

	// The grid column is hidden (show=false), and its format maps a single vendor code to one
	// label key.
	public String getVendorsType() {
		return vendorsType;
	}

	public Short getLprDeviceType() {
		return lprDeviceType;
	}

	public Short getDeviceType() {
		return deviceType;
	}

	public Short getDisplayType() {
		return displayType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	// Like vendorsType, the serial number's grid column has show=false.
	public String getSn() {
		return sn;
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

	public Short getAvoption() {
		return avoption;
	}

	public Short getStatus() {
		return status;
	}

	public String getDeviceStatus() {
		return deviceStatus;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public Short getPriorities() {
		return priorities;
	}

	public String getP2p() {
		return p2p;
	}

	// All three channel fields come from the left join on PARK_CHANNEL, so a device with no
	// channel yields null for each of them.
	public String getChannelId() {
		return channelId;
	}

	public Short getChannelState() {
		return channelState;
	}

	public String getChannelName() {
		return channelName;
	}

	// None of the three version columns sets a sortNo, unlike the other shown columns of this
	// class.
	public String getAlgorithmVersion() {
		return algorithmVersion;
	}

	public String getFirmVersion() {
		return firmVersion;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public Short getInteType() {
		return inteType;
	}

	// Holds the value compared with the != tag against t.INTE_TYPE. It works alongside inteType,
	// which reads the same column with no tag.
	public Short getNotEqualTagInteType() {
		return notEqualTagInteType;
	}

	public String getResultType() {
		return resultType;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	// Each setter stores its argument and returns this. For example, new
	// ParkDuakDeviceItem().setAuthAreaId(a).setNotInId(b) builds a filter in one expression.
	public ParkDuakDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkDuakDeviceItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkDuakDeviceItem setNameNotEdit(String nameNotEdit) {
		this.nameNotEdit = nameNotEdit;
		return this;
	}

	public ParkDuakDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public ParkDuakDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public ParkDuakDeviceItem setVendorsType(String vendorsType) {
		this.vendorsType = vendorsType;
		return this;
	}

	public ParkDuakDeviceItem setLprDeviceType(Short lprDeviceType) {
		this.lprDeviceType = lprDeviceType;
		return this;
	}

	public ParkDuakDeviceItem setDeviceType(Short deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public ParkDuakDeviceItem setDisplayType(Short displayType) {
		this.displayType = displayType;
		return this;
	}

	public ParkDuakDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ParkDuakDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public ParkDuakDeviceItem setUsername(String username) {
		this.username = username;
		return this;
	}

	public ParkDuakDeviceItem setPassword(String password) {
		this.password = password;
		return this;
	}

	public ParkDuakDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}

	public ParkDuakDeviceItem setAvoption(Short avoption) {
		this.avoption = avoption;
		return this;
	}

	public ParkDuakDeviceItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkDuakDeviceItem setDeviceStatus(String deviceStatus) {
		this.deviceStatus = deviceStatus;
		return this;
	}

	public ParkDuakDeviceItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	public ParkDuakDeviceItem setPriorities(Short priorities) {
		this.priorities = priorities;
		return this;
	}

	public ParkDuakDeviceItem setP2p(String p2p) {
		this.p2p = p2p;
		return this;
	}

	public ParkDuakDeviceItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public ParkDuakDeviceItem setChannelState(Short channelState) {
		this.channelState = channelState;
		return this;
	}

	public ParkDuakDeviceItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public ParkDuakDeviceItem setAlgorithmVersion(String algorithmVersion) {
		this.algorithmVersion = algorithmVersion;
		return this;
	}

	public ParkDuakDeviceItem setFirmVersion(String firmVersion) {
		this.firmVersion = firmVersion;
		return this;
	}

	public ParkDuakDeviceItem setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
		return this;
	}

	public ParkDuakDeviceItem setInteType(Short inteType) {
		this.inteType = inteType;
		return this;
	}

	public ParkDuakDeviceItem setNotEqualTagInteType(Short notEqualTagInteType) {
		this.notEqualTagInteType = notEqualTagInteType;
		return this;
	}

	public ParkDuakDeviceItem setResultType(String resultType) {
		this.resultType = resultType;
		return this;
	}

	public ParkDuakDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public ParkDuakDeviceItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	// Joins every field, read through its getter, in declaration order; a null value prints as the
	// text null, as Java string concatenation does.
	public String toString() {
		return "ParkDuakDeviceItem(id=" + this.getId() + ", name=" + this.getName() + ", nameNotEdit=" + this.getNameNotEdit() + ", authAreaName=" + this.getAuthAreaName() + ", authAreaId=" + this.getAuthAreaId() + ", vendorsType=" + this.getVendorsType() + ", lprDeviceType=" + this.getLprDeviceType() + ", deviceType=" + this.getDeviceType() + ", displayType=" + this.getDisplayType() + ", ipAddress=" + this.getIpAddress() + ", sn=" + this.getSn() + ", username=" + this.getUsername() + ", password=" + this.getPassword() + ", port=" + this.getPort() + ", avoption=" + this.getAvoption() + ", status=" + this.getStatus() + ", deviceStatus=" + this.getDeviceStatus() + ", macAddress=" + this.getMacAddress() + ", priorities=" + this.getPriorities() + ", p2p=" + this.getP2p() + ", channelId=" + this.getChannelId() + ", channelState=" + this.getChannelState() + ", channelName=" + this.getChannelName() + ", algorithmVersion=" + this.getAlgorithmVersion() + ", firmVersion=" + this.getFirmVersion() + ", sdkVersion=" + this.getSdkVersion() + ", inteType=" + this.getInteType() + ", notEqualTagInteType=" + this.getNotEqualTagInteType() + ", resultType=" + this.getResultType() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ")";
	}
}
