/*
 * Describes a reader row from ELE_READER (t) joined to its device in ELE_DEVICE (ed), with grid
 * annotations for a reader list and its edit operation. Lombok's @Getter supplies a getter for
 * each field that lacks a written one, and @NoArgsConstructor adds a no-argument constructor
 * beside the three written ones. The setters are written by hand and, except setUserInfoReveal,
 * return the item so they chain. verifyModeName, verifyModeStr, onlineStatus, wiegandFmtId,
 * readerEncryptModel, readerEncryptPwd and userInfoReveal have no @Column, so they hold only what
 * setters put in.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * The LEFT JOIN keeps readers whose DEV_ID matches no device, leaving deviceId, deviceAlias,
 * deviceSn, businessId and deviceCommType null for them. Rows are ordered by the device's
 * CREATE_TIME ascending, so readers of the oldest device come first. The edit operation uses the
 * same url and permission as the name column's edit settings.
 */
@Getter @NoArgsConstructor
@From(after="ELE_READER t LEFT JOIN ELE_DEVICE ed ON ed.ID = t.DEV_ID ")
@OrderBy(after="ed.CREATE_TIME ASC")
@GridConfig(
		operate = true,idField = "id",
		winHeight = 460, winWidth = 450,operates = {
        @GridOperate(type = "edit", permission = "ele:reader:edit", url = "/eleReader.do?edit", label = "common_op_edit"),
})
@Accessors(chain = true)
public class EleReaderItem extends BaseItem {
	// @GridConfig names "id" as its idField, which matches this checkbox column.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@Column(name="t.NAME")
	@GridColumn(label = "ele_reader_name", width = "200",columnType = "edit",editUrl = "/eleReader.do?edit",editPermission = "ele:reader:edit")
	private String name;
	// This and the other ed columns come from the joined device row, not from the reader row.
	@Column(name="ed.ID")
	private String deviceId;
	@Column(name="ed.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", width = "150")
	private String deviceAlias;
	@Column(name = "t.ACTION_INTERVAL")
	@GridColumn(label = "ele_reader_punchInterval", width = "120")
	private Short actionInterval;
	// Holds the stored number. verifyModeName, the grid column below, has no table column and is a
	// custom column whose convert name is eleConvertVerifyModeName.
	@Column(name="t.VERIFY_MODE")
	private Short verifyMode;
	@GridColumn(label = "common_verifyMode_entiy", width = "120",columnType = "custom",convert = "eleConvertVerifyModeName")
	private String verifyModeName;
	private String verifyModeStr;
	@Column(name="t.READER_NO")
	@GridColumn(label = "common_number")
	private Short readerNo;
	// Has no table column either; its grid cell is a custom column using the convert named
	// convertConnectState.
	@GridColumn(label = "common_status", width = "60",columnType = "custom",convert = "convertConnectState")
	private String onlineStatus;
	// The format string maps the stored number to a label key, e.g. 2 shows
	// ele_readerCommType_wiegand; values outside 0 to 4 have no entry. This is the reader's own
	// type, not deviceCommType from ed.COMM_TYPE.
	@Column(name = "t.COMM_TYPE")
	@GridColumn(label = "ele_reader_commType", width = "100",format = "0=ele_readerCommType_none,1=ele_readerCommType_rs485,2=ele_readerCommType_wiegand,3=ele_readerCommType_wg485,4=ele_readerCommType_tcp")
	private Short commType;
	@Column(name = "t.COMM_ADDRESS")
	@GridColumn(label = "ele_reader_commAddress", width = "100")
	private Short commAddress;
	// Carries no @Column, unlike wgInputFmtId, which is tied to t.WG_INPUTFMT_ID.
	private String wiegandFmtId;
	// Filters on the device's area, ed.AUTH_AREA_ID, so a reader with no joined device has null
	// there and the LEFT JOIN gives it no area to match.
	@Condition(value="ed.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String areaIdIn;
	@Column(name = "ed.SN")
	private String deviceSn;
	@Column(name = "t.IP")
	private String ip;
	@Column(name = "t.PORT")
	private Short port;
	@Column(name = "t.MAC")
	private String mac;
	@Column(name = "t.MULTICAST")
	private String multicast;
	@Column(name = "t.READER_ENCRYPT")
	private Boolean readerEncrypt;
	@Column(name = "t.RS485_PROTOCOL_TYPE")
	private Short rs485ProtocolType;
	@Column(name = "t.SERIAL_PORT")
	private Short serialPort;
	@Column(name = "t.WG_INPUTFMT_ID")
	private String wgInputFmtId;
	@Column(name = "t.WG_REVERSED")
	private Short wgReversed;
	@Column(name = "t.OFFLINE_REFUSE")
	private Short offlineRefuse;
	@Column(name = "t.SN")
	private String sn;
	@Column(name = "t.FW_VERSION")
	@GridColumn(label = "common_dev_firmwareVersion", width = "150")
	private String fwVersion;
	// Neither this nor readerEncryptPwd has a @Column; the stored encryption flag is
	// readerEncrypt.
	private Short readerEncryptModel;
	private String readerEncryptPwd;
	@Column(name = "ed.BUSINESS_ID")
	private Long businessId;
	@Column(name = "t.IS_DISABLE")
	private Boolean isDisable;
	// Taken from the device's COMM_TYPE, which is separate from commType at t.COMM_TYPE.
	@Column(name = "ed.COMM_TYPE")
	private Short deviceCommType;
	// Fills an IN list over t.ID, so it can select several readers by id, where id alone names
	// one.
	@Condition(value="t.ID IN (%s)",formatType="quote")
	private String idIn;
	// Forwards the flag unchanged to BaseItem's constructor.
	public EleReaderItem(Boolean equals){
		super(equals);
	}

	// Passes true, the same flag the Boolean constructor forwards, and sets only id, leaving every
	// other field null.
	public EleReaderItem(String id){
		super(true);
		this.id = id;
	}

	// Calls BaseItem's no-argument constructor implicitly, unlike the two constructors above, and
	// sets only these four fields.
	public EleReaderItem(String id,String name,Short actionInterval,Short verifyMode){
		this.id = id;
		this.name = name;
		this.actionInterval = actionInterval;
		this.verifyMode = verifyMode;
	}

	// Each setter returns this, e.g. new EleReaderItem().setName(name).setReaderNo(no).
	public EleReaderItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleReaderItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleReaderItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleReaderItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EleReaderItem setActionInterval(Short actionInterval) {
		this.actionInterval = actionInterval;
		return this;
	}

	public EleReaderItem setVerifyMode(Short verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}

	public EleReaderItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public EleReaderItem setVerifyModeStr(String verifyModeStr) {
		this.verifyModeStr = verifyModeStr;
		return this;
	}

	public EleReaderItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}

