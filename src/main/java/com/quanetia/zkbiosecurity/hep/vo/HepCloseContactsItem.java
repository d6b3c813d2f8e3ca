/*
 * Serves as both the row and the filter model for close-contact queries over HEP_TRANSACTION
 * records, newest first by CREATE_TIME. Fields with @Column and @GridColumn are read from alias t
 * and listed in a grid that offers no row operations, because operates is empty. Fields with only
 * @Condition hold filter values, such as an event-time window or a pin to exclude. Status and
 * photo path are rendered through named converters rather than shown raw. The setters return this,
 * so filters can be chained before a query.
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

@From(after = "HEP_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",operates = {} )
public class HepCloseContactsItem extends BaseItem implements Serializable {


	private static final long serialVersionUID = 1L;

	// A hidden selection checkbox bound to idField, kept for row identity but not displayed.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;
	
	// Acts as a displayed column and an exact-match filter at once; for a time range use
	// editBeginDate and editEndDate, which bound the same column.
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "hep_transaction_event_date", width = "130")
	@Condition(value = "t.EVENT_TIME", equalTag = "=")
	private Date eventTime;
	@Column(name = "t.AREA_NAME")
	@GridColumn(label = "base_area_name", width = "100")
	private String areaName;
	
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", width = "110")
	private String devAlias;
	@Column(name = "t.EVENT_POINT_NAME")
	@GridColumn(label = "common_eventPoint", width = "130")
	private String eventPointName;
	// Displayed and usable as an exact-match filter on the pin column.
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "80")
	@Condition(value = "t.PIN", equalTag = "=")
	private String pin;

	@Column(name = "t.name")
	@GridColumn(label = "pers_person_name", width = "120")
	private String name;
	// Shown only when the language expression is not zh_CN.
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "120",showExpression ="#language!='zh_CN'")
	private String lastName;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName", width = "100")
	private String deptName;
	// "0" and "1" map to the not-masked and masked label keys, and the field also serves as an
	// exact-match filter.
	@Column(name = "t.MASK_FLAG")
	@GridColumn(label = "hep_transaction_record_maskFlag", width = "80", format = "0=hep_transaction_record_maskFlag_not,1=hep_transaction_record_maskFlag_yes")
	@Condition(value = "t.MASK_FLAG", equalTag = "=")
	private String maskFlag;
	@Column(name = "t.TEMPERATURE")
	@GridColumn(label = "hep_transaction_temperature",  width = "80")
	private Double temperature;
	
	// Rendered through the convertToStatus converter instead of the raw STATUS value, and marked
	// sort "na".
	@GridColumn(label = "hep_transaction_status", width = "80", columnType = "custom", convert = "convertToStatus", sort = "na")
	@Column(name = "t.STATUS")
	private String status;

	// Mapped and usable as an exact-match filter, but not declared as a grid column.
	@Column(name = "t.DEV_SN")
	@Condition(value = "t.DEV_SN", equalTag = "=")
	private String devSn;
	// Rendered through the hepConvertToLinkage converter rather than as the raw path string.
	@Column(name = "t.PHOTO_PATH")
	@GridColumn(label = "base_printTemplate_photo", width = "80", columnType = "custom", convert = "hepConvertToLinkage")
	private String photoPath;

	// Together with editEndDate, forms an inclusive window on EVENT_TIME: a begin of 08:00 and an
	// end of 18:00 keep events stamped at exactly 08:00 and at exactly 18:00.
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private Date editBeginDate;
	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private Date editEndDate;
	// A plain <> comparison: under SQL three-valued logic, a row whose pin is NULL compares as
	// unknown and is dropped, which isNotPinOrNull below avoids.
	@Condition(value = "t.pin", equalTag = "<>")
	private String isNotPin;

	// The doubled quotes match MessageFormat escaping, where '' yields one quote, so a value of
	// 1001 would give (t.pin <> '1001' or t.pin is null) and keep rows with no pin.
	@Condition(value = "(t.pin <> ''{0}'' or t.pin is null)")
	private String isNotPinOrNull;
	// Has no column or condition annotation, so it only carries whatever value is set through its
	// setter.
	private String closeContactTime;
	// Read from RECORD_NO but not declared as a grid column.
	@Column(name = "t.RECORD_NO")
	private String recordNo;

	// Unlike HepAutoExportItem(String), neither constructor here passes true to BaseItem; both
	// call its no-argument constructor.
	public HepCloseContactsItem() {
		super();
	}

	public HepCloseContactsItem(String id) {
		super();
		this.id = id;
	}

	public HepCloseContactsItem setId(String id) {
		this.id = id;
		return this;
	}

	public HepCloseContactsItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public HepCloseContactsItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public HepCloseContactsItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public HepCloseContactsItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public HepCloseContactsItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public HepCloseContactsItem setName(String name) {
		this.name = name;
		return this;
	}

	public HepCloseContactsItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HepCloseContactsItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public HepCloseContactsItem setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
		return this;
	}

	public HepCloseContactsItem setTemperature(Double temperature) {
		this.temperature = temperature;
		return this;
	}

	public HepCloseContactsItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public HepCloseContactsItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public HepCloseContactsItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public HepCloseContactsItem setEditBeginDate(Date editBeginDate) {
		this.editBeginDate = editBeginDate;
		return this;
	}

	public HepCloseContactsItem setEditEndDate(Date editEndDate) {
		this.editEndDate = editEndDate;
		return this;
	}

	public HepCloseContactsItem setIsNotPin(String isNotPin) {
		this.isNotPin = isNotPin;
		return this;
	}

	public HepCloseContactsItem setIsNotPinOrNull(String isNotPinOrNull) {
		this.isNotPinOrNull = isNotPinOrNull;
		return this;
	}

	public HepCloseContactsItem setCloseContactTime(String closeContactTime) {
		this.closeContactTime = closeContactTime;
		return this;
	}

	public HepCloseContactsItem setRecordNo(String recordNo) {
		this.recordNo = recordNo;
		return this;
	}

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

	public String getIsNotPinOrNull() {
		return isNotPinOrNull;
	}

	public String getCloseContactTime() {
		return closeContactTime;
	}

	public String getRecordNo() {
		return recordNo;
	}
}
