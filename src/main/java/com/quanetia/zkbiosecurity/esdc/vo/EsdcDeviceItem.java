/*
 * Describes a row of ESDC_DEVICE for a device list grid. @Column fields are mapped from the table,
 * @GridColumn fields define the displayed columns, and @Condition fields hold IN and NOT IN filter
 * values. Several displayed fields, such as the area name, status and storage status, have no
 * @Column, so code outside this class must fill them before the grid can show them. The grid
 * offers two custom row operations, each gated by its own permission string and bound to a named
 * click handler. Every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ESDC_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winHeight=300,winWidth=420,operates = {
        @GridOperate(type = "custom", permission = "esdc:sdcdevice:videoPlay", click = "esdcSdcPreview", label = "esdc_common_rt_preview"),
        @GridOperate(type = "custom", permission = "esdc:sdcdevice:openHWWeb", click = "esdcOpenHWWeb", label = "esdc_sdc_server_system")    
})
public class EsdcDeviceItem extends BaseItem implements Serializable {

	// Fixed at 1 so previously serialized instances stay readable after compatible field changes.
	private static final long serialVersionUID = 1L;
	
	/** 主键 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	/** 行号 */
	@GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
	private String ra;
	
	/** 所属区域ID */
	@Column(name = "t.AUTH_AREA_ID")
	private String areaId;

	/** SN */
	@Column(name = "t.SN")
	private String sn;

	// The grid's SN column is bound to deviceSn, which has no @Column, while the database value
	// t.SN is mapped into sn; that column stays empty unless deviceSn is set, for example by
	// copying sn.
	@GridColumn(label = "esdc_device_sn", width = "200")
	private String deviceSn;

	/** 端口号 */
	@Column(name = "t.PORT")
	private Integer port;

	/** 用户名 */
	@Column(name = "t.USER_NAME")
	@GridColumn(label = "base_db_userName", width = "90", show = false)
	private String userName;

	/** 密码 */
	@Column(name = "t.PASS_WORD", encryptConverter = true)
	@GridColumn(label = "base_login_password", width = "90", show = false)
	private String passWord;

	/** 厂商 */
	@Column(name = "t.VENDOR")
    @GridColumn(label = "esdc_ai_box_model", width = "100", format = "0=esdc_aiBox_service_diPai,1=esdc_aiBox_service_n3,2=SDC")
    private String vendor;
	
	/** 型号 */
	@Column(name = "t.MODEL_TYPE")
	@GridColumn(label = "common_dev_deviceModel", width = "140", sortNo = 2, sort = "na")
	private String devModelType;
	
	/** 区域名称 */
	@GridColumn(label = "base_area_name", width = "100", sort = "na")
	private String areaName;

	/** 设备名称 */
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "common_dev_name", width = "150", sortNo = 1, sort = "na")
	private String deviceName;

    /** 设备ip */
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "130", sortNo = 3, sort = "na")
	private String ipAddress;

	/** 设备通道数 */
	@GridColumn(label = "esdc_device_channel_code", width = "60", sort = "na", show = false)
	private String channel;

	/** 设备通道码 */
	@GridColumn(label = "esdc_device_channel_code", width = "*", show = false)
	private String channelCode;

	/** 设备状态 */
	@GridColumn(label = "common_status", width = "60", convert = "esdcConvertConnectState", columnType = "custom", sort = "na")
	private String status;

	/** 设备类型 */
	@GridColumn(label = "common_dev_devType", width = "80", format = "1=IPC,2=DVS,3=DVR,4=eNVR,5=SDC", show = false)
	private String devFormType;

	/** 摄像头类型 */
	@Column(name = "t.CAMERA_TYPE")
	private String cameraType;

	// Has no annotations: it is not selected, displayed or used as a filter, and only holds what
	// callers set.
	private String result;

	/** 存储状态 */
	@GridColumn(label = "esdc_storage_status", width = "100", convert = "EsdcConvertToIcon", columnType = "custom", sort = "na")
	private String videoStorageStatus;

	// Like result, carried only through its accessors.
	private String rebootType;
	
	/** 扩展信息 */
	private String reserve;
	
	/** 以 厂商 条件查询 */
	@Condition(value = "t.VENDOR", equalTag = "in")
	private String inVendor;
	
	// IN filter on the primary key, keeping only the listed devices.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId; 
	
	// NOT IN filter on the primary key, leaving the listed devices out.
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	// IN filter on t.AUTH_AREA_ID, the same column that areaId is mapped from, so results can be
	// limited to a set of areas.
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String areaIdIn;
	
	// Leaves every field null.
	public EsdcDeviceItem(){}
	
	// Sets only the primary key; everything else stays null.
	public EsdcDeviceItem(String id) {
		super();
		this.id = id;
	}
	
	public EsdcDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcDeviceItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public EsdcDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EsdcDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EsdcDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	// port is the only Integer field here, so an unset port is null rather than zero.
	public EsdcDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}

	public EsdcDeviceItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	// Stored as given. The encryptConverter flag on its @Column marks this column for conversion,
	// and show = false hides it in the grid by default.
	public EsdcDeviceItem setPassWord(String passWord) {
		this.passWord = passWord;
		return this;
	}

	// The grid format maps "0", "1" and "2" to esdc_aiBox_service_diPai, esdc_aiBox_service_n3 and
	// the literal SDC; for example "1" displays through esdc_aiBox_service_n3. inVendor filters on
	// the same t.VENDOR column.
	public EsdcDeviceItem setVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}

	public EsdcDeviceItem setDevModelType(String devModelType) {
		this.devModelType = devModelType;
		return this;
	}

	public EsdcDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public EsdcDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public EsdcDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	// channel and channelCode are both hidden by default and share the label key
	// esdc_device_channel_code. Neither has an @Column.
	public EsdcDeviceItem setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public EsdcDeviceItem setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}

	// status has no @Column; the grid renders it through the custom converter
	// esdcConvertConnectState, so the value must be in the form that converter reads.
	public EsdcDeviceItem setStatus(String status) {
		this.status = status;
		return this;
	}

	// The grid format maps "1" to "5" to IPC, DVS, DVR, eNVR and SDC, so "5" shows SDC. The column
	// is hidden by default and has no @Column.
	public EsdcDeviceItem setDevFormType(String devFormType) {
		this.devFormType = devFormType;
		return this;
	}

	public EsdcDeviceItem setCameraType(String cameraType) {
		this.cameraType = cameraType;
		return this;
	}

	public EsdcDeviceItem setResult(String result) {
		this.result = result;
		return this;
	}

	// Rendered through the custom converter EsdcConvertToIcon rather than shown as text; it has no
	// @Column.
	public EsdcDeviceItem setVideoStorageStatus(String videoStorageStatus) {
		this.videoStorageStatus = videoStorageStatus;
		return this;
	}

	public EsdcDeviceItem setRebootType(String rebootType) {
		this.rebootType = rebootType;
		return this;
	}

	public EsdcDeviceItem setReserve(String reserve) {
		this.reserve = reserve;
		return this;
	}

	public EsdcDeviceItem setInVendor(String inVendor) {
		this.inVendor = inVendor;
		return this;
	}

	public EsdcDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EsdcDeviceItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public EsdcDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getRa() {
		return ra;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getSn() {
		return sn;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public Integer getPort() {
		return port;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassWord() {
		return passWord;
	}

	public String getVendor() {
		return vendor;
	}

	public String getDevModelType() {
		return devModelType;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getChannel() {
		return channel;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getStatus() {
		return status;
	}

	public String getDevFormType() {
		return devFormType;
	}

	public String getCameraType() {
		return cameraType;
	}

	public String getResult() {
		return result;
	}

	public String getVideoStorageStatus() {
		return videoStorageStatus;
	}

	public String getRebootType() {
		return rebootType;
	}

	public String getReserve() {
		return reserve;
	}

	public String getInVendor() {
		return inVendor;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	// Returns the area filter exactly as set.
	public String getAreaIdIn() {
		return areaIdIn;
	}
}
