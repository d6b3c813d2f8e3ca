/*
 * Row model for exporting devices. @From left-joins PSG_DEVICE (t) to PSG_PASSAGE (pp) on
 * PASSAGE_ID, and rows are ordered by t.BUSINESS_ID. Unlike the other items, it carries no
 * GridConfig, and it declares Serializable beside extending BaseItem. Fields with a Column
 * annotation are read from t or pp. authAreaName and connectState have grid columns but no
 * mapping, so they stay null unless set. areaIdIn, snsNotIn and snIn each add an IN or NOT IN
 * filter on a t column.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 设备导出vo类
 */
@From(after="PSG_DEVICE t LEFT JOIN PSG_PASSAGE pp ON pp.ID = t.PASSAGE_ID")
@OrderBy(after="t.BUSINESS_ID ASC")
public class PsgDeviceExportItem  extends BaseItem implements Serializable{
	
	/**
	 * The id uses equalTag "=", like authAreaId; these are the only two fields with that tag.
	 */
	@Column(name="t.ID", equalTag="=")
	@GridColumn(checkbox=true, width="40", sort="na")
	private String id;
	
	@Column(name="t.DEVICE_ALIAS")
	@GridColumn(label="common_dev_name", width="100")
	private String alias;
	
	@Column(name="t.SN")
	@GridColumn(label="common_dev_sn", width="100")
	private String sn;
	
	@Column(name="t.AUTH_AREA_ID", equalTag="=")
	private String authAreaId;// 作用区域，作为查询条件
	
	/**
	 * The area name has a column label but no Column mapping, so only setAuthAreaName fills it.
	 */
	@GridColumn(label="base_area_name")
	private String authAreaName;
	
	@Column(name="t.PASSAGE_ID")
	private String passageId;
	
	/**
	 * The passage name comes from pp, so it is null when PASSAGE_ID matches no passage.
	 */
	@Column(name="pp.NAME")
	@GridColumn(label="psg_passage_name", width="100")
	private String passageName;
	
	/**
	 * The format pairs stored codes with label keys; for example, a stored "2" pairs with
	 * psg_device_wingGate. A code other than 1, 2 or 3 has no pair.
	 */
	@Column(name="t.GATE_TYPE")
	@GridColumn(label="psg_device_gateType", width="100", format="1=psg_device_threeRollerGate,2=psg_device_wingGate,3=psg_device_swingGate")
	private String gateType;

	/**
	 * Same code-to-text pairing as gateType, but the values are plain protocol names rather than
	 * label keys.
	 */
	@Column(name="t.COMM_TYPE")
	@GridColumn(label="common_dev_commType", format="1=TCP/IP,2=RS485,3=HTTP")
	private String commType;

	@Column(name="t.IP_ADDRESS")
	@GridColumn(label="common_ipAddress", width="100")
	private String ipAddress;
	
	/**
	 * Has a grid column but no Column mapping, so the query never fills it.
	 */
	@GridColumn(label="common_status", width="60")
	private String connectState;
	
	@Column(name="t.DEVICE_NAME")
	@GridColumn(label="common_dev_deviceModel", width="100")
	private String deviceName;

	@Column(name="t.FW_VERSION")
	@GridColumn(label="common_dev_firmwareVersion", width="100")
	private String fwVersion;

	@Column(name="t.IS_REGISTRATIONDEVICE")
	@GridColumn(label="acc_dev_registrationDevice", width="60")
	private String isRegistrationDevice;
	
	@Condition(value="t.AUTH_AREA_ID IN (%s)", formatType="quote")
	private String areaIdIn;//根据选中区域过滤数据

	/**
	 * enabled is mapped to t.ENABLED but has no grid column.
	 */
	@Column(name="t.ENABLED")
	private Boolean enabled;

	/**
	 * snsNotIn drops the listed serials and snIn keeps only the listed ones. Both test t.SN with
	 * quote formatting through the same %s pattern as areaIdIn.
	 */
	@Condition(value="t.SN NOT IN (%s)", formatType="quote")
	private String snsNotIn;

	@Condition(value="t.SN IN (%s)", formatType="quote")
	private String snIn;

	/**
	 * These accessors for enabled, snsNotIn and snIn sit apart from the rest; like every setter
	 * here, they return this for chaining.
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	public PsgDeviceExportItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public String getSnsNotIn() {
		return snsNotIn;
	}

	public PsgDeviceExportItem setSnsNotIn(String snsNotIn) {
		this.snsNotIn = snsNotIn;
		return this;
	}

	public String getSnIn() {
		return snIn;
	}

	public PsgDeviceExportItem setSnIn(String snIn) {
		this.snIn = snIn;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public String getSn() {
		return sn;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getPassageId() {
		return passageId;
	}

	public String getPassageName() {
		return passageName;
	}

	public String getGateType() {
		return gateType;
	}

	public String getCommType() {
		return commType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getConnectState() {
		return connectState;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getIsRegistrationDevice() {
		return isRegistrationDevice;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public PsgDeviceExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgDeviceExportItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public PsgDeviceExportItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PsgDeviceExportItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public PsgDeviceExportItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public PsgDeviceExportItem setPassageId(String passageId) {
		this.passageId = passageId;
		return this;
	}

	public PsgDeviceExportItem setPassageName(String passageName) {
		this.passageName = passageName;
		return this;
	}

	public PsgDeviceExportItem setGateType(String gateType) {
		this.gateType = gateType;
		return this;
	}

	public PsgDeviceExportItem setCommType(String commType) {
		this.commType = commType;
		return this;
	}

	public PsgDeviceExportItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public PsgDeviceExportItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	public PsgDeviceExportItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public PsgDeviceExportItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public PsgDeviceExportItem setIsRegistrationDevice(String isRegistrationDevice) {
		this.isRegistrationDevice = isRegistrationDevice;
		return this;
	}

	public PsgDeviceExportItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

}
