/*
 * Describes one elevator transaction row limited to exception-level events, newest event first.
 * The @From text left-joins ELE_TRANSACTION to a subquery of device event definitions matched on
 * EVENT_NO. The @Where text then keeps only rows whose definition has EVENT_LEVEL 1 and the same
 * DEV_ID. Because those tests sit in the WHERE text, a transaction with no matching definition has
 * null s columns and is dropped, so the join acts like an inner join. For example, if event 5 is
 * level 1 only for device A, A's event 5 rows show and device B's do not. The remaining fields
 * either mirror a t column for the grid, with person and card values marked for desensitizing, or
 * act as filters.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 实时电子例外事件实体类
 */
@From(after = "ELE_TRANSACTION t " +
		"LEFT JOIN ( " +
		"SELECT ade.EVENT_NO, ade.DEV_ID, ade.EVENT_LEVEL " +
		"FROM ELE_DEVICE_EVENT ade " +
		"LEFT JOIN ELE_DEVICE ad ON ad.ID = ade.DEV_ID" +
		") s ON t.EVENT_NO = s.EVENT_NO")
@Where(after = "AND s.EVENT_LEVEL = 1 AND t.DEV_ID = s.DEV_ID")
@OrderBy(after = "t.EVENT_TIME DESC ")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "edit", permission = "ele:transaction:edit", url = "/eleTransaction.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "ele:transaction:del", url = "/eleTransaction.do?del", label = "common_op_del"),
})
public class EleExceptionTransactionItem extends BaseItem{

	// id has width 0 and show=false; it exists only as the grid's idField, not as a visible
	// column.
	@Column(name = "t.ID")
	@GridColumn(width = "0", sortNo = 0, show = false)
	private String id;


	@Column(name = "t.UNIQUE_KEY")
	@GridColumn(label = "ele_transaction_uniqueKey", show = false)
	private String uniqueKey;


