/*
 * Holds one row of the parking-channel grid. Channel columns come from alias t and the pavilion id
 * and name from alias pp. The channel's priority-1 and priority-2 devices are read through
 * correlated subqueries on PARK_DEVICE, one subquery per field. Each @Column names the SQL
 * expression its field is read from, and @GridColumn sortNo values 0 to 9 fix the order of the
 * visible columns. Fields with only @Column carry data without a grid column. Every setter returns
 * this, so values can be chained in one expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The grid keys its rows by the id field.
 */
@GridConfig(operate = false,idField = "id")
public class AttParkChannelItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,sortNo=0,width = "40")
	private String id;
	
	@Column(name = "t.NAME")
	@GridColumn(sortNo=1,label = "park_channel_name",width = "150",columnType = "edit",
			editUrl = "parkChannel.do?edit",editPermission = "park:channel:edit")
	private String name;
	
	@Column(name = "pp.ID")
	private String pavilioId;
	
	@Column(name = "pp.NAME")
	@GridColumn(sortNo=2,label = "park_pavilio_name",width = "150")
	private String pavilioName;
	
	/**
	 * State is shown through the parkChannelState dictionary key, the same key
	 * AttParkDeviceSelectItem uses for its status, so one code maps to the same label in both
	 * grids.
	 */
	@Column(name = "t.STATE")
	@GridColumn(sortNo=3,label = "park_channel_state",width = "150",columnType = "dic",key="parkChannelState")
	private Short state;
	
	/**
	 * Scalar subquery that yields the ID of the PARK_DEVICE row whose CHANNEL_ID equals this
	 * channel's t.ID and whose PRIORITIES is 1. It gives NULL when the channel has no such device.
	 * In SQL a scalar subquery fails if it returns more than one row, so each channel may hold at
	 * most one device per priority value.
	 */
	@Column(name="(SELECT dev.ID FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	private String devMaster;
	
	/**
	 * Same correlation as devMaster, priority 1, but it reads the device NAME, which the grid
	 * labels with the IPC1 IP key.
	 */
	@Column(name="(SELECT dev.NAME FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	@GridColumn(sortNo=4,label = "park_channel_IPC1_IP",width = "150")
	private String devMasterName;
	
	@Column(name="(SELECT dev.AVOPTION FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	@GridColumn(sortNo=5,label = "park_channel_IPC1avoption",width = "150")
	private Short devMasterAvoption;
	
	/**
	 * Mirrors devMaster with PRIORITIES = 2. A channel with only a priority-1 device gets NULL
	 * here and in devSlaveName and devSlaveAvoption.
	 */
	@Column(name="(SELECT dev.ID FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	private String devSlave;
	
	@Column(name="(SELECT dev.NAME FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	@GridColumn(sortNo=6,label = "park_channel_IPC2_IP",width = "150")
	private String devSlaveName;
	
	@Column(name="(SELECT dev.AVOPTION FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	@GridColumn(sortNo=7,label = "park_channel_IPC2avoption",width = "150")
	private Short devSlaveAvoption;
	
	/**
	 * The format maps stored value 1 to the confirm label key and 2 to the direct label key; any
	 * other value has no entry in this map. tempCarOpenType below uses the same mapping.
	 */
	@Column(name="t.MONTHCAR_OPEN_TYPE")
	@GridColumn(sortNo=8,format="1=park_channel_carOpenTypeConfirm,2=park_channel_carOpenTypeDirect",label = "park_channel_monthCarOpenType",width = "150")
	private Short monthCarOpenType;
	
	@Column(name="t.TEMPCAR_OPEN_TYPE")
	@GridColumn(sortNo=9,format="1=park_channel_carOpenTypeConfirm,2=park_channel_carOpenTypeDirect",label = "park_channel_tempCarOpenType",width = "150")
	private Short tempCarOpenType;
	
	@Column(name="t.LIMIT_MODE")
	private Short limitMode;

	@Column(name="t.RESTRICT_VEHICLETYPE")
	private String restrictVehicleType;
	
	@Column(name="t.OPENGAGE_DEVICEID")
	private Short opengageDeviceid;

	@Column(name="t.PORT")
	private String port;

	@Column(name="t.CARD_DEVICE_TYPE")
	private Short cardDeviceType;
	
	@Column(name="t.PICTURE_CAPTURE_MODE")
	private Short pictureCaptureMode;
	
	public AttParkChannelItem() {
		super();
	}

	public AttParkChannelItem(Boolean edit) {
		super(edit);
	}

	/**
	 * Unlike the no-arg constructor, this one passes true as BaseItem's edit flag and presets the
	 * id.
	 */
	public AttParkChannelItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Returns this, like every setter in the class, so calls can be chained, e.g. new
	 * AttParkChannelItem().setName(n).setState(s).
	 */
	public AttParkChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttParkChannelItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttParkChannelItem setPavilioId(String pavilioId) {
		this.pavilioId = pavilioId;
		return this;
	}

	public AttParkChannelItem setPavilioName(String pavilioName) {
		this.pavilioName = pavilioName;
		return this;
	}

	public AttParkChannelItem setState(Short state) {
		this.state = state;
		return this;
	}

	public AttParkChannelItem setDevMaster(String devMaster) {
		this.devMaster = devMaster;
		return this;
	}

	public AttParkChannelItem setDevMasterName(String devMasterName) {
		this.devMasterName = devMasterName;
		return this;
	}

	public AttParkChannelItem setDevMasterAvoption(Short devMasterAvoption) {
		this.devMasterAvoption = devMasterAvoption;
		return this;
	}

	public AttParkChannelItem setDevSlave(String devSlave) {
		this.devSlave = devSlave;
		return this;
	}

	public AttParkChannelItem setDevSlaveName(String devSlaveName) {
		this.devSlaveName = devSlaveName;
		return this;
	}

	public AttParkChannelItem setDevSlaveAvoption(Short devSlaveAvoption) {
		this.devSlaveAvoption = devSlaveAvoption;
		return this;
	}
	
	public AttParkChannelItem setMonthCarOpenType(Short monthCarOpenType) {
		this.monthCarOpenType = monthCarOpenType;
		return this;
	}
	
	public AttParkChannelItem setTempCarOpenType(Short tempCarOpenType) {
		this.tempCarOpenType = tempCarOpenType;
		return this;
	}
	
	public AttParkChannelItem setLimitMode(Short limitMode) {
		this.limitMode = limitMode;
		return this;
	}

	public AttParkChannelItem setRestrictVehicleType(String restrictVehicleType) {
		this.restrictVehicleType = restrictVehicleType;
		return this;
	}

	public AttParkChannelItem setOpengageDeviceid(Short opengageDeviceid) {
		this.opengageDeviceid = opengageDeviceid;
		return this;
	}

	public AttParkChannelItem setPort(String port) {
		this.port = port;
		return this;
	}

	public AttParkChannelItem setCardDeviceType(Short cardDeviceType) {
		this.cardDeviceType = cardDeviceType;
		return this;
	}

	public AttParkChannelItem setPictureCaptureMode(Short pictureCaptureMode) {
		this.pictureCaptureMode = pictureCaptureMode;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPavilioId() {
		return pavilioId;
	}

	public String getPavilioName() {
		return pavilioName;
	}

	public Short getState() {
		return state;
	}

	public String getDevMaster() {
		return devMaster;
	}

	public String getDevMasterName() {
		return devMasterName;
	}

	public Short getDevMasterAvoption() {
		return devMasterAvoption;
	}

	public String getDevSlave() {
		return devSlave;
	}

	public String getDevSlaveName() {
		return devSlaveName;
	}

	public Short getDevSlaveAvoption() {
		return devSlaveAvoption;
	}
	
	public Short getMonthCarOpenType() {
		return monthCarOpenType;
	}
	
	public Short getTempCarOpenType() {
		return tempCarOpenType;
	}
	
	public Short getLimitMode() {
		return limitMode;
	}
	
	public String getRestrictVehicleType() {
		return restrictVehicleType;
	}

	public Short getOpengageDeviceid() {
		return opengageDeviceid;
	}

	public String getPort() {
		return port;
	}

	public Short getCardDeviceType() {
		return cardDeviceType;
	}

	public Short getPictureCaptureMode() {
		return pictureCaptureMode;
	}
}
