/*
 * Describes one passage-gate device row for a paged grid and for queries. The @From text joins
 * PSG_DEVICE (alias t) to PSG_PASSAGE (alias pp) with a LEFT JOIN, so passageName comes from
 * pp.NAME and a device without a passage still yields a row. @OrderBy puts the newest CREATE_TIME
 * first. @Column ties fields to those aliased columns, @GridColumn picks what the grid shows and
 * how, and @GridConfig adds edit and delete actions gated by psg:device permissions. Several
 * fields have no grid column and serve only as data or as filters, and the @Condition fields hold
 * SQL fragments with a %s slot.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 门禁设备表实体类
 * PsgDeviceItem
 */
@From(after = "PSG_DEVICE t LEFT JOIN PSG_PASSAGE pp ON pp.ID = t.PASSAGE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 430, winWidth = 500,
        operates = {
        @GridOperate(type = "edit", permission = "psg:device:edit", url = "/psgDevice.do?edit", label = "common_op_edit")
                ,@GridOperate(type = "del", permission = "psg:device:del", url = "/psgDevice.do?delete", label = "common_op_del")})
public class PsgDeviceItem extends BaseItem implements Serializable {

	// Fixed at 1 because the class is Serializable; changing it makes instances serialized under
	// the old value unreadable.
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
    @Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sortNo = 0)
	private String id;
	/**
	 * 设备别名
	 */
    @Column(name="t.DEVICE_ALIAS")
	@GridColumn(columnType = "edit", label = "common_dev_name", width = "140", editPermission = "psg:device:edit", editUrl = "/psgDevice.do?edit")
	private String alias;
	/**
	 * 设备序列号
	 */
    @Column(name="t.SN")
	@GridColumn(label = "common_dev_sn", width = "120")
	private String sn;
	/**
	 * 所属区域
	 */
    @Column(name="t.AUTH_AREA_ID")
	private String authAreaId;
	/**
	 *  所属区域名称
	 */
	@GridColumn(label = "base_area_name", width = "100")
	private String authAreaName;
	/**
	 * 归属过道
	 */
    @Column(name="t.PASSAGE_ID")
	private String passageId;
	/**
	 *  归属过道
	 */
    @Column(name="pp.NAME")
	@GridColumn(label = "psg_passage_name", width = "100")
	private String passageName;
	/**
	 * 闸机类型
	 */
    @Column(name="t.GATE_TYPE")
	@GridColumn(label = "psg_device_gateType", width = "100",format = "0=,1=psg_device_threeRollerGate,2=psg_device_wingGate,3=psg_device_swingGate")
	private String gateType;
	/**
	 * 通讯模式
	 */
    @Column(name="t.COMM_TYPE")
	@GridColumn(label = "common_dev_commType",format = "1=TCP/IP,2=RS485,3=HTTP")
	private String commType;
	/**
	 * IP地址
	 */
    @Column(name="t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "130")
	private String ipAddress;
    /**
     **  状态
     */
	@GridColumn(label = "common_status", width = "60", columnType = "custom" ,convert = "convertConnectState")
	private String connectState;
	/**
	 * 是否启用
	 */
    @Column(name="t.ENABLED")
	private Boolean enabled;
	/**
	 * 设备型号
	 */
    @Column(name="t.DEVICE_NAME")
	@GridColumn(label = "common_dev_deviceModel", width = "100")
	private String deviceName;
	/**
	 * 韧件版本
	 */
    @Column(name="t.FW_VERSION")
	@GridColumn(label = "common_dev_firmwareVersion", width = "100")
	private String fwVersion;
	/**
	 * 是否登记设备
	 */
    @Column(name="t.IS_REGISTRATIONDEVICE")
	@GridColumn(label = "psg_dev_registrationDevice",width = "60",convert = "convertToIcon", columnType = "custom")
	private Boolean isRegistrationDevice;
	/**
	 * 多设备id in
	 */
    @Column(name="t.ID",equalTag = "in")
	private String ids;
	/**
	 * ip端口
	 */
	@Column(name="t.IP_PORT")
	private Integer ipPort;
	/**
	 * 通讯密码
	 */
	@Column(name="t.COMM_PWD",encryptConverter = true)
	private String commPwd;
	/**
	 * 时区
	 */
	@Column(name="t.TIME_ZONE")
	private String timeZone;
	/**
	 * 夏令时id
	 */
	@Column(name="t.DSTIME_ID")
	private String psgDSTimeId;
	/**
	 * 机器类型
	 */
	@Column(name="t.MACHINE_TYPE")
	private Short machineType;
	/**
	 * 子网掩码
	 */
	@Column(name="t.SUBNET_MASK")
	private String subnetMask;
	/**
	 * 网关
	 */
	@Column(name="t.GATEWAY")
	private String gateway;
	/**
	 * 多个设备
	 */
	@Condition(value = "t.ID IN (%s)", formatType = "quote")
	private String devIdIn;

	/**
	 * 多个区域
	 */
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	// Leaves every field null; the superclass is built through its own no-argument constructor.
	public PsgDeviceItem() {
    }

	// Hands the flag straight to the superclass; no field of this class is set.
	public PsgDeviceItem(Boolean all) {
		super(all);
	}

    // Same superclass setup as PsgDeviceItem(true), then fills only id; every other field stays
    // null.
    public PsgDeviceItem(String id) {
    	super(true);
        this.id = id;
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

	// Unlike authAreaId, authAreaName has no @Column mapping, so nothing in this class ties it to
	// a query column; the grid's area column shows only what setAuthAreaName stored.
	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getPassageId() {
		return passageId;
	}

	// Read from pp.NAME through the LEFT JOIN; it is null when PASSAGE_ID matches no passage row.
	public String getPassageName() {
		return passageName;
	}

	// Kept as a String although the grid format keys are digits: "2" is shown under the label key
	// psg_device_wingGate, and "0" maps to an empty label.
	public String getGateType() {
		return gateType;
	}

	// The grid format maps "1" to TCP/IP, "2" to RS485 and "3" to HTTP; other values have no entry
	// in that format.
	public String getCommType() {
		return commType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	// No @Column backs connectState; the grid renders it through the custom converter named
	// convertConnectState, so its value comes only from setConnectState.
	public String getConnectState() {
		return connectState;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	// Shown in the grid through the custom converter convertToIcon rather than as true/false text.
	public Boolean getIsRegistrationDevice() {
		return isRegistrationDevice;
	}

	// ids maps to t.ID with equalTag "in", which makes it a second way to filter on the primary
	// key besides id and the devIdIn condition.
	public String getIds() {
		return ids;
	}

	// ipPort, like enabled, commPwd, timeZone, psgDSTimeId, machineType, subnetMask and gateway,
	// is mapped to a t column but has no grid column.
	public Integer getIpPort() {
		return ipPort;
	}

	// The column mapping for commPwd sets encryptConverter = true; keep that flag if the field or
	// the t.COMM_PWD column is renamed.
	public String getCommPwd() {
		return commPwd;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getPsgDSTimeId() {
		return psgDSTimeId;
	}

	public Short getMachineType() {
		return machineType;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	// devIdIn is inserted at the %s of "t.ID IN (%s)" with formatType "quote"; it restricts rows
	// to a list of device ids and is not a column of the result.
	public String getDevIdIn() {
		return devIdIn;
	}

	// Uses the same pattern as devIdIn, applied to t.AUTH_AREA_ID to limit devices to a set of
	// areas.
	public String getAreaIdIn() {
		return areaIdIn;
	}

	// Each setter stores its argument unchanged and returns this so calls can be chained, e.g. new
	// PsgDeviceItem().setSn(sn).setEnabled(true).
	public PsgDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public PsgDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PsgDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public PsgDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public PsgDeviceItem setPassageId(String passageId) {
		this.passageId = passageId;
		return this;
	}

	public PsgDeviceItem setPassageName(String passageName) {
		this.passageName = passageName;
		return this;
	}

	public PsgDeviceItem setGateType(String gateType) {
		this.gateType = gateType;
		return this;
	}

	public PsgDeviceItem setCommType(String commType) {
		this.commType = commType;
		return this;
	}

	public PsgDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public PsgDeviceItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	public PsgDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public PsgDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public PsgDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public PsgDeviceItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
		this.isRegistrationDevice = isRegistrationDevice;
		return this;
	}

	public PsgDeviceItem setIds(String ids) {
		this.ids = ids;
		return this;
	}

	public PsgDeviceItem setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
		return this;
	}

	public PsgDeviceItem setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public PsgDeviceItem setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public PsgDeviceItem setPsgDSTimeId(String psgDSTimeId) {
		this.psgDSTimeId = psgDSTimeId;
		return this;
	}

	public PsgDeviceItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	public PsgDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public PsgDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public PsgDeviceItem setDevIdIn(String devIdIn) {
		this.devIdIn = devIdIn;
		return this;
	}

	public PsgDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
}
