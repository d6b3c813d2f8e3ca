/*
 * Describes one record of the ACC_PERSON_LASTADDR table, aliased t, both as a grid row and as a
 * query filter. The class annotations give the FROM clause and a newest-first order on
 * t.CREATE_TIME. Each field's Column names the column it is read from, GridColumn places it on
 * screen by sortNo, and Condition fields add WHERE fragments. Setters return this, so a filter can
 * be built in one chained expression, and toString reads every field back through its getter.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ACC_PERSON_LASTADDR t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class AccPersonLastAddrItem extends BaseItem{
	/**
	 * Kept in the grid at sortNo 0 but hidden with zero width, so each row carries its id without
	 * showing it.
	 */
	@Column(name = "t.ID")
	@GridColumn(sortNo = 0,show=false,width="0")
	private String id;
	/**
	 * Read from EVENT_NO but given no GridColumn, so it is fetched without being a visible column.
	 */
	@Column(name = "t.EVENT_NO")
	private Integer logId;
	/**
	 * Only this column sets columnType "custom" with convert "addHref", so the pin cell is
	 * rendered differently from the plain text columns.
	 */
	@Column(name = "t.PIN")
	@GridColumn(width="100",label="pers_person_pin",sortNo=1,columnType="custom",convert="addHref")
	private String pin;
	@Column(name = "t.NAME")
	@GridColumn(width="100",label="pers_person_name",sortNo=2)
	private String name;
	/**
	 * The showExpression hides this column when the language is zh_CN and shows it for every other
	 * language.
	 */
	@Column(name = "t.LAST_NAME")
	@GridColumn(width="100",label="pers_person_lastName",sortNo=3,showExpression="#language!='zh_CN'")
	private String  lastName;
	/**
	 * Unlike most columns this name has no t. prefix, as with AREA_NAME and DESCRIPTION below.
	 * With only one table in the FROM clause, it still resolves against ACC_PERSON_LASTADDR.
	 */
	@Column(name = "CARD_NO")
	@GridColumn(width="100",label="pers_card_cardNo",sortNo=4)
	private String cardNo;
	/**
	 * Displayed under the common_time label; the startTime and endTime conditions further down
	 * filter on this same column.
	 */
	@Column(name = "t.EVENT_TIME")
	@GridColumn(width="125",label="common_time",sortNo=5)
	private Date eventTime;
	@Column(name = "t.DEPT_CODE")
	@GridColumn(width="120",label="pers_dept_deptNo",sortNo=6)
	private String deptCode;
	@Column(name = "t.DEPT_NAME")
	@GridColumn(width="120",label="pers_dept_deptName",sortNo=7)
	private String deptName;
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(width="110",label="common_dev_name",sortNo=8)
	private String devAlias;
	@Column(name = "t.EVENT_POINT_NAME")
	@GridColumn(width="125",label="common_eventPoint",sortNo=9)
	private String eventPointName;
	/**
	 * This column and verifyModeName are the only two that set equalTag "in" on their Column, and
	 * both set i18n=true on their grid column.
	 */
	@Column(name = "t.EVENT_NAME",equalTag="in")
	@GridColumn(width="125",label="common_eventDescription",sortNo=10,i18n=true)
	private String eventName;
	@Column(name = "t.READER_NAME")
	@GridColumn(width="100",label="acc_readerDefine_readerName",sortNo=11)
	private String readerName;
	@Column(name = "t.VERIFY_MODE_NAME",equalTag="in")
	@GridColumn(width="100",label="common_verifyMode_entiy",sortNo=12,i18n=true)
	private String verifyModeName;
	@Column(name = "AREA_NAME")
	@GridColumn(width="70",label="base_area_name",sortNo = 13)
	private String areaName;
	@Column(name = "DESCRIPTION")
	@GridColumn(width="50",label="common_remark",sortNo = 14)
	private String description;
	/**
	 * Together with endTime this bounds t.EVENT_TIME with >= and <=, so both ends are inclusive.
	 * With start 08:00 and end 18:00, an event at exactly 18:00 is kept.
	 */
	@Condition(value= "t.EVENT_TIME",equalTag=">=")
	private Date startTime;
	@Condition(value= "t.EVENT_TIME",equalTag="<=")
	private Date endTime;
	/**
	 * These device, event and reader fields carry no Column or Condition annotation, so nothing in
	 * this class ties them to a column; they are plain properties reached only through the
	 * accessors.
	 */
	private String devId;
	private String devSn;
	private Short verifyModeNo;
	private Short eventNo;
	private Short eventPointType;
	private String eventPointId;
	private Short readerState;
	private Short triggerCond;
	private String vidLinkageHandle;
	private String accZone;
	/**
	 * Selected from t.PERSON_TYPE but given no GridColumn, so it is not shown in the grid.
	 */
	@Column(name = "t.PERSON_TYPE")
	private String  personType;
	
	//模糊查询
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
	
	public AccPersonLastAddrItem(){}
	
	/**
	 * Sets only the id; every other field stays null.
	 */
	public AccPersonLastAddrItem(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public Integer getLogId() {
		return logId;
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
	
	public String getCardNo() {
		return cardNo;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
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

	public String getReaderName() {
		return readerName;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDescription() {
		return description;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevSn() {
		return devSn;
	}

	public Short getVerifyModeNo() {
		return verifyModeNo;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public Short getEventPointType() {
		return eventPointType;
	}

	public String getEventPointId() {
		return eventPointId;
	}

	public Short getReaderState() {
		return readerState;
	}

	public Short getTriggerCond() {
		return triggerCond;
	}

	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}

	public String getAccZone() {
		return accZone;
	}

	public String getPersonType() {
		return personType;
	}

	public String getLikeName() {
		return likeName;
	}

	/**
	 * Each setter returns this so calls chain, as in new
	 * AccPersonLastAddrItem().setPin(p).setStartTime(s).setEndTime(e).
	 */
	public AccPersonLastAddrItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccPersonLastAddrItem setLogId(Integer logId) {
		this.logId = logId;
		return this;
	}

	public AccPersonLastAddrItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AccPersonLastAddrItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccPersonLastAddrItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AccPersonLastAddrItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public AccPersonLastAddrItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public AccPersonLastAddrItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AccPersonLastAddrItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AccPersonLastAddrItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public AccPersonLastAddrItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public AccPersonLastAddrItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public AccPersonLastAddrItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public AccPersonLastAddrItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public AccPersonLastAddrItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AccPersonLastAddrItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public AccPersonLastAddrItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccPersonLastAddrItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public AccPersonLastAddrItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public AccPersonLastAddrItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AccPersonLastAddrItem setVerifyModeNo(Short verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
		return this;
	}

	public AccPersonLastAddrItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public AccPersonLastAddrItem setEventPointType(Short eventPointType) {
		this.eventPointType = eventPointType;
		return this;
	}

	public AccPersonLastAddrItem setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}

	public AccPersonLastAddrItem setReaderState(Short readerState) {
		this.readerState = readerState;
		return this;
	}

	public AccPersonLastAddrItem setTriggerCond(Short triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public AccPersonLastAddrItem setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}

	public AccPersonLastAddrItem setAccZone(String accZone) {
		this.accZone = accZone;
		return this;
	}

	public AccPersonLastAddrItem setPersonType(String personType) {
		this.personType = personType;
		return this;
	}

	/**
	 * The value fills both {0} placeholders of the likeName condition; in MessageFormat syntax
	 * each doubled quote becomes one. So "an" gives LOWER(t.NAME) LIKE LOWER('%an%') OR the same
	 * test on t.LAST_NAME, matching "Anna" or "Dean" regardless of case.
	 */
	public AccPersonLastAddrItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	@Override
	public String toString() {
		// Lists every field, filter fields included, in declaration order through the getters, so
		// a subclass that overrides a getter changes what is printed.
		return "AccPersonLastAddrItem(id=" + this.getId() + ", logId=" + this.getLogId() + ", pin=" + this.getPin()
				+ ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", cardNo=" + this.getCardNo()
				+ ", eventTime=" + this.getEventTime() + ", deptCode=" + this.getDeptCode() + ", deptName="
				+ this.getDeptName() + ", devAlias=" + this.getDevAlias() + ", eventPointName="
				+ this.getEventPointName() + ", eventName=" + this.getEventName() + ", readerName="
				+ this.getReaderName() + ", verifyModeName=" + this.getVerifyModeName() + ", areaName="
				+ this.getAreaName() + ", description=" + this.getDescription() + ", startTime=" + this.getStartTime()
				+ ", endTime=" + this.getEndTime() + ", devId=" + this.getDevId() + ", devSn=" + this.getDevSn()
				+ ", verifyModeNo=" + this.getVerifyModeNo() + ", eventNo=" + this.getEventNo() + ", eventPointType="
				+ this.getEventPointType() + ", eventPointId=" + this.getEventPointId() + ", readerState="
				+ this.getReaderState() + ", triggerCond=" + this.getTriggerCond() + ", vidLinkageHandle="
				+ this.getVidLinkageHandle() + ", accZone=" + this.getAccZone() + ", personType=" + this.getPersonType()
				+ ", likeName=" + this.getLikeName() + ")";
	}
}
