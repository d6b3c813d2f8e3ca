/*
 * Describes one parking device read from PARK_DEVICE (alias t), left-joined to PARK_CHANNEL (c)
 * and AUTH_AREA (aa). Because these are left joins, a device without a channel or area still
 * appears, with those joined fields null. Field annotations bind values to columns, grid columns
 * or filter conditions, and the class-level grid config lists the row operations. Four boolean
 * methods, named as showConvertor values in those annotations, decide per row from ipAddress,
 * vendorsType and protype. The object also serves as a query filter through authAreaId, notInId
 * and parkingLotInfIdIn, and its setters return this for chaining.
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

import org.apache.commons.lang3.StringUtils;

/**
 * Rows come newest first by CREATE_TIME, and the edit window is 420 wide by 380 high. Four of the
 * five operations name a showConvertor method on this class; delete has none. The two operations
 * labelled common_devMonitor_viewTheCommand call different click handlers, and their convertors
 * are exact opposites.
 */
@From(after = "PARK_DEVICE t LEFT JOIN PARK_CHANNEL c ON t.CHANNEL_ID=c.ID LEFT JOIN AUTH_AREA aa ON aa.ID = t.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 380, winWidth = 420, idField = "id", operates = {
		@GridOperate(type = "edit", label = "common_op_edit", permission = "park:device:edit", url = "parkDevice.do?edit", showConvertor = "showGridOperate"),
		@GridOperate(type = "custom", label = "common_devMonitor_viewTheCommand", permission = "park:deviceOpRecord:refresh", click = "parkViewDeviceOption", showConvertor = "showOtherGridViewCommand"),
		@GridOperate(type = "custom", label = "common_devMonitor_viewTheCommand", permission = "adms:devCmd:refresh", click = "parkViewBestCommand", showConvertor = "showGridViewCommand"),
		@GridOperate(type = "del", label = "common_op_del", permission = "park:device:del", url = "parkDevice.do?del&names=(name)"),
		@GridOperate(type = "custom", label = "common_vid_bindOrUnbindChannel", permission = "park:device:bindChannel", click = "parkBindVidChannel", showConvertor = "filterByMachineType")})
public class ParkDeviceItem  extends BaseItem{

	private static final long serialVersionUID = 1L;

	/**
	 * 设备ID
	 */
	@Column(name="t.ID")
	@GridColumn(sortNo=0, width="40", checkbox=true)
	private String id;
	/**
	 * 名称
	 */
	@Column(name="t.NAME")
	@GridColumn(sortNo=2, label="park_device_name", width="150", columnType="edit", editUrl="parkDevice.do?edit",editPermission="park:device:edit",showConvertor="showGridOperate")
	private String name;

	// This field reads the same t.NAME column as name, with the same label and sortNo. It has no
	// edit link, permission or showConvertor, which makes it the plain, read-only form of the
	// name.
	@Column(name="t.NAME")
	@GridColumn(sortNo=2, label="park_device_name", width="150")
	private String nameNotEdit;

	/** 区域 */
	@Column(name="aa.NAME")
	private String authAreaName;

	// Filters on area id with the in tag, so the value is matched against a set of ids rather than
	// compared for equality.
	@Column(name="t.AUTH_AREA_ID", equalTag="in")
	private String authAreaId;

	/** 集成类型 */
	@Column(name="t.INTE_TYPE")
	private Short inteType;
	/**
	 * 供应商
	 */
	@Column(name="t.VENDORSTYPE")
	@GridColumn(sortNo=13, width="150", label="park_device_vendors", format = "zk-LPR1000=park_vendorList_zk,zs-LPR=park_vendorList_zs,zs-LPRE500=park_vendorList_hzs,zk-CarId=park_vendorList_carId,zk-CA100=park_vendorList_ca100,zk-TBM100=park_vendorList_tbm100")
	private String vendorsType;
	/**
	 * LPR设备分类
	 */
	@Column(name="t.LPR_DEVICE_TYPE")
	private Short lprDeviceType;
	/**
	 * 设备类型
	 */
	@Column(name="t.DEVICE_TYPE")
	@GridColumn(sortNo=4, width="150", label="park_device_type", show=false, format = "1=park_device_deviceType1,2=park_device_deviceType2,3=park_device_deviceType3")
	private Short deviceType;

