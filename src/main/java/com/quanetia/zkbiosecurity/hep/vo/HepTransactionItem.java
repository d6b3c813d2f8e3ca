/*
 * Models one HEP_TRANSACTION row (alias t) for a grid listed with the newest EVENT_TIME first, and
 * carries the filters for that same query. @Column fields name the t column each one holds, and
 * @GridColumn fields shape the visible columns. @Condition fields give either a column with an
 * operator or a whole SQL fragment that takes the field's value. Several filters target one column
 * in different ways: TEMPERATURE with >=, < and "< or null", and DEPT_CODE with =, in, and "in or
 * empty". A caller therefore sets whichever field has the semantics it needs. Setters return this
 * so filters chain.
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
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig(operate = true,idField = "id",operates = {})
public class HepTransactionItem extends BaseItem implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public HepTransactionItem() {
		super();
	}

	// Sets only id; all other fields, filters included, stay null.
	public HepTransactionItem(String id) {
		super();
		this.id = id;
	}

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width="40", sort="na", show = false)
	private String id;

	@Column(name = "t.RECORD_NO")
	@GridColumn(label = "hep_transaction_record_no",width = "70")
	private String recordNo;

	// Holds a text date read from t.EVENT_DATE alongside eventTime; it has neither a grid column
	// nor a filter.
	@Column(name = "t.EVENT_DATE")
	private String eventDate;

	@Column(name = "t.DEV_SN")
	private String devSn;

	// Visible column only; filtering on event time goes through beginDate, endDate or
	// eventTimeEqual.
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "hep_transaction_event_date", width = "130")
	private Date eventTime;

	@Column(name = "t.AREA_NAME")
	@GridColumn(label = "base_area_name",width = "100")
	private String areaName;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name",width = "110")
	private String devAlias;

	@Column(name = "t.EVENT_POINT_NAME")
	@GridColumn(label = "common_eventPoint",width = "130")
	private String eventPointName;

	// Loaded from t.EVENT_NAME but not shown in the grid.
	@Column(name = "t.EVENT_NAME")
	private String eventName;

	// Column only; filtering by person uses pinEq for one pin or inPin for a list.
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin",width = "80")
	private String pin;

	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "80")
	private String name;

	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
	private String lastName;

	// Raw department code with no grid column; deptCodeIn, deptCodeEq and inDeptCode all compare
	// against this column.
	@Column(name = "t.DEPT_CODE")
	private String deptCode;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName",width = "100")
	private String deptName;

	// The format turns stored "0" and "1" into the two mask label keys for display.
	@Column(name = "t.MASK_FLAG")
	@GridColumn(label = "hep_transaction_record_maskFlag",width = "80",format = "0=hep_transaction_record_maskFlag_not,1=hep_transaction_record_maskFlag_yes")
	private String maskFlag;

	/**
	 * 体温
	 */
	@Column(name = "t.TEMPERATURE")
	@GridColumn(label = "hep_transaction_temperature",width = "80")
	private Double temperature;

	/**
	 * 原始体温
	 */
	@Column(name = "t.TEMPERATURE_BACK")
	@GridColumn(label = "hep_transaction_temperature_original",width = "80")
	private Double temperatureBack;

	// Has no annotation, so no column fills it here; it stays null unless setTemperatureStr is
	// called.
	private String temperatureStr;
	// Its cell is produced by the custom converter convertToStatus.
	@Column(name = "t.STATUS")
	@GridColumn(label = "hep_transaction_status",width = "50",columnType = "custom",convert = "convertToStatus",sort = "na")
	private String status;

	// Together with temLowerThanCondition this forms a half-open band: 37.3 and 38.0 keep 37.3 <=
	// t.TEMPERATURE < 38.0, so a reading of 37.3 is kept and 38.0 is not.
	@Condition(value = "t.TEMPERATURE", equalTag = ">=")
	private Double temUpCondition;

	@Condition(value = "t.TEMPERATURE", equalTag = "<")
	private Double temLowerThanCondition;

	// Same upper bound as temLowerThanCondition, but rows with no temperature also pass; with 37.3
	// the fragment becomes (t.TEMPERATURE < 37.3 or t.TEMPERATURE is null).
	@Condition("(t.TEMPERATURE < {0} or t.TEMPERATURE is null)")
	private Double temLowerThanConditionOrNull;

	// Keeps rows whose MASK_FLAG equals the value or is null, so records with no mask reading
	// survive a mask filter.
	@Condition("(t.MASK_FLAG = ''{0}'' or t.MASK_FLAG is null)")
	private String maskFlagOrNull;

	// No annotation, so it adds no clause and maps to no column.
	private String hasTemperature;

	// Read from t.OPERATE_STATUS; neither it nor isFrom below has a grid column.
	@Column(name = "t.OPERATE_STATUS")
	private String operateStatus;

	@Column(name = "t.IS_FROM")
	private String isFrom;

	// Paired with endDate, both bounds are inclusive, so a begin and end of the same instant keep
	// rows stamped exactly then.
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private Date beginDate;

	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private Date endDate;

	// Plain in-list on DEPT_CODE; under SQL rules rows whose code is null fail an in test, unlike
	// with inDeptCode.
	@Condition(value = "t.DEPT_CODE", equalTag = "in")
	private String deptCodeIn;

	@Condition(value = "t.PIN", equalTag = "=")
	private String pinEq;

	@Condition(value = "t.PIN", equalTag = "in")
	private String inPin;

	// Shown in the grid through the custom converter hepConvertToLinkage, but isExportExcel is
	// false.
	@GridColumn(label = "base_printTemplate_photo", width = "80", columnType = "custom", convert = "hepConvertToLinkage", isExportExcel = false)
	@Column(name = "t.PHOTO_PATH")
	private String photoPath;

	@Condition(value = "t.EVENT_TIME", equalTag = "=")
	private Date eventTimeEqual;

	@Condition(value = "t.DEPT_CODE", equalTag = "=")
	private String deptCodeEq;

	// Case-insensitive substring match on either name part, with the same value placed at both
	// {0}; "li" keeps a NAME of Oliver or a LAST_NAME of LIU.
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	@Condition(value = "t.STATUS", equalTag = "in")
	private String statusIn;

	// photoName and eventNo below carry no annotation, so no column fills them and they add no
	// clause.
	private String photoName;

	private Short eventNo;

	// Unlike the other in-list filters here, this one is declared with @Column and an equalTag
	// rather than @Condition.
	@Column(name = "t.AREA_NAME", equalTag = "in")
	private String areaNameIn;

	// The list goes into %s with formatType quote; given codes A and B, it keeps rows with
	// DEPT_CODE A, B, null or empty.
	@Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
	private String inDeptCode;

	// Each setter stores its argument unchecked and returns this, so filters can be chained before
	// the query runs.
	public HepTransactionItem setId(String id) {
		this.id = id;
		return this;
	}

	public HepTransactionItem setRecordNo(String recordNo) {
		this.recordNo = recordNo;
		return this;
	}

	public HepTransactionItem setEventDate(String eventDate) {
		this.eventDate = eventDate;
		return this;
	}

	public HepTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public HepTransactionItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public HepTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public HepTransactionItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public HepTransactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public HepTransactionItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public HepTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public HepTransactionItem setName(String name) {
		this.name = name;
		return this;
	}

	public HepTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HepTransactionItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public HepTransactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public HepTransactionItem setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
		return this;
	}

	public HepTransactionItem setTemperature(Double temperature) {
		this.temperature = temperature;
		return this;
	}

	public HepTransactionItem setTemperatureBack(Double temperatureBack) {
		this.temperatureBack = temperatureBack;
		return this;
	}

	public HepTransactionItem setTemperatureStr(String temperatureStr) {
		this.temperatureStr = temperatureStr;
		return this;
	}

	public HepTransactionItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public HepTransactionItem setTemUpCondition(Double temUpCondition) {
		this.temUpCondition = temUpCondition;
		return this;
	}

	public HepTransactionItem setTemLowerThanCondition(Double temLowerThanCondition) {
		this.temLowerThanCondition = temLowerThanCondition;
		return this;
	}

	public HepTransactionItem setTemLowerThanConditionOrNull(Double temLowerThanConditionOrNull) {
		this.temLowerThanConditionOrNull = temLowerThanConditionOrNull;
		return this;
	}

	public HepTransactionItem setMaskFlagOrNull(String maskFlagOrNull) {
		this.maskFlagOrNull = maskFlagOrNull;
		return this;
	}

	public HepTransactionItem setHasTemperature(String hasTemperature) {
		this.hasTemperature = hasTemperature;
		return this;
	}

	public HepTransactionItem setOperateStatus(String operateStatus) {
		this.operateStatus = operateStatus;
		return this;
	}

	public HepTransactionItem setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public HepTransactionItem setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
		return this;
	}

	public HepTransactionItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public HepTransactionItem setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
		return this;
	}

	public HepTransactionItem setPinEq(String pinEq) {
		this.pinEq = pinEq;
		return this;
	}

	public HepTransactionItem setInPin(String inPin) {
		this.inPin = inPin;
		return this;
	}

	public HepTransactionItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public HepTransactionItem setEventTimeEqual(Date eventTimeEqual) {
		this.eventTimeEqual = eventTimeEqual;
		return this;
	}

	public HepTransactionItem setDeptCodeEq(String deptCodeEq) {
		this.deptCodeEq = deptCodeEq;
		return this;
	}

	public HepTransactionItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public HepTransactionItem setStatusIn(String statusIn) {
		this.statusIn = statusIn;
		return this;
	}

	public HepTransactionItem setPhotoName(String photoName) {
		this.photoName = photoName;
		return this;
	}

	public HepTransactionItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public HepTransactionItem setAreaNameIn(String areaNameIn) {
		this.areaNameIn = areaNameIn;
		return this;
	}

	public HepTransactionItem setInDeptCode(String inDeptCode) {
		this.inDeptCode = inDeptCode;
		return this;
	}

	// Getters return the stored field as is; unset fields read as null.
	public String getId() {
		return id;
	}

	public String getRecordNo() {
		return recordNo;
	}

	public String getEventDate() {
		return eventDate;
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

	public String getMaskFlag() {
		return maskFlag;
	}

	public Double getTemperature() {
		return temperature;
	}

	public Double getTemperatureBack() {
		return temperatureBack;
	}

	public String getTemperatureStr() {
		return temperatureStr;
	}

	public String getStatus() {
		return status;
	}

	public Double getTemUpCondition() {
		return temUpCondition;
	}

	public Double getTemLowerThanCondition() {
		return temLowerThanCondition;
	}

	public Double getTemLowerThanConditionOrNull() {
		return temLowerThanConditionOrNull;
	}

	public String getMaskFlagOrNull() {
		return maskFlagOrNull;
	}

	public String getHasTemperature() {
		return hasTemperature;
	}

	public String getOperateStatus() {
		return operateStatus;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getDeptCodeIn() {
		return deptCodeIn;
	}

	public String getPinEq() {
		return pinEq;
	}

	public String getInPin() {
		return inPin;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public Date getEventTimeEqual() {
		return eventTimeEqual;
	}

	public String getDeptCodeEq() {
		return deptCodeEq;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getStatusIn() {
		return statusIn;
	}

	public String getPhotoName() {
		return photoName;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public String getAreaNameIn() {
		return areaNameIn;
	}

	public String getInDeptCode() {
		return inDeptCode;
	}
}
