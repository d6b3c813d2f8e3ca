/*
 * Describes one passage transaction row for a paged grid. The class annotations name the
 * PSG_TRANSACTION table under alias t and order rows newest event first. Each @Column field binds
 * to one t.* column, and @GridColumn decides whether and how that column appears: label key,
 * width, formatting and export flag. Fields that carry only @Condition (startTime, endTime, the
 * like* fields and the *In fields) hold filter values rather than row data. Person fields carry
 * @ZKDesensitized tags so their values can be masked by type. Getters and fluent setters give
 * plain access to every field.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "PSG_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class PsgTransactionTodayItem extends BaseItem {

	/**
	 * The row id stays in the grid definition but is hidden: show = false, width 0, and sortNo 0
	 * places it first.
	 */
	@Column(name = "t.ID")
	@GridColumn(width = "0", sortNo = 0, show = false)
	private String id;

	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "common_time", width = "150")
	private Date eventTime;

	@Column(name = "t.AREA_NAME")
	@GridColumn(label = "base_area_name")
	private String areaName;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", width = "120")
	private String devAlias;

	@Column(name = "t.EVENT_POINT_NAME")
	@GridColumn(label = "common_eventPoint", width = "140")
	private String eventPointName;

	/**
	 * Besides mapping t.EVENT_NAME, equalTag "in" sets how the field compares when used as a
	 * filter, so it can take a set of event names. i18n = true flags the displayed value for
	 * translation.
	 */
	@Column(name = "t.EVENT_NAME", equalTag = "in")
	@GridColumn(label = "common_eventDescription", width = "125", i18n = true)
	private String eventName;

	// 视频联动数据不导出
	@Column(name = "t.VID_LINKAGE_HANDLE")
	@GridColumn(label = "common_mediaFile", width = "100", columnType = "custom", convert = "convertPsgVidLinkage", isExportExcel = false)
	private String vidLinkageHandle;

	/**
	 * PIN is both a selected column and a condition with the notNull tag on t.PIN. The PIN
	 * desensitize type governs how it is masked.
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.PIN)
	@Column(name = "t.PIN")
	@Condition(value = "t.PIN", equalTag = "notNull")
	@GridColumn(label = "pers_person_pin", width = "100")
	private String pin;

	@ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "100")
	private String name;

	/**
	 * showExpression hides this column when #language is zh_CN and shows it for any other
	 * language.
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
	private String lastName;

	/**
	 * This is the only column here with encryptConverter = true, and the CARDNUMBER tag sets how
	 * it is masked.
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
	@Column(name = "t.CARD_NO", encryptConverter = true)
	@GridColumn(label = "pers_card_cardNo", width = "100")
	private String cardNo;

	/**
	 * deptCode is mapped but has no grid column. It is the column that deptCodeIn filters on,
	 * while deptName is what the grid shows.
	 */
	@Column(name = "t.DEPT_CODE")
	private String deptCode;

	@ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName", width = "100")
	private String deptName;

	// 格式化类型：1=三辊闸，2=翼闸，3=摆闸
	@Column(name = "t.GATE_TYPE")
	@GridColumn(label = "psg_device_gateType", format = "0=,1=psg_device_threeRollerGate,2=psg_device_wingGate,3=psg_device_swingGate", width = "125")
	private Short gateType;

	@Column(name = "t.PASSAGE_NAME")
	@GridColumn(label = "psg_passage_name", width = "125")
	private String passageName;

	@Column(name = "t.READER_NAME")
	@GridColumn(label = "psg_readerDefine_readerName", width = "100")
	private String readerName;

	/**
	 * Like eventName, this column uses the "in" comparison tag and i18n display.
	 */
	@Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
	@GridColumn(label = "common_verifyMode_entiy", width = "100", i18n = true)
	private String verifyModeName;

	@Column(name = "t.DESCRIPTION")
	private String description;

	@Column(name = "t.DEV_ID")
	private String devId;

	@Column(name = "t.DEV_SN")
	private String devSn;

	@Column(name = "t.VERIFY_MODE_NO")
	private Short verifyModeNo;

	@Column(name = "t.EVENT_NO")
	private Short eventNo;

	@Column(name = "t.EVENT_POINT_TYPE")
	private Short eventPointType;

	@Column(name = "t.EVENT_POINT_ID")
	private String eventPointId;

	@Column(name = "t.READER_STATE")
	private Short readerState;

	@Column(name = "t.TRIGGER_COND")
	private Short triggerCond;

	@Column(name = "t.EVENT_ADDR")
	private Short eventAddr;

	@Column(name = "t.UNIQUE_KEY")
	private String uniqueKey;

	/**
	 * startTime and endTime both bind t.EVENT_TIME and are inclusive at each end. For example,
	 * startTime 08:00 and endTime 18:00 keep events at exactly 08:00 and at exactly 18:00.
	 */
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private Date startTime;

	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private Date endTime;

	/**
	 * This is a case-insensitive substring filter: {0} takes the value and the doubled quotes
	 * stand for single quotes in the pattern. So likeName "ann" gives LOWER(t.NAME) LIKE
	 * LOWER('%ann%'), which matches "Joanna" and "ANNE".
	 */
	@Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
	private String likeName;

	/**
	 * Uses the same pattern as likeName, applied to t.LAST_NAME.
	 */
	@Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
	private String likeLastName;

	/**
	 * Filters area names with an "in" comparison rather than equality.
	 */
	@Condition(value = "t.AREA_NAME", equalTag = "in")
	private String areaNameIn;

	/**
	 * The value fills %s, with formatType quote applied. Rows whose DEPT_CODE is null or empty
	 * always pass this clause, so with deptCodeIn "D1" a row with code '' is kept alongside the D1
	 * rows.
	 */
	@Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
	private String deptCodeIn;

	/**
	 * Leaves every field null.
	 */
	public PsgTransactionTodayItem() {
	}

	/**
	 * Sets only id, and every other field stays null.
	 */
	public PsgTransactionTodayItem(String id) {
		this.id = id;
	}

	/**
	 * Getters return the stored values unchanged, so any field that was never populated comes back
	 * as null.
	 */
	public String getId() {
		return this.id;
	}

	public Date getEventTime() {
		return this.eventTime;
	}

	public String getAreaName() {
		return this.areaName;
	}

	public String getDevAlias() {
		return this.devAlias;
	}

	public String getEventPointName() {
		return this.eventPointName;
	}

	public String getEventName() {
		return this.eventName;
	}

	public String getVidLinkageHandle() {
		return this.vidLinkageHandle;
	}

	public String getPin() {
		return this.pin;
	}

	public String getName() {
		return this.name;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getCardNo() {
		return this.cardNo;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public Short getGateType() {
		return this.gateType;
	}

	public String getPassageName() {
		return this.passageName;
	}

	public String getReaderName() {
		return this.readerName;
	}

	public String getVerifyModeName() {
		return this.verifyModeName;
	}

	public String getDescription() {
		return this.description;
	}

	public String getDevId() {
		return this.devId;
	}

	public String getDevSn() {
		return this.devSn;
	}

	public Short getVerifyModeNo() {
		return this.verifyModeNo;
	}

	public Short getEventNo() {
		return this.eventNo;
	}

	public Short getEventPointType() {
		return this.eventPointType;
	}

	public String getEventPointId() {
		return this.eventPointId;
	}

	public Short getReaderState() {
		return this.readerState;
	}

	public Short getTriggerCond() {
		return this.triggerCond;
	}

	public Short getEventAddr() {
		return this.eventAddr;
	}

	public String getUniqueKey() {
		return this.uniqueKey;
	}

	public Date getStartTime() {
		return this.startTime;
	}

	public Date getEndTime() {
		return this.endTime;
	}

	public String getLikeName() {
		return this.likeName;
	}

	public String getLikeLastName() {
		return this.likeLastName;
	}

	public String getAreaNameIn() {
		return this.areaNameIn;
	}

	public String getDeptCodeIn() {
		return this.deptCodeIn;
	}

	/**
	 * Each setter returns this so calls can chain, e.g. new
	 * PsgTransactionTodayItem().setStartTime(from).setEndTime(to).
	 */
	public PsgTransactionTodayItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgTransactionTodayItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public PsgTransactionTodayItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public PsgTransactionTodayItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PsgTransactionTodayItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public PsgTransactionTodayItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public PsgTransactionTodayItem setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}

	public PsgTransactionTodayItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public PsgTransactionTodayItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgTransactionTodayItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public PsgTransactionTodayItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public PsgTransactionTodayItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PsgTransactionTodayItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PsgTransactionTodayItem setGateType(Short gateType) {
		this.gateType = gateType;
		return this;
	}

	public PsgTransactionTodayItem setPassageName(String passageName) {
		this.passageName = passageName;
		return this;
	}

	public PsgTransactionTodayItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public PsgTransactionTodayItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public PsgTransactionTodayItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public PsgTransactionTodayItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public PsgTransactionTodayItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public PsgTransactionTodayItem setVerifyModeNo(Short verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
		return this;
	}

	public PsgTransactionTodayItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public PsgTransactionTodayItem setEventPointType(Short eventPointType) {
		this.eventPointType = eventPointType;
		return this;
	}

	public PsgTransactionTodayItem setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}

	public PsgTransactionTodayItem setReaderState(Short readerState) {
		this.readerState = readerState;
		return this;
	}

	public PsgTransactionTodayItem setTriggerCond(Short triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public PsgTransactionTodayItem setEventAddr(Short eventAddr) {
		this.eventAddr = eventAddr;
		return this;
	}

	public PsgTransactionTodayItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}

	public PsgTransactionTodayItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PsgTransactionTodayItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PsgTransactionTodayItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PsgTransactionTodayItem setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
		return this;
	}

	public PsgTransactionTodayItem setAreaNameIn(String areaNameIn) {
		this.areaNameIn = areaNameIn;
		return this;
	}

	/**
	 * Stores the raw text that fills %s in the deptCodeIn condition, with no splitting or checking
	 * done here.
	 */
	public PsgTransactionTodayItem setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
		return this;
	}
}
