/*
 * Describes one grid row read from HEP_TRANSACTION (alias t) and also serves as the filter object
 * for that query. Each @Column field names the t column it holds. Each @GridColumn field sets how
 * its column shows. Each @Condition field pairs a t column with an operator to apply to the
 * field's value. Setters return this, so a caller can build a row or a filter in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Rows are ordered by t.CREATE_TIME, newest first, even though every filter in this class is on
 * t.EVENT_TIME, t.PIN, t.MASK_FLAG or t.DEV_SN.
 */
@From(after = "HEP_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",operates = {})
public class HepSuspectedCloseContactsItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public HepSuspectedCloseContactsItem() {
		super();
	}

	// Sets only id; every other field, filters included, stays null.
	public HepSuspectedCloseContactsItem(String id) {
		super();
		this.id = id;
	}

	// Row key, named by idField in @GridConfig; it is rendered only as a hidden checkbox column.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width="40", sort="na", show = false)
	private String id;

	// This is both a hidden grid column and an exact-match filter on t.EVENT_TIME; a time range
	// goes through editBeginDate and editEndDate instead.
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "hep_transaction_event_date", width = "130",show = false)
	@Condition(value = "t.EVENT_TIME", equalTag = "=")
	private Date eventTime;

	@Column(name = "t.AREA_NAME")
	@GridColumn(label = "base_area_name",width = "100")
	private String areaName;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name",width = "110",show = false)
	private String devAlias;

	@Column(name = "t.EVENT_POINT_NAME")
	@GridColumn(label = "common_eventPoint",width = "130",show = false)
	private String eventPointName;

	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "80")
	@Condition(value = "t.PIN", equalTag = "=")
	private String pin;

	@Column(name = "t.name")
	@GridColumn(label = "pers_person_name", width = "120")
	private String name;

	// The showExpression hides this column when #language is zh_CN and shows it for every other
	// language.
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
	private String lastName;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName", width = "100")
	private String deptName;

	// Held as text; the format maps stored 0 and 1 to the two label keys, so a row holding "1"
	// shows the _yes label.
	@Column(name = "t.MASK_FLAG")
	@GridColumn(label = "hep_transaction_record_maskFlag", width = "80", format = "0=hep_transaction_record_maskFlag_not,1=hep_transaction_record_maskFlag_yes",show=false)
	@Condition(value = "t.MASK_FLAG", equalTag = "=")
	private String maskFlag;

	@Column(name = "t.TEMPERATURE")
	@GridColumn(label = "hep_transaction_temperature", width = "80",show=false)
	private Double temperature;

	// Has no @Column, so this mapping reads it from no t column; its grid cell is produced by the
	// custom converter convertToStatus.
	@GridColumn(label = "hep_transaction_status", width = "80", columnType = "custom", convert = "convertToStatus",show=false)
	private String status;

	// Has no @GridColumn, so it is never a grid column; it serves as a data field and an
	// exact-match filter.
	@Column(name = "t.DEV_SN")
	@Condition(value = "t.DEV_SN", equalTag = "=")
	private String devSn;

	@Column(name = "t.PHOTO_PATH")
	@GridColumn(label = "base_printTemplate_photo", width = "80", columnType = "custom", convert = "hepConvertToLinkage")
	private String photoPath;

	// Paired with editEndDate, both bounds are inclusive: a begin of 08:00 and an end of 09:00
	// keep a row stamped exactly 09:00.
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private Date editBeginDate;

	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private Date editEndDate;

	// Compares the same column as pin but with <>, so setting pin and isNotPin both to "1001"
	// leaves no rows.
	@Condition(value = "t.pin", equalTag = "<>")
	private String isNotPin;

	// Carries no annotation, so neither the grid nor the query mapping here touches it; it holds
	// only what setCloseContactTime stores.
	private String closeContactTime;

	// Read from t.RECORD_NO but, lacking @GridColumn, never shown as a column.
	@Column(name = "t.RECORD_NO")
	private String recordNo;

	// Every setter stores its argument unchecked and returns this, e.g. new
	// HepSuspectedCloseContactsItem().setPin(a).setIsNotPin(b).
	public HepSuspectedCloseContactsItem setId(String id) {
		this.id = id;
		return this;
	}

	public HepSuspectedCloseContactsItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public HepSuspectedCloseContactsItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public HepSuspectedCloseContactsItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public HepSuspectedCloseContactsItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public HepSuspectedCloseContactsItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public HepSuspectedCloseContactsItem setName(String name) {
		this.name = name;
		return this;
	}

	public HepSuspectedCloseContactsItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HepSuspectedCloseContactsItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public HepSuspectedCloseContactsItem setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
		return this;
	}

	public HepSuspectedCloseContactsItem setTemperature(Double temperature) {
		this.temperature = temperature;
		return this;
	}

	public HepSuspectedCloseContactsItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public HepSuspectedCloseContactsItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public HepSuspectedCloseContactsItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public HepSuspectedCloseContactsItem setEditBeginDate(Date editBeginDate) {
		this.editBeginDate = editBeginDate;
		return this;
	}

	public HepSuspectedCloseContactsItem setEditEndDate(Date editEndDate) {
		this.editEndDate = editEndDate;
		return this;
	}

	public HepSuspectedCloseContactsItem setIsNotPin(String isNotPin) {
		this.isNotPin = isNotPin;
		return this;
	}

	public HepSuspectedCloseContactsItem setCloseContactTime(String closeContactTime) {
		this.closeContactTime = closeContactTime;
		return this;
	}

	public HepSuspectedCloseContactsItem setRecordNo(String recordNo) {
		this.recordNo = recordNo;
		return this;
	}

	// Getters return the field as stored; anything never set reads as null.
	public String getId() {
		return id;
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

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getMaskFlag() {
		return maskFlag;
	}

	public Double getTemperature() {
		return temperature;
	}

	public String getStatus() {
		return status;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public Date getEditBeginDate() {
		return editBeginDate;
	}

	public Date getEditEndDate() {
		return editEndDate;
	}

	public String getIsNotPin() {
		return isNotPin;
	}

	public String getCloseContactTime() {
		return closeContactTime;
	}

	public String getRecordNo() {
		return recordNo;
	}
}
