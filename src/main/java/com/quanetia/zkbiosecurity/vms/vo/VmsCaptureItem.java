/*
 * Describes one row of the capture list and also serves as the filter for querying that list.
 * Fields with @Column map to columns of VMS_CAPTURE (alias t) or the joined VMS_DEVICE (alias d),
 * fields with @Condition add predicates, and @GridColumn fields decide what the grid shows. A
 * search is built by setting filter fields such as startTime, endTime, pinEqual, likeName or
 * authAreaIdIn through the setters, each of which returns this so calls chain. Rows come back
 * newest capture first, per the @OrderBy clause. Fields without any annotation, such as areaId,
 * alarmName and the thumbnail paths, have no query mapping in this class.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The left join keeps captures whose CAPTURE_SERIALNUMBER matches no device SN, and the d columns
 * are null for those rows. Because NULL never satisfies IN, a d.AUTH_AREA_ID filter drops those
 * rows.
 */
@From(after="VMS_CAPTURE t LEFT JOIN VMS_DEVICE d ON t.CAPTURE_SERIALNUMBER = d.SN")
@OrderBy(after="t.CAPTURE_TIME DESC")		
@GridConfig(operate=true, idField="id", winHeight=200, winWidth=400)
public class VmsCaptureItem extends BaseItem {