	// The format gives a label key only for the listed display codes.
	@Column(name="t.DISPLAY_TYPE")
	@GridColumn(sortNo=5, width="150", label="park_device_displayType", format = "0=park_device_oneColor,1=park_device_twoColor,2=park_device_fourColor,9=park_device_oneRow,11=park_device_allLcd,8=park_device_twoColorV,12=park_device_fullLcd")
	private Short displayType;
	/**
	 * IP地址
	 */
	@Column(name="t.IP_ADDRESS")
	@GridColumn(sortNo=6, width="150", label="common_ipAddress")
	private String ipAddress;

	@Column(name="t.SN")
	@GridColumn(sortNo=7, width="150", label="common_dev_sn")
	private String sn;
	/**
	 * 用户名
	 */
	@Column(name="t.USERNAME")
	private String username;
	/**
	 * 密码
	 */
	@Column(name="t.PASSWORD")
	private String password;
	/**
	 * 端口
	 */
	@Column(name="t.PORT")
	@GridColumn(sortNo=8, label="park_device_port", sort = "na")
	private Integer port;

	// Like port, status and deviceStatus, this column sets sort to na.
	@Column(name="t.AVOPTION")
	@GridColumn(sortNo=9, label="park_device_avoption", sort = "na")
	private Short avoption;
	/**
	 * 启用状态
	 */
	@Column(name="t.STATUS")
	@GridColumn(sortNo=10, label="common_enable", columnType="custom", convert = "convertToIcon", sort = "na")
	private Short status;

	// This field has no @Column, so it is not loaded by the query and holds only what
	// setDeviceStatus puts there. The grid renders it through the parkDeviceStatus converter.
	@GridColumn(sortNo=11, label="common_status", columnType="custom", convert="parkDeviceStatus", sort = "na")
	private String deviceStatus;

	// The next three fields are read from PARK_DEVICE but have no grid column, so they travel with
	// the row without being listed.
	@Column(name="t.MAC_ADDRESS")
	private String macAddress;

	@Column(name="t.PRIORITIES")
	private Short priorities;

	@Column(name="t.P2P")
	private String p2p;

	// The c.* fields come from the PARK_CHANNEL left join and are null when the device has no
	// matching channel.
	@Column(name="c.ID")
	private String channelId;

	@Column(name="c.STATE")
	private Short channelState;

	@Column(name="c.NAME")
	private String channelName;

	/**
	 * 算法版本
	 */
	@Column(name="t.ALGORITHM_VERSION")
	@GridColumn(label="park_device_algorithmVersion", width="150")
	private String algorithmVersion;

	/**
	 * 固件版本
	 */
	@Column(name="t.FIRM_VERSION")
	@GridColumn(label="park_device_firmVersion", width="150")
	private String firmVersion;

	/**
	 * SDK版本
	 */
	@Column(name="t.SDK_VERSION")
	@GridColumn(label="park_device_sdkVersion", width="120")
	private String sdkVersion;
	/**
	 * 通信协议
	 */
	@Column(name="t.PROTYPE")
	private String protype;
	
	/**
	 * 直连RTSP URL
	 */
	@Column(name="t.RTSP_URL")
	private String rtspUrl;
	
	/**
	 * 设备别名
	 */
	@Column(name="t.DEVICE_ALIAS")
	private String deviceAlias;
	
	/**
	 * 代理RTSP URL
	 */
	@Column(name="t.PROXY_RTSP")
	private String proxyRtsp;

	// netmask, gateway, funList, showLangType and commMode carry no annotations. They are neither
	// read from the query nor shown in the grid, and hold only values passed through their
	// setters.
	private String netmask;
	
	private String gateway;
	
	private String funList;
	
	private String showLangType;
	
	private String commMode;
	
	/**
	 * 所属停车场
	 */
	@Column(name="t.PARKING_LOTINF_ID")
	private String parkingLotInfId;
	
	// This field has a grid column at sortNo 1 but no @Column, so the lot name is not read from
	// the query and must be set by the caller.
	@GridColumn(sortNo=1, label="park_parkingArea_parkingLotName", width="150")
	private String parkingLotInfName;