	public EleReaderItem setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
		return this;
	}

	public EleReaderItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	public EleReaderItem setCommAddress(Short commAddress) {
		this.commAddress = commAddress;
		return this;
	}

	public EleReaderItem setWiegandFmtId(String wiegandFmtId) {
		this.wiegandFmtId = wiegandFmtId;
		return this;
	}

	public EleReaderItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleReaderItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EleReaderItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public EleReaderItem setPort(Short port) {
		this.port = port;
		return this;
	}

	public EleReaderItem setMac(String mac) {
		this.mac = mac;
		return this;
	}

	public EleReaderItem setMulticast(String multicast) {
		this.multicast = multicast;
		return this;
	}

	public EleReaderItem setReaderEncrypt(Boolean readerEncrypt) {
		this.readerEncrypt = readerEncrypt;
		return this;
	}

	public EleReaderItem setRs485ProtocolType(Short rs485ProtocolType) {
		this.rs485ProtocolType = rs485ProtocolType;
		return this;
	}

	public EleReaderItem setSerialPort(Short serialPort) {
		this.serialPort = serialPort;
		return this;
	}

	public EleReaderItem setWgInputFmtId(String wgInputFmtId) {
		this.wgInputFmtId = wgInputFmtId;
		return this;
	}

	public EleReaderItem setWgReversed(Short wgReversed) {
		this.wgReversed = wgReversed;
		return this;
	}

	public EleReaderItem setOfflineRefuse(Short offlineRefuse) {
		this.offlineRefuse = offlineRefuse;
		return this;
	}

	public EleReaderItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EleReaderItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public EleReaderItem setReaderEncryptModel(Short readerEncryptModel) {
		this.readerEncryptModel = readerEncryptModel;
		return this;
	}

	public EleReaderItem setReaderEncryptPwd(String readerEncryptPwd) {
		this.readerEncryptPwd = readerEncryptPwd;
		return this;
	}

	public EleReaderItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public EleReaderItem setIsDisable(Boolean isDisable) {
		this.isDisable = isDisable;
		return this;
	}

	public EleReaderItem setDeviceCommType(Short deviceCommType) {
		this.deviceCommType = deviceCommType;
		return this;
	}

	public EleReaderItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	// whether the reader shows the user's information (its option IsSupportInfoReveal)
	private String userInfoReveal;

	public String getUserInfoReveal() {
		return userInfoReveal;
	}

	// Returns void, unlike the other setters, so it cannot sit inside a chain. Lombok adds no
	// second getter because getUserInfoReveal is written out.
	public void setUserInfoReveal(String userInfoReveal) {
		this.userInfoReveal = userInfoReveal;
	}
}