	// logId, uniqueKey and the other show=false columns are selected and carried but hidden in the
	// grid. bitCount and siteCode below have no @GridColumn at all.
	@Column(name = "t.LOG_ID")
	@GridColumn(label = "ele_transaction_logId", show = false)
	private Integer logId;

	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "common_time", width = "125", i18n = true)
	private Timestamp eventTime;

	@Column(name = "t.DEV_ID")
	@GridColumn(label = "ele_transaction_devId", show = false)
	private String devId;

	@Column(name = "t.DEV_SN")
	@GridColumn(label = "common_dev_sn", show = false)
	private String devSn;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", width = "125")
	private String devAlias;

	@Column(name = "t.EVENT_NO")
	@GridColumn(label = "ele_transaction_eventNo", show = false)
	private Short eventNo;

	@Column(name = "t.EVENT_POINT_TYPE")
	@GridColumn(label = "ele_transaction_eventPointType", show = false)
	private Short eventPointType;

	@Column(name = "t.EVENT_POINT_ID")
	@GridColumn(label = "ele_transaction_eventPointId", show = false)
	private String eventPointId;

	@Column(name = "t.EVENT_POINT_NAME")
	@GridColumn(label = "common_eventPoint", width = "150")
	private String eventPointName;

	// As a filter, eventName uses equalTag in rather than plain equality, as do verifyModeName and
	// areaNameIn. As a grid column its text passes through i18n.
	@Column(name = "t.EVENT_NAME",equalTag = "in")
	@GridColumn(label = "common_eventDescription", width = "150", i18n = true)
	private String eventName;

	// isExportExcel=false keeps this column out of Excel export even when it is shown.
	@Column(name = "t.VID_LINKAGE_HANDLE")
	@GridColumn(label = "common_mediaFile", show = false, width = "100", isExportExcel = false)
	private String vidLinkageHandle;

	// pin, name and lastName each carry their own desensitizing type, so each is masked by its own
	// rule rather than by a shared one.
	@ZKDesensitized(alias = ZKDesensitizedType.PIN)
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "100")
	private String pin;

	@ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "100")
	private String name;

	// showExpression hides this column whenever #language is 'zh_CN', so the last-name column
	// appears only for other languages.
	@ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
	private String lastName;

	@Column(name = "t.BIT_COUNT")
	private Integer bitCount;

	@Column(name = "t.SITE_CODE")
	private String siteCode;

	// Has a grid column but no @Column, so the query never fills it. Here only setShowCardNo sets
	// it; neither constructor does. The raw t.CARD_NO value goes to cardNo instead.
	@ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
	@GridColumn(label = "pers_card_cardNo", width = "100")
	private String showCardNo;

	// Holds the raw card number from the query and has no grid column of its own.
	@Column(name = "t.CARD_NO")
	private String cardNo;

	// Uses the DEPTNAME desensitizing type, the same one applied to deptName.
	@ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
	@Column(name = "t.DEPT_CODE")
	@GridColumn(label = "pers_dept_deptNo")
	private String deptCode;

	@ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_dept_entity", width = "100")
	private String deptName;

	@Column(name = "t.READER_NAME")
	@GridColumn(label = "ele_reader_name", width = "100")
	private String readerName;

	@Column(name = "t.VERIFY_MODE_NO")
	@GridColumn(label = "ele_transaction_verifyModeNo", show = false)
	private Short verifyModeNo;

	// The grid shows this value through the custom converter named eleConvertVerifyModeName rather
	// than as raw text.
	@Column(name = "t.VERIFY_MODE_NAME",equalTag = "in")
	@GridColumn(label = "common_verifyMode_entiy", width = "100", columnType = "custom", i18n = true, convert = "eleConvertVerifyModeName")
	private String verifyModeName;

	@Column(name = "t.AREA_NAME")
	@GridColumn(label = "base_area_entity", width = "100")
	private String areaName;

	@Column(name = "t.TRIGGER_COND")
	@GridColumn(label = "ele_transaction_triggerCond", show = false)
	private Short triggerCond;

	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "common_remark")
	private String description;

	// startTime and endTime compare t.EVENT_TIME with >= and <=, so both ends are inclusive. For
	// example, an endTime at 10:00:00 still includes an event stamped exactly 10:00:00.
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private Date startTime;

	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private Date endTime;

	// Lowercases both the column and the value and wraps the value in % on both sides, so a search
	// for "an" matches names like "Anna" or "Dan". The template uses {0} with doubled quotes,
	// unlike the %s templates elsewhere.
	@Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
	private String likeName;

	@Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
	private String likeLastName;

	// Targets the same t.AREA_NAME column as areaName but with equalTag in, so it takes a set of
	// area names as a filter.
	@Column(name = "t.AREA_NAME",equalTag = "in")
	private String areaNameIn;

	// Rows whose t.DEPT_CODE is null or empty always pass, so events not tied to any department
	// still show when a department list is given.
	@Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
	private String deptCodeIn;

	public EleExceptionTransactionItem() {
		super();
	}

	public EleExceptionTransactionItem(Boolean equals) {
		super(equals);
	}

	// Passes true to the base constructor, while the full-field constructor below relies on the
	// implicit no-argument super().
	public EleExceptionTransactionItem(String id) {
		super(true);
		this.id = id;
	}

	// Parameters follow neither the field order nor the grid order; for example, cardNo is the
	// tenth argument and devId the eleventh, so positional callers must match this exact order. It
	// leaves bitCount, siteCode, showCardNo, deptCode and all filter fields null.
	public EleExceptionTransactionItem(String id, String uniqueKey, Integer logId, Timestamp eventTime, String pin, String name,
									   String lastName, String deptName, String areaName, String cardNo, String devId,
									   String devSn, String devAlias, Short verifyModeNo, String verifyModeName, Short eventNo,
									   String eventName, Short eventPointType, String eventPointId, String eventPointName,
									   String readerName, Short triggerCond, String description, String vidLinkageHandle) {
		this.id = id;
		this.uniqueKey = uniqueKey;
		this.logId = logId;
		this.eventTime = eventTime;
		this.pin = pin;
		this.name = name;
		this.lastName = lastName;
		this.deptName = deptName;
		this.areaName = areaName;
		this.cardNo = cardNo;
		this.devId = devId;
		this.devSn = devSn;
		this.devAlias = devAlias;
		this.verifyModeNo = verifyModeNo;
		this.verifyModeName = verifyModeName;
		this.eventNo = eventNo;
		this.eventName = eventName;
		this.eventPointType = eventPointType;
		this.eventPointId = eventPointId;
		this.eventPointName = eventPointName;
		this.readerName = readerName;
		this.triggerCond = triggerCond;
		this.description = description;
		this.vidLinkageHandle = vidLinkageHandle;
	}

	public String getId() {
		return id;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public Integer getLogId() {
		return logId;
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getDevAlias() {
		return devAlias;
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

	public String getEventPointName() {
		return eventPointName;
	}

	public String getEventName() {
		return eventName;
	}

	public String getVidLinkageHandle() {
		return vidLinkageHandle;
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

	public Integer getBitCount() {
		return bitCount;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public String getShowCardNo() {
		return showCardNo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getReaderName() {
		return readerName;
	}

	public Short getVerifyModeNo() {
		return verifyModeNo;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	public String getAreaName() {
		return areaName;
	}

	public Short getTriggerCond() {
		return triggerCond;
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

	public String getLikeName() {
		return likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	public String getAreaNameIn() {
		return areaNameIn;
	}

	public String getDeptCodeIn() {
		return deptCodeIn;
	}

	public EleExceptionTransactionItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExceptionTransactionItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}

	public EleExceptionTransactionItem setLogId(Integer logId) {
		this.logId = logId;
		return this;
	}

	public EleExceptionTransactionItem setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EleExceptionTransactionItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public EleExceptionTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public EleExceptionTransactionItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public EleExceptionTransactionItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public EleExceptionTransactionItem setEventPointType(Short eventPointType) {
		this.eventPointType = eventPointType;
		return this;
	}

	public EleExceptionTransactionItem setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}

	public EleExceptionTransactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public EleExceptionTransactionItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public EleExceptionTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}

	public EleExceptionTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public EleExceptionTransactionItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleExceptionTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public EleExceptionTransactionItem setBitCount(Integer bitCount) {
		this.bitCount = bitCount;
		return this;
	}

	public EleExceptionTransactionItem setSiteCode(String siteCode) {
		this.siteCode = siteCode;
		return this;
	}

	public EleExceptionTransactionItem setShowCardNo(String showCardNo) {
		this.showCardNo = showCardNo;
		return this;
	}

	public EleExceptionTransactionItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleExceptionTransactionItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public EleExceptionTransactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public EleExceptionTransactionItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public EleExceptionTransactionItem setVerifyModeNo(Short verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
		return this;
	}

	public EleExceptionTransactionItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public EleExceptionTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public EleExceptionTransactionItem setTriggerCond(Short triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public EleExceptionTransactionItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public EleExceptionTransactionItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public EleExceptionTransactionItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public EleExceptionTransactionItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public EleExceptionTransactionItem setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
		return this;
	}

	public EleExceptionTransactionItem setAreaNameIn(String areaNameIn) {
		this.areaNameIn = areaNameIn;
		return this;
	}

	public EleExceptionTransactionItem setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
		return this;
	}
}