	// This is a filter-only field that excludes devices whose t.ID is in the given value.
	@Condition(value="t.ID", equalTag="not in")
	private String notInId; 
	
	// This is a filter-only field that keeps only devices whose PARKING_LOTINF_ID is in the given
	// value.
	@Condition(value="t.PARKING_LOTINF_ID", equalTag="in")
	private String parkingLotInfIdIn;
	
	// Leaves every field null.
	public ParkDeviceItem(){
		
	}

	
	// Forwards the flag unchanged to BaseItem; the id constructor passes true.
	public ParkDeviceItem(Boolean equals) {
		super(equals);
	}

	
	// Builds a lookup for one device: it passes true to BaseItem and sets only id.
	public ParkDeviceItem(String id) {
		super(true);
		this.id = id;	
	}
	
	// Returns false when ipAddress is null, empty or only whitespace. It is named as showConvertor
	// for both the edit operation and the editable name column, so both depend on the device
	// having an address.
	public boolean showGridOperate() {
		return StringUtils.isNotBlank(ipAddress);
	}

	// Returns true only for the exact, case-sensitive vendor code zk-TBM100, one of the codes in
	// the vendorsType format, and false for null. It is the showConvertor of the bind/unbind
	// channel operation.
	public boolean filterByMachineType() {
		return "zk-TBM100".equals(vendorsType);
	}

	// Returns true only when protype equals best-w exactly, and false for null. It gates the
	// view-command operation that calls parkViewBestCommand.
	public boolean showGridViewCommand() {
		return "best-w".equals(protype);
	}

	// Returns the exact negation of showGridViewCommand, so a null protype gives true here. Of the
	// two view-command operations sharing one label, exactly one is chosen for each row: with
	// protype best-w it is parkViewBestCommand, otherwise parkViewDeviceOption.
	public boolean showOtherGridViewCommand() {
		return !"best-w".equals(protype);
	}

	/* *********************************************** getter *********************************************** */
	public String getId() {
		return id;
	}


	public String getName() {
		return name;
	}


	public String getNameNotEdit() {
		return nameNotEdit;
	}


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


	public String getChannelId() {
		return channelId;
	}


	public Short getChannelState() {
		return channelState;
	}


	public String getAuthAreaName() {
		return authAreaName;
	}

	public ParkDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public ParkDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public Short getInteType() {
		return inteType;
	}

	public ParkDeviceItem setInteType(Short inteType) {
		this.inteType = inteType;
		return this;
	}

	public String getChannelName() {
		return channelName;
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

	public String getNetmask() {
		return netmask;
	}


	public String getGateway() {
		return gateway;
	}


	public String getFunList() {
		return funList;
	}


	public String getShowLangType() {
		return showLangType;
	}


	public String getCommMode() {
		return commMode;
	}


	public String getParkingLotInfId() {
		return parkingLotInfId;
	}


	public String getParkingLotInfName() {
		return parkingLotInfName;
	}


	public String getNotInId() {
		return notInId;
	}


	public String getParkingLotInfIdIn() {
		return parkingLotInfIdIn;
	}


	/* *********************************************** setter *********************************************** */
	public ParkDeviceItem setId(String id) {
		this.id = id;
		return this;
	}


	public ParkDeviceItem setName(String name) {
		this.name = name;
		return this;
	}


	public ParkDeviceItem setNameNotEdit(String nameNotEdit) {
		this.nameNotEdit = nameNotEdit;
		return this;
	}


	public ParkDeviceItem setVendorsType(String vendorsType) {
		this.vendorsType = vendorsType;
		return this;
	}


	public ParkDeviceItem setLprDeviceType(Short lprDeviceType) {
		this.lprDeviceType = lprDeviceType;
		return this;
	}


	public ParkDeviceItem setDeviceType(Short deviceType) {
		this.deviceType = deviceType;
		return this;
	}


	public ParkDeviceItem setDisplayType(Short displayType) {
		this.displayType = displayType;
		return this;
	}


	public ParkDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}


