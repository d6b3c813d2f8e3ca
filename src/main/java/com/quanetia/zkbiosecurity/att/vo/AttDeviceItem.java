/*
 * Maps one ATT_DEVICE row, aliased t and ordered by CREATE_TIME descending, for the attendance
 * device grid and for lookups by id or serial number. @GridConfig adds three row operations keyed
 * on the id field: edit, delete, and a custom attDeviceViewCommand click, each under its own
 * permission. Many @Column fields are mapped but have no @GridColumn, so they go with the item
 * without being shown. Some shown values, such as authAreaName and waitCmdCount, have no column
 * and depend on what the caller sets. The constructors differ in which BaseItem constructor they
 * reach.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The delete URL contains the text (devName), written the same as the devName field. Keep the two
 * in step if the field is renamed.
 */
@From(after = "ATT_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", minWidth = "220", winHeight = 300, winWidth = 500, operates = {
		@GridOperate(type = "edit", permission = "att:device:edit", url = "attDevice.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "att:device:del", url = "attDevice.do?del&names=(devName)", label = "common_op_del"),
		@GridOperate(type = "custom", permission = "att:adms:devCmd", click = "attDeviceViewCommand", label = "common_devMonitor_viewTheCommand") })
public class AttDeviceItem extends BaseItem {

	// Fixed at 1L. Changing it makes instances serialized earlier fail to deserialize.
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	// columnType "edit" turns the serial number into a link to attDevice.do?edit. It uses the same
	// att:device:edit permission as the row edit operation.
	@Column(name = "t.DEV_SN")
	@GridColumn(label = "common_dev_sn", width = "130", columnType = "edit", editPermission = "att:device:edit", editUrl = "attDevice.do?edit")
	private String devSn;

	@Column(name = "t.DEV_NAME")
	@GridColumn(label = "common_dev_name", width = "120")
	private String devName;

	@Column(name = "t.DEV_MODEL")
	@GridColumn(label = "common_dev_deviceModel", width = "120")
	private String devModel;

	@Column(name = "t.FW_VERSION")
	@GridColumn(label = "att_device_fwVersion", width = "130")
	private String fwVersion;

	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "130")
	private String ipAddress;

	// This value is shown in the grid with sort "na", but has no @Column. authAreaCode below has
	// no annotations at all.
	@GridColumn(label = "pers_person_attArea", width = "130", sort = "na")
	private String authAreaName;

	private String authAreaCode;

	// status is mapped but not shown. The grid's common_status column shows onlineStatus instead,
	// a String with no column behind it, rendered by convertToString.
	@Column(name = "t.STATUS")
	private Boolean status;

	@GridColumn(label = "common_status", columnType = "custom", convert = "convertToString", sort = "na", width = "70")
	private String onlineStatus;

	// Unlike status, this mapped Boolean is shown, rendered through convertToIcon.
	@Column(name = "t.IS_REG_DEVICE")
	@GridColumn(label = "att_device_register", columnType = "custom", convert = "convertToIcon", width = "110")
	private Boolean isRegDevice;

	// It is shown but has no @Column, so it stays null unless the caller sets it.
	@GridColumn(label = "att_device_waitCmdCount", sort = "na", width = "160")
	private Integer waitCmdCount;

	@Column(name = "t.PERSON_COUNT")
	@GridColumn(label = "att_deviceOption_UserCount", width = "120")
	private Integer personCount;

	@Column(name = "t.FP_COUNT")
	@GridColumn(label = "pers_person_templateCount", width = "120")
	private Integer fpCount;

	@Column(name = "t.FACE_COUNT")
	@GridColumn(label = "pers_person_faceTemplateCount", width = "100")
	private Integer faceCount;

	// From here to recordCount, each field is a mapped column with no grid column. They are
	// carried with the item but never displayed.
	@Column(name = "t.FP_VERSION")
	private String fpVersion;

	@Column(name = "t.FACE_VERSION")
	private String faceVersion;

	@Column(name = "t.COMM_PORT")
	private Integer commPort;

	@Column(name = "t.PROTOCOL")
	private String protocol;

	@Column(name = "t.PUSH_COMMKEY")
	private String pushcommkey;

	@Column(name = "t.UPDATE_FLAG")
	private String updateFlag;

	@Column(name = "t.TIME_ZONE")
	private String timeZone;

	// transInterval, cmdCount and searchInterval are Short, so only values from -32768 to 32767
	// fit in them.
	@Column(name = "t.TRANS_INTERVAL")
	private Short transInterval;

	@Column(name = "t.TRANS_TIMES")
	private String transTimes;

	@Column(name = "t.REAL_TIME")
	private Boolean realTime;

	@Column(name = "t.CMD_COUNT")
	private Short cmdCount;

	@Column(name = "t.SEARCH_INTERVAL")
	private Short searchInterval;

	@Column(name = "t.DATA_DOWN_FLAG")
	private String dataDownFlag;

	@Column(name = "t.RECORD_COUNT")
	private Integer recordCount;

	// This maps t.AUTH_AREA_ID with no condition tag, unlike the notNull tag in
	// AttDeviceCloudItem. inAreaId below adds an "in" condition on the same column, held as one
	// String.
	@Column(name = "t.AUTH_AREA_ID")
	private String areaId;

	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String inAreaId;

	// None of the last five fields carries an annotation; they are filled and read only through
	// their accessors. isIncludeLower and deviceAreaStatus are Strings, not Booleans.
	private String bioDataStamp;

	private String encrypt;

	private String attSupportFunList;

	private String isIncludeLower;

	private String deviceAreaStatus;

	// Calls BaseItem's no-argument constructor and leaves every field null.
	public AttDeviceItem() {
		super();
	}

	// Passes the flag unchanged to BaseItem's Boolean constructor.
	public AttDeviceItem(Boolean equals) {
		super(equals);
	}

	// Reaches the same BaseItem constructor as AttDeviceItem(Boolean), always with true, then sets
	// only id. All other fields stay null.
	public AttDeviceItem(String id) {
		super(Boolean.valueOf(true));
		this.id = id;
	}

	// Like the id constructor, this always passes true to BaseItem, but it also stores devSn, so
	// an item can carry both keys.
	public AttDeviceItem(String id, String devSn) {
		super(Boolean.valueOf(true));
		this.id = id;
		this.devSn = devSn;
	}

	// Each setter assigns its field and returns this, so calls chain, as in new
	// AttDeviceItem().setAreaId(a).setStatus(true).
	public AttDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttDeviceItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AttDeviceItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AttDeviceItem setDevModel(String devModel) {
		this.devModel = devModel;
		return this;
	}

	public AttDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public AttDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public AttDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AttDeviceItem setAuthAreaCode(String authAreaCode) {
		this.authAreaCode = authAreaCode;
		return this;
	}

	public AttDeviceItem setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public AttDeviceItem setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
		return this;
	}

	public AttDeviceItem setIsRegDevice(Boolean isRegDevice) {
		this.isRegDevice = isRegDevice;
		return this;
	}

	public AttDeviceItem setWaitCmdCount(Integer waitCmdCount) {
		this.waitCmdCount = waitCmdCount;
		return this;
	}

	public AttDeviceItem setPersonCount(Integer personCount) {
		this.personCount = personCount;
		return this;
	}

	public AttDeviceItem setFpCount(Integer fpCount) {
		this.fpCount = fpCount;
		return this;
	}

	public AttDeviceItem setFaceCount(Integer faceCount) {
		this.faceCount = faceCount;
		return this;
	}

	public AttDeviceItem setFpVersion(String fpVersion) {
		this.fpVersion = fpVersion;
		return this;
	}

	public AttDeviceItem setFaceVersion(String faceVersion) {
		this.faceVersion = faceVersion;
		return this;
	}

	public AttDeviceItem setCommPort(Integer commPort) {
		this.commPort = commPort;
		return this;
	}

	public AttDeviceItem setProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	public AttDeviceItem setPushcommkey(String pushcommkey) {
		this.pushcommkey = pushcommkey;
		return this;
	}

	public AttDeviceItem setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
		return this;
	}

	public AttDeviceItem setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public AttDeviceItem setTransInterval(Short transInterval) {
		this.transInterval = transInterval;
		return this;
	}

	public AttDeviceItem setTransTimes(String transTimes) {
		this.transTimes = transTimes;
		return this;
	}

	public AttDeviceItem setRealTime(Boolean realTime) {
		this.realTime = realTime;
		return this;
	}

	public AttDeviceItem setCmdCount(Short cmdCount) {
		this.cmdCount = cmdCount;
		return this;
	}

	public AttDeviceItem setSearchInterval(Short searchInterval) {
		this.searchInterval = searchInterval;
		return this;
	}

	public AttDeviceItem setDataDownFlag(String dataDownFlag) {
		this.dataDownFlag = dataDownFlag;
		return this;
	}

	public AttDeviceItem setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
		return this;
	}

	public AttDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AttDeviceItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}

	public AttDeviceItem setBioDataStamp(String bioDataStamp) {
		this.bioDataStamp = bioDataStamp;
		return this;
	}

	public AttDeviceItem setEncrypt(String encrypt) {
		this.encrypt = encrypt;
		return this;
	}

	public AttDeviceItem setAttSupportFunList(String attSupportFunList) {
		this.attSupportFunList = attSupportFunList;
		return this;
	}

	public AttDeviceItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	public AttDeviceItem setDeviceAreaStatus(String deviceAreaStatus) {
		this.deviceAreaStatus = deviceAreaStatus;
		return this;
	}

	// Getters return fields as stored. Boxed fields such as status, personCount or cmdCount return
	// null when never set, so unboxing them straight into a primitive throws NullPointerException.
	public String getId() {
		return id;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getDevName() {
		return devName;
	}

	public String getDevModel() {
		return devModel;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getAuthAreaCode() {
		return authAreaCode;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getOnlineStatus() {
		return onlineStatus;
	}

	public Boolean getIsRegDevice() {
		return isRegDevice;
	}

	public Integer getWaitCmdCount() {
		return waitCmdCount;
	}

	public Integer getPersonCount() {
		return personCount;
	}

	public Integer getFpCount() {
		return fpCount;
	}

	public Integer getFaceCount() {
		return faceCount;
	}

	public String getFpVersion() {
		return fpVersion;
	}

	public String getFaceVersion() {
		return faceVersion;
	}

	public Integer getCommPort() {
		return commPort;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getPushcommkey() {
		return pushcommkey;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public Short getTransInterval() {
		return transInterval;
	}

	public String getTransTimes() {
		return transTimes;
	}

	public Boolean getRealTime() {
		return realTime;
	}

	public Short getCmdCount() {
		return cmdCount;
	}

	public Short getSearchInterval() {
		return searchInterval;
	}

	public String getDataDownFlag() {
		return dataDownFlag;
	}

	public Integer getRecordCount() {
		return recordCount;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getInAreaId() {
		return inAreaId;
	}

	public String getBioDataStamp() {
		return bioDataStamp;
	}

	public String getEncrypt() {
		return encrypt;
	}

	public String getAttSupportFunList() {
		return attSupportFunList;
	}

	public String getIsIncludeLower() {
		return isIncludeLower;
	}

	public String getDeviceAreaStatus() {
		return deviceAreaStatus;
	}

}
