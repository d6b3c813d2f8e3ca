/*
 * Holds one row of the ATT_DEVICE table, aliased t, as a value object. The class annotations give
 * that table and a newest-first order, and field annotations pair each field with a column of t.
 * Fields without @Column, such as authAreaName, onlineStatus, waitCmdCount, bioDataStamp, encrypt
 * and attSupportFunList, are tied to no column. They stay null unless a caller sets them. inAreaId
 * and inId carry an equalTag of "in" and act as filters rather than row data. Every setter returns
 * this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class DefenceGetAttDeviceItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key; in the grid it shows as a 40-wide checkbox column rather than as a text column.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox= true, width="40")
	private String id;						 //ID
	@Column(name="t.DEV_SN")
	private String devSn;					 //序列号
	@Column(name="t.DEV_NAME")
	private String devName;					 //设备名称
	@Column(name="t.DEV_MODEL")
	private String devModel;					 //设备型号
	@Column(name="t.FW_VERSION")
	private String fwVersion;				 //固件版本
	@Column(name="t.IP_ADDRESS")
	private String ipAddress;							 //IP地址
	private String authAreaName;			 //认证区域名
	private String authAreaCode;
	/**
	 * status is a Boolean read from t.STATUS. onlineStatus below is a separate String with no
	 * column, so the two are not kept in step by this class.
	 */
	@Column(name="t.STATUS")
	private Boolean status;		 	//状态
	private String onlineStatus;		 	//在线状态
	@Column(name="t.IS_REG_DEVICE")
	private Boolean isRegDevice;		 	//是否已注册
	/**
	 * waitCmdCount is unmapped, while cmdCount further down reads t.CMD_COUNT; the two counters
	 * are independent fields.
	 */
	private Integer waitCmdCount;							 //waitCmdCount
	
	@Column(name="t.PERSON_COUNT")
	private Integer personCount;								 //人员数
	@Column(name="t.FP_COUNT")
	private Integer fpCount;								 //指纹数
	@Column(name="t.FACE_COUNT")
	private Integer faceCount;					 //人脸数
	@Column(name="t.FP_VERSION")
	private String fpVersion;						 //指纹算法版本
	@Column(name="t.FACE_VERSION")
	private String faceVersion;					 //人脸算法版本
	@Column(name="t.COMM_PORT")
	private Integer commPort;							 //通讯端口
	@Column(name="t.PROTOCOL")
	private String protocol;							 //通讯协议
	/**
	 * The column is PUSH_COMMKEY, but the field and its accessors use the lower-case spelling
	 * pushcommkey, so callers must match that spelling.
	 */
	@Column(name="t.PUSH_COMMKEY")
	private String pushcommkey;
	
	@Column(name="t.UPDATE_FLAG")
	private String updateFlag;					 //更新标识
	@Column(name="t.TIME_ZONE")
	private String timeZone;				 //时区
	/**
	 * transInterval is a Short, while transTimes is a String, so no numeric range check applies to
	 * transTimes here.
	 */
	@Column(name="t.TRANS_INTERVAL")
	private Short transInterval;					 //轮询间隔
	@Column(name="t.TRANS_TIMES")
	private String transTimes;
	@Column(name="t.REAL_TIME")
	private Boolean realTime;		 	//实时状态
	
	@Column(name="t.CMD_COUNT")
	private Short cmdCount;								 //cmdCount
	@Column(name="t.SEARCH_INTERVAL")
	private Short searchInterval;
	@Column(name="t.DATA_DOWN_FLAG")
	private String dataDownFlag;				 //dataDownFlag
	@Column(name="t.RECORD_COUNT")
	private Integer recordCount;	

	/**
	 * areaId reads t.AUTH_AREA_ID as plain row data, and inAreaId below names the same column as a
	 * filter. Setting inAreaId does not change areaId.
	 */
	@Column(name = "t.AUTH_AREA_ID")
	private String areaId;			 //认证区域
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String inAreaId;
	
	/**
	 * These three fields have no annotation, so they are carried only through their setters and
	 * getters.
	 */
	private String bioDataStamp;	 //人脸、指纹数据标记
	private String encrypt;							 //是否加密传输(encrypt)
	private String attSupportFunList;	 //设备支持的功能
	
	@Column(name = "t.ID", equalTag = "in")
	private String inId;
	
	//-----------------------------------------------------------------------------
	/**   setter   */
	public DefenceGetAttDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	/**
	 * Like every setter here, it stores the argument as given, with no null or format check, and
	 * returns this so a query item can be built in one chain.
	 */
	public DefenceGetAttDeviceItem setDevSn(String devSn) {
		 this.devSn = devSn;
		 return this;
	}
	public DefenceGetAttDeviceItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}
	public DefenceGetAttDeviceItem setDevModel(String devModel) {
		this.devModel = devModel;
		return this;
	}
	public DefenceGetAttDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}
	public DefenceGetAttDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}
	public DefenceGetAttDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	public DefenceGetAttDeviceItem setAuthAreaCode(String authAreaCode) {
		this.authAreaCode = authAreaCode;
		return this;
	}
	public DefenceGetAttDeviceItem setStatus(Boolean status) {
		this.status = status;
		return this;
	}
	public DefenceGetAttDeviceItem setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
		return this;
	}
	public DefenceGetAttDeviceItem setIsRegDevice(Boolean isRegDevice) {
		this.isRegDevice = isRegDevice;
		return this;
	}
	public DefenceGetAttDeviceItem setWaitCmdCount(Integer waitCmdCount) {
		this.waitCmdCount = waitCmdCount;
		return this;
	}
	public DefenceGetAttDeviceItem setPersonCount(Integer personCount) {
		this.personCount = personCount;
		return this;
	}
	public DefenceGetAttDeviceItem setFpCount(Integer fpCount) {
		this.fpCount = fpCount;
		return this;
	}
	public DefenceGetAttDeviceItem setFaceCount(Integer faceCount) {
		this.faceCount = faceCount;
		return this;
	}
	public DefenceGetAttDeviceItem setFpVersion(String fpVersion) {
		this.fpVersion = fpVersion;
		return this;
	}
	public DefenceGetAttDeviceItem setFaceVersion(String faceVersion) {
		this.faceVersion = faceVersion;
		return this;
	}
	public DefenceGetAttDeviceItem setCommPort(Integer commPort) {
		this.commPort = commPort;
		return this;
	}
	public DefenceGetAttDeviceItem setProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}
	
	/**
	 * The setter name follows the field's lower-case pushcommkey spelling, not PushCommKey.
	 */
	public DefenceGetAttDeviceItem setPushcommkey(String pushcommkey) {
		this.pushcommkey = pushcommkey;
		return this;
	}
	public DefenceGetAttDeviceItem setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
		return this;
	}
	public DefenceGetAttDeviceItem setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}
	public DefenceGetAttDeviceItem setTransInterval(Short transInterval) {
		this.transInterval = transInterval;
		return this;
	}
	public DefenceGetAttDeviceItem setTransTimes(String transTimes) {
		this.transTimes = transTimes;
		return this;
	}
	public DefenceGetAttDeviceItem setRealTime(Boolean realTime) {
		this.realTime = realTime;
		return this;
	}
	public DefenceGetAttDeviceItem setCmdCount(Short cmdCount) {
		this.cmdCount = cmdCount;
		return this;
	}
	public DefenceGetAttDeviceItem setSearchInterval(Short searchInterval) {
		this.searchInterval = searchInterval;
		return this;
	}
	public DefenceGetAttDeviceItem setDataDownFlag(String dataDownFlag) {
		this.dataDownFlag = dataDownFlag;
		return this;
	}
	public DefenceGetAttDeviceItem setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
		return this;
	}
	public DefenceGetAttDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	/**
	 * The value is stored as a single String, and nothing here splits or checks it.
	 */
	public DefenceGetAttDeviceItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}
	public DefenceGetAttDeviceItem setBioDataStamp(String bioDataStamp) {
		this.bioDataStamp = bioDataStamp;
		return this;
	}
	public DefenceGetAttDeviceItem setEncrypt(String encrypt) {
		this.encrypt = encrypt;
		return this;
	}
	public DefenceGetAttDeviceItem setAttSupportFunList(String attSupportFunList) {
		this.attSupportFunList = attSupportFunList;
		return this;
	}
	public DefenceGetAttDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	
	//-----------------------------------------------------------------------------
	/**   getter   */
	public String getId() {
		return id;
	}
	/**
	 * Getters return fields as stored; a field that no query or setter filled returns null.
	 */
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
	/**
	 * Returns the filter value exactly as it was set through setInAreaId.
	 */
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
	public String getInId() {
		return inId;
	}

}