	public ParkDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}


	public ParkDeviceItem setUsername(String username) {
		this.username = username;
		return this;
	}


	public ParkDeviceItem setPassword(String password) {
		this.password = password;
		return this;
	}


	public ParkDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}


	public ParkDeviceItem setAvoption(Short avoption) {
		this.avoption = avoption;
		return this;
	}


	public ParkDeviceItem setStatus(Short status) {
		this.status = status;
		return this;
	}


	public ParkDeviceItem setDeviceStatus(String deviceStatus) {
		this.deviceStatus = deviceStatus;
		return this;
	}


	public ParkDeviceItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}


	public ParkDeviceItem setPriorities(Short priorities) {
		this.priorities = priorities;
		return this;
	}


	public ParkDeviceItem setP2p(String p2p) {
		this.p2p = p2p;
		return this;
	}


	public ParkDeviceItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}


	public ParkDeviceItem setChannelState(Short channelState) {
		this.channelState = channelState;
		return this;
	}


	public ParkDeviceItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}


	public ParkDeviceItem setAlgorithmVersion(String algorithmVersion) {
		this.algorithmVersion = algorithmVersion;
		return this;
	}


	public ParkDeviceItem setFirmVersion(String firmVersion) {
		this.firmVersion = firmVersion;
		return this;
	}


	public ParkDeviceItem setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
		return this;
	}

	public ParkDeviceItem setProtype(String protype) {
		this.protype = protype;
		return this;
	}


	public ParkDeviceItem setRtspUrl(String rtspUrl) {
		this.rtspUrl = rtspUrl;
		return this;
	}


	public ParkDeviceItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}


	public ParkDeviceItem setProxyRtsp(String proxyRtsp) {
		this.proxyRtsp = proxyRtsp;
		return this;
	}

	public ParkDeviceItem setNetmask(String netmask) {
		this.netmask = netmask;
		return this;
	}


	public ParkDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}


	public ParkDeviceItem setFunList(String funList) {
		this.funList = funList;
		return this;
	}


	public ParkDeviceItem setShowLangType(String showLangType) {
		this.showLangType = showLangType;
		return this;
	}


	public ParkDeviceItem setCommMode(String commMode) {
		this.commMode = commMode;
		return this;
	}


	public ParkDeviceItem setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}


	public ParkDeviceItem setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName;
		return this;
	}


	public ParkDeviceItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}


	public ParkDeviceItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
		this.parkingLotInfIdIn = parkingLotInfIdIn;
		return this;
	}


	@Override
	public String toString() {
		// Builds the text from the getters. authAreaName, authAreaId and inteType are not part of
		// it, nor are BaseItem's fields.
		return "ParkDeviceItem(id=" + this.getId() + ", name=" + this.getName() + ", nameNotEdit=" + this.getNameNotEdit() + ", vendorsType=" + this.getVendorsType() + ", lprDeviceType=" + this.getLprDeviceType() + ", deviceType=" + this.getDeviceType() + ", displayType=" + this.getDisplayType() + ", ipAddress=" + this.getIpAddress() + ", sn=" + this.getSn() + ", username=" + this.getUsername() + ", password=" + this.getPassword() + ", port=" + this.getPort() + ", avoption=" + this.getAvoption() + ", status=" + this.getStatus() + ", deviceStatus=" + this.getDeviceStatus() + ", macAddress=" + this.getMacAddress() + ", priorities=" + this.getPriorities() + ", p2p=" + this.getP2p() + ", channelId=" + this.getChannelId() + ", channelState=" + this.getChannelState() + ", channelName=" + this.getChannelName() + ", algorithmVersion=" + this.getAlgorithmVersion() + ", firmVersion=" + this.getFirmVersion() + ", sdkVersion=" + this.getSdkVersion() + ", protype=" + this.getProtype() + ", rtspUrl=" + this.getRtspUrl() + ", deviceAlias=" + this.getDeviceAlias() + ", proxyRtsp=" + this.getProxyRtsp() + ", netmask=" + this.getNetmask() + ", gateway=" + this.getGateway() + ", funList=" + this.getFunList() + ", showLangType=" + this.getShowLangType() + ", commMode=" + this.getCommMode() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", notInId=" + this.getNotInId() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ")";
	}

}
