/*
 * Carries one access-control event: device, area, door, reader, person, department, verification
 * mode, event number and time, mask flag, temperature and capture photo. Start and end bounds for
 * event time and upload time sit alongside the single eventTime and createTime values. Every
 * setter returns this for chaining. Every field is a reference type and may be null. The class
 * neither extends BaseItem nor implements Serializable.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

public class AccTransaction4OtherItem {
    
    private String id;
    
    /**
     * logId is an Integer, unlike the String ids around it. Compare two values with equals, since
     * == on boxed Integers only matches reliably within the boxing cache.
     */
    private Integer logId;

    private String devId;

    private String devSn;

    /**
     * eventTime is the time of this one event, whereas startTime and endTime below hold a span.
     * The class does not check that eventTime falls inside that span.
     */
    private Date eventTime;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 设备名
     */
    private String devAlias;
    /**
     * 事件点
     */
    private String eventPointName;
    /**
     * 事件名
     */
    private String eventName;
    /**
     * 人员PIN
     */
    private String pin;

    /**
     * 姓名
     */
    private String name;

    /**
     * 姓
     */
    private String lastName;

    /**
     * 部门代码
     */
    private String deptCode;

    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 事件点的事件类型
     */
    private Short eventNo;
    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 验证模式名称
     */
    private String verifyModeName;

    /**
     * verifyModeNo is text, not a number, so ordering or range checks on it compare characters:
     * "10" sorts before "9".
     */
    private String verifyModeNo;
    /**
     * 验证读卡器ID
     */
    private String readerId;
    /**
     * 验证读卡器名称
     */
    private String readerName;
    /**
     * 自定义描述
     */
    private String description;
    /**
     * 起始的事件时间
     */
    private Date startTime;
    /**
     * 终止的事件时间
     */
    private Date endTime;
    /**
     * 门ID
     */
    private String doorId;
    /**
     * 门名称
     */
    private String doorName;
    /**
     * 对应进出点的进点事件点
     */
    private String inEventPointId;
    /**
     * 对应进出点的进点事件点事件类型
     */
    private String inEventNo;
    /**
     * 记录的上传时间开始
     */
    private Date startCreateTime;
    /**
     * 记录的上传时间结束
     */
    private Date endCreateTime;

    private String vidLinkageHandle;
    private String deptId;
    /**
     * createTime is a single value. The class never checks it against the startCreateTime and
     * endCreateTime bounds above.
     */
    private Date createTime;
    private String eventPointId;
    private String areaId;


    /**
     * maskFlag and temperature are plain Strings, so any unit, format or scale is left to the code
     * that fills and reads them.
     */
    private String maskFlag;

    private String temperature;

    /**
     * verifySuccess has three states: true, false, and null when never set. Unboxing it directly
     * in a condition throws NullPointerException in the null case.
     */
    private Boolean verifySuccess;

    private String capturePhotoPath;
	public String getId() {
		return id;
	}
	public Integer getLogId() {
		return logId;
	}
	public String getDevId() {
		return devId;
	}
	public String getDevSn() {
		return devSn;
	}
	public Date getEventTime() {
		return eventTime;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getDevAlias() {
		return devAlias;
	}
	public String getEventPointName() {
		return eventPointName;
	}
	public String getEventName() {
		return eventName;
	}
	public String getPin() {
		return pin;
	}
	public String getName() {
		return name;
	}
	public String getLastName() {
		return lastName;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	/**
	 * Returns a Short while getInEventNo returns a String, so matching an event number against the
	 * in-point's event number needs a conversion such as Short.parseShort.
	 */
	public Short getEventNo() {
		return eventNo;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getVerifyModeName() {
		return verifyModeName;
	}
	public String getVerifyModeNo() {
		return verifyModeNo;
	}
	public String getReaderId() {
		return readerId;
	}
	public String getReaderName() {
		return readerName;
	}
	public String getDescription() {
		return description;
	}
	/**
	 * The returned Date is the stored object itself, so changing it alters this item.
	 */
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getDoorId() {
		return doorId;
	}
	public String getDoorName() {
		return doorName;
	}
	public String getInEventPointId() {
		return inEventPointId;
	}
	public String getInEventNo() {
		return inEventNo;
	}
	public Date getStartCreateTime() {
		return startCreateTime;
	}
	public Date getEndCreateTime() {
		return endCreateTime;
	}
	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}
	public String getDeptId() {
		return deptId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getEventPointId() {
		return eventPointId;
	}
	public String getAreaId() {
		return areaId;
	}
	public String getMaskFlag() {
		return maskFlag;
	}
	public String getTemperature() {
		return temperature;
	}
	public Boolean getVerifySuccess() {
		return verifySuccess;
	}
	public String getCapturePhotoPath() {
		return capturePhotoPath;
	}
	
	public AccTransaction4OtherItem setId(String id) {
		this.id = id;
		return this;
	}
	public AccTransaction4OtherItem setLogId(Integer logId) {
		this.logId = logId;
		return this;
	}
	public AccTransaction4OtherItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}
	public AccTransaction4OtherItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
	public AccTransaction4OtherItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}
	public AccTransaction4OtherItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public AccTransaction4OtherItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}
	public AccTransaction4OtherItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}
	public AccTransaction4OtherItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}
	public AccTransaction4OtherItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public AccTransaction4OtherItem setName(String name) {
		this.name = name;
		return this;
	}
	public AccTransaction4OtherItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public AccTransaction4OtherItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public AccTransaction4OtherItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	/**
	 * Takes a boxed Short, so passing an int literal needs a cast, as in setEventNo((short) 200).
	 */
	public AccTransaction4OtherItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}
	public AccTransaction4OtherItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public AccTransaction4OtherItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}
	public AccTransaction4OtherItem setVerifyModeNo(String verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
		return this;
	}
	public AccTransaction4OtherItem setReaderId(String readerId) {
		this.readerId = readerId;
		return this;
	}
	public AccTransaction4OtherItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}
	public AccTransaction4OtherItem setDescription(String description) {
		this.description = description;
		return this;
	}
	/**
	 * startTime and endTime are stored without ordering checks, so an end before the start is kept
	 * as given.
	 */
	public AccTransaction4OtherItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	public AccTransaction4OtherItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public AccTransaction4OtherItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}
	public AccTransaction4OtherItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}
	public AccTransaction4OtherItem setInEventPointId(String inEventPointId) {
		this.inEventPointId = inEventPointId;
		return this;
	}
	public AccTransaction4OtherItem setInEventNo(String inEventNo) {
		this.inEventNo = inEventNo;
		return this;
	}
	/**
	 * As with the event-time bounds, startCreateTime and endCreateTime are independent, with no
	 * check that start precedes end.
	 */
	public AccTransaction4OtherItem setStartCreateTime(Date startCreateTime) {
		this.startCreateTime = startCreateTime;
		return this;
	}
	public AccTransaction4OtherItem setEndCreateTime(Date endCreateTime) {
		this.endCreateTime = endCreateTime;
		return this;
	}
	public AccTransaction4OtherItem setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}
	public AccTransaction4OtherItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	/**
	 * Stores the caller's Date reference, so if the caller reuses that Date, this item's
	 * createTime changes too.
	 */
	public AccTransaction4OtherItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}
	public AccTransaction4OtherItem setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}
	public AccTransaction4OtherItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	public AccTransaction4OtherItem setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
		return this;
	}
	public AccTransaction4OtherItem setTemperature(String temperature) {
		this.temperature = temperature;
		return this;
	}
	public AccTransaction4OtherItem setVerifySuccess(Boolean verifySuccess) {
		this.verifySuccess = verifySuccess;
		return this;
	}
	/**
	 * Each setter overwrites its field and returns this, so a repeated call in one chain keeps
	 * only the last value.
	 */
	public AccTransaction4OtherItem setCapturePhotoPath(String capturePhotoPath) {
		this.capturePhotoPath = capturePhotoPath;
		return this;
	}
}