	@Column(name="t.ID")
	@GridColumn(show=false)
	private String id;
	@Column(name="t.CAPTURE_NAME")
    @GridColumn(label="pers_person_name",width="130", sortNo = 5)
	private String name;
	@Column(name="t.CAPTURE_LAST_NAME")
	@GridColumn(label="vms_person_lastName",width="130", sortNo = 6, showExpression="#language!='zh_CN'")
    private String lastName;
	@Column(name="t.CAPTURE_PIN")
    @GridColumn(label="vms_person_pin",width="150", sortNo = 4)
	private String pin;
	/**
	 * This is an exact-match filter on the same PIN column that pin displays; pin itself carries
	 * no condition here.
	 */
	@Condition(value="t.CAPTURE_PIN", equalTag="=")
	private String pinEqual;
	@Column(name="t.CAPTURE_TIME")
    @GridColumn(label="vms_capture_time",width="170", sortNo = 1)
	private Date time;
	@Column(name="t.CAPTURE_TIME_STR")
	private String timeStr;
	@Column(name="CAPTURE_VERIFY")
	private Boolean verifyFlag;
	@Column(name="CAPTURE_VERIFYSTR")
	private String verifyFlagStr;
	@Column(name="t.CAPTURE_DEVICE")
	private String deviceIp;
	@Column(name="CAPTURE_DEVICE_NAME")
    @GridColumn(label="vms_device_name",width="230", sortNo = 2)
	private String deviceName;
	/**
	 * The format string maps stored codes to label keys. A recordType of "-1" shows
	 * vms_capture_recordType_stranger, "0" shows vms_capture_recordType_black and "1" shows
	 * vms_capture_recordType_white.
	 */
	@Column(name="t.CAPTURE_TYPE", equalTag="=")
    @GridColumn(label="vms_capture_recordType",width="170", sortNo = 3, format="-1=vms_capture_recordType_stranger,0=vms_capture_recordType_black,1=vms_capture_recordType_white")
	private String recordType;
	@GridColumn(label="common_mediaFile",width="80", convert = "fileTypeToIcon", columnType = "custom", sort = "na", isExportExcel=false)
	private String fileTypeValue;
	@Column(name="t.CAPTURE_PHOTOPATH")
	private String capturePhotoPath;
	@Column(name="t.PERSON_PHOTOPATH")
	private String photoPath;
	@Column(name="CAPTURE_CHANNEL")
	private Short channelNo;
	@Column(name="CAPTURE_CHANNEL_NAME")
	private String channelName;
	@Column(name="CAPTURE_SERIALNUMBER")
	private String serialNumber;
	// 前端传递的查询属性
	@Condition(value="d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	private String areaId;
	private String alarmName;
	private String thumbPhotoPath;
	private String captureThumbPhotoPath;
	/**
	 * Together with endTime this forms a half-open window: the start is inclusive and the end is
	 * exclusive. Start at 00:00 of one day and end at 00:00 of the next select that whole day
	 * without the following midnight.
	 */
	@Condition(value="t.CAPTURE_TIME", equalTag=">=")
	private Date startTime;
	@Condition(value="t.CAPTURE_TIME", equalTag="<")
	private Date endTime;
	/**
	 * Takes a list of area ids that the quote format type fills into %s, which limits captures to
	 * devices in those areas.
	 */
	@Condition(value="d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	/**
	 * The same likeName text fills both {0} slots and both sides are lowered, so the input an
	 * matches a stored name ANNA or a last name containing AN.
	 */
	@Condition("(LOWER(t.CAPTURE_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.CAPTURE_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	@Column(name="CAPTURE_REMARK")
    private String remark;

	/**
	 * constructor
	 */
	public VmsCaptureItem() {}
	
	/**
	 * constructor
	 */
	public VmsCaptureItem(String id) {
		// Only the id is set; every other field stays null.
		this.id = id;
	}
	public String getId() {
		return this.id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getLastName() {
		return this.lastName;
	}
	
	public String getPin() {
		return this.pin;
	}

	public String getPinEqual(){
		return this.pinEqual;
	}
	
	public Date getTime() {
		return this.time;
	}
	
	public String getTimeStr() {
		return this.timeStr;
	}
	
	public Boolean getVerifyFlag() {
		return this.verifyFlag;
	}
	
	public String getVerifyFlagStr() {
		return this.verifyFlagStr;
	}
	
	public String getDeviceIp() {
		return this.deviceIp;
	}
	
	public String getDeviceName() {
		return this.deviceName;
	}
	
	public String getRecordType() {
		return this.recordType;
	}
	
	public String getFileTypeValue() {
		return this.fileTypeValue;
	}
	
	public String getCapturePhotoPath() {
		return this.capturePhotoPath;
	}
	
	public String getPhotoPath() {
		return this.photoPath;
	}
	
	public Short getChannelNo() {
		return this.channelNo;
	}
	
	public String getChannelName() {
		return this.channelName;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getAreaIdIn() {
		return this.areaIdIn;
	}
	
	public String getAreaId() {
		return this.areaId;
	}
	
	public String getAlarmName() {
		return this.alarmName;
	}
	
	public String getThumbPhotoPath() {
		return this.thumbPhotoPath;
	}
	
	public String getCaptureThumbPhotoPath() {
		return this.captureThumbPhotoPath;
	}
	
	public Date getStartTime() {
		return this.startTime;
	}
	
	public Date getEndTime() {
		return this.endTime;
	}
	
	public String getAuthAreaIdIn() {
		return this.authAreaIdIn;
	}

    public String getLikeName() {
        return likeName;
    }

    public String getRemark() { return remark;}

	/**
	 * Each setter returns this, so a filter can be built in one expression, such as new
	 * VmsCaptureItem().setPinEqual(pin).setStartTime(from).setEndTime(to).
	 */
	public VmsCaptureItem setId(String id){
		this.id = id;
		return this;
	}

	public VmsCaptureItem setName(String name){
		this.name = name;
		return this;
	}

	public VmsCaptureItem setLastName(String lastName){
		this.lastName = lastName;
		return this;
	}

	public VmsCaptureItem setPin(String pin){
		this.pin = pin;
		return this;
	}

	public VmsCaptureItem setPinEqual(String pinEqual){
		this.pinEqual = pinEqual;
		return this;
	}

	public VmsCaptureItem setTime(Date time){
		this.time = time;
		return this;
	}

	public VmsCaptureItem setTimeStr(String timeStr){
		this.timeStr = timeStr;
		return this;
	}

	public VmsCaptureItem setVerifyFlag(Boolean verifyFlag){
		this.verifyFlag = verifyFlag;
		return this;
	}

	public VmsCaptureItem setVerifyFlagStr(String verifyFlagStr){
		this.verifyFlagStr = verifyFlagStr;
		return this;
	}

	public VmsCaptureItem setDeviceIp(String deviceIp){
		this.deviceIp = deviceIp;
		return this;
	}

	public VmsCaptureItem setDeviceName(String deviceName){
		this.deviceName = deviceName;
		return this;
	}

	public VmsCaptureItem setRecordType(String recordType){
		this.recordType = recordType;
		return this;
	}

	public VmsCaptureItem setFileTypeValue(String fileTypeValue){
		this.fileTypeValue = fileTypeValue;
		return this;
	}

	public VmsCaptureItem setCapturePhotoPath(String capturePhotoPath){
		this.capturePhotoPath = capturePhotoPath;
		return this;
	}

	public VmsCaptureItem setPhotoPath(String photoPath){
		this.photoPath = photoPath;
		return this;
	}

	public VmsCaptureItem setChannelNo(Short channelNo){
		this.channelNo = channelNo;
		return this;
	}

	public VmsCaptureItem setChannelName(String channelName){
		this.channelName = channelName;
		return this;
	}

	public VmsCaptureItem setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	public VmsCaptureItem setAreaIdIn(String areaIdIn){
		this.areaIdIn = areaIdIn;
		return this;
	}

	public VmsCaptureItem setAreaId(String areaId){
		this.areaId = areaId;
		return this;
	}

	public VmsCaptureItem setAlarmName(String alarmName){
		this.alarmName = alarmName;
		return this;
	}

	public VmsCaptureItem setThumbPhotoPath(String thumbPhotoPath){
		this.thumbPhotoPath = thumbPhotoPath;
		return this;
	}

	public VmsCaptureItem setCaptureThumbPhotoPath(String captureThumbPhotoPath){
		this.captureThumbPhotoPath = captureThumbPhotoPath;
		return this;
	}

	public VmsCaptureItem setStartTime(Date startTime){
		this.startTime = startTime;
		return this;
	}

	public VmsCaptureItem setEndTime(Date endTime){
		this.endTime = endTime;
		return this;
	}

	public VmsCaptureItem setAuthAreaIdIn(String authAreaIdIn){
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public VmsCaptureItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}

	public VmsCaptureItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	@Override
	public String toString() {
		// Reads every field through its getter and prints null for any field that was never set.
		return "VmsCaptureItem(" +
				"id=" + getId() +
				", name=" + getName() +
				", lastName=" + getLastName() +
				", pin=" + getPin() +
				", pinEqual=" + getPinEqual() +
				", time=" + getTime() +
				", timeStr=" + getTimeStr() +
				", verifyFlag=" + getVerifyFlag() +
				", verifyFlagStr=" + getVerifyFlagStr() +
				", deviceIp=" + getDeviceIp() +
				", deviceName=" + getDeviceName() +
				", recordType=" + getRecordType() +
				", fileTypeValue=" + getFileTypeValue() +
				", capturePhotoPath=" + getCapturePhotoPath() +
				", photoPath=" + getPhotoPath() +
				", channelNo=" + getChannelNo() +
				", channelName=" + getChannelName() +
				", serialNumber=" + getSerialNumber() +
				", areaIdIn=" + getAreaIdIn() +
				", areaId=" + getAreaId() +
				", alarmName=" + getAlarmName() +
				", thumbPhotoPath=" + getThumbPhotoPath() +
				", captureThumbPhotoPath=" + getCaptureThumbPhotoPath() +
				", startTime=" + getStartTime() +
				", endTime=" + getEndTime() +
				", authAreaIdIn=" + getAuthAreaIdIn() +
				", likeName=" + getLikeName() +
				", remark=" + getRemark() +
				')';
	}
}
