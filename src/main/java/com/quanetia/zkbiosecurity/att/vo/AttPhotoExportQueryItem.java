/*
 * Carries the filters for exporting attendance photos from ATT_TRANSACTION t, with the newest
 * ATT_DATETIME first. @Column fields read a transaction's id, PIN, device serial, timestamp and
 * date. @Condition fields bound ATT_DATETIME from both sides and limit rows to the given
 * department, area and device ids. filePath and compressDirectory carry no annotation and are only
 * stored and returned. The grid config enables operations but lists none.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 考勤照片导出查询条件Item
 */
@From(after = "ATT_TRANSACTION t ")
@OrderBy(after = "t.ATT_DATETIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
})
public class AttPhotoExportQueryItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	private String id;
	@Column(name = "t.PERS_PERSON_PIN")
	private String personPin;
	@Column(name = "t.DEVICE_SN")
	private String deviceSn;
	// The timestamp is read as a Date while ATT_DATE below is read as a String; time filtering
	// goes through beginDate and endDate, which both test ATT_DATETIME.
	@Column(name = "t.ATT_DATETIME")
	private Date attDatetime;
	@Column(name = "t.ATT_DATE")
	private String attDate;
	// Both bounds are inclusive. With beginDate 08:00 and endDate 18:00 on one day, a record at
	// exactly 18:00 is kept. An endDate at 00:00 of a day keeps nothing later on that day.
	@Condition(value = "t.ATT_DATETIME", equalTag = ">=")
	private Date beginDate;
	@Condition(value = "t.ATT_DATETIME", equalTag = "<=")
	private Date endDate;
	// Each "in" condition here limits rows to the given set of department, area or device ids; the
	// three combine with the date bounds above.
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String inDeptId;
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String inAreaId;
	@Condition(value="t.DEVICE_ID",equalTag = "in")
	private String inDeviceId;

	// The file path and compress directory are plain strings with no column or condition, so the
	// query never reads them.
	private String filePath;
	private String compressDirectory;

	public AttPhotoExportQueryItem() {
	}
	
	// Forwards the flag unchanged to BaseItem's constructor.
	public AttPhotoExportQueryItem(Boolean equals) {
		super(equals);
	}

	// Same as the Boolean constructor with true, then sets id.
	public AttPhotoExportQueryItem(String id) {
		super(true);
		this.id = id;
	}

	public AttPhotoExportQueryItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttPhotoExportQueryItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttPhotoExportQueryItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	// The Date is kept by reference, so later changes to the caller's object show through here;
	// the same holds for beginDate and endDate.
	public AttPhotoExportQueryItem setAttDatetime(Date attDatetime) {
		this.attDatetime = attDatetime;
		return this;
	}

	public AttPhotoExportQueryItem setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}

	public AttPhotoExportQueryItem setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
		return this;
	}

	public AttPhotoExportQueryItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public AttPhotoExportQueryItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public AttPhotoExportQueryItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}

	public AttPhotoExportQueryItem setInDeviceId(String inDeviceId) {
		this.inDeviceId = inDeviceId;
		return this;
	}

	public AttPhotoExportQueryItem setFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}

	public AttPhotoExportQueryItem setCompressDirectory(String compressDirectory) {
		this.compressDirectory = compressDirectory;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public Date getAttDatetime() {
		return attDatetime;
	}

	public String getAttDate() {
		return attDate;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getInAreaId() {
		return inAreaId;
	}

	public String getInDeviceId() {
		return inDeviceId;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getCompressDirectory() {
		return compressDirectory;
	}
}
