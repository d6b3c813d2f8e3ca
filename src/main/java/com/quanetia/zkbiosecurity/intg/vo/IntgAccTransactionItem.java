/*
 * Holds one access-control transaction row for the integration module and also serves as a query
 * filter. The class annotations point at ACC_TRANSACTION aliased t, order by event time newest
 * first, and add a clause that drops rows whose PIN is null or empty. Fields with @Column name a t
 * column to read, @GridColumn adds grid display settings, and @Condition fields hold filter values
 * paired with SQL fragments. Fields with no annotation are plain carriers that callers fill. Every
 * method is a plain getter or setter with no checks, so any value, null included, is stored as
 * given.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * IntgAccTransactionItem-配置对象
 * </p>
 * 
 */
@From(after = "ACC_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@Where(after = "AND (t.PIN IS NOT NULL AND t.PIN != '')")
@GridConfig
public class IntgAccTransactionItem extends BaseItem {
	/**
	 * The grid column is set to show=false with width 0, so the id is kept on the item while its
	 * grid column stays hidden.
	 */
	@Column(
		name = "t.ID"
	)
	@GridColumn(
		width = "0",
		sortNo = 0,
		show = false
	)
	private String id;

	/**
	 * sortNo runs from 0 to 16 over the grid columns in the order they are declared. A new grid
	 * column needs a number that fits this sequence.
	 */
	@Column(
		name = "t.LOG_ID"
	)
	@GridColumn(
		label = "acc_common_logEventNumber",
		width = "70",
		sortNo = 1
	)
	private Integer logId;

	@Column(
		name = "t.EVENT_TIME"
	)
	@GridColumn(
		label = "common_time",
		width = "150",
		sortNo = 2
	)
	private Date eventTime;

	@Column(
		name = "t.AREA_NAME"
	)
	@GridColumn(
		label = "base_area_name",
		width = "100",
		sortNo = 3
	)
	private String areaName;

	@Column(
		name = "t.DEV_ALIAS"
	)
	@GridColumn(
		label = "common_dev_name",
		width = "120",
		sortNo = 4
	)
	private String devAlias;

	@Column(
		name = "t.EVENT_POINT_NAME"
	)
	@GridColumn(
		label = "common_eventPoint",
		width = "145",
		sortNo = 5
	)
	private String eventPointName;

	/**
	 * It is declared with equalTag "in" and i18n on, so this column takes a list of event names as
	 * its filter, and its grid text is marked for translation.
	 */
	@Column(
		name = "t.EVENT_NAME",
		equalTag = "in"
	)
	@GridColumn(
		label = "common_eventDescription",
		width = "125",
		sortNo = 6,
		i18n = true,
		sort = "na"
	)
	private String eventName;

	@GridColumn(
		label = "common_event_level",
		columnType = "custom",
		sortNo = 7,
		convert = "convertAccEventLevelToText",
		width = "110",
		sort = "na"
	)
	private String levelAndEventPriority;

	/**
	 * isExportExcel is false, so this grid column is left out of Excel export. Its cell is also
	 * routed through the convertAccVidLinkage converter.
	 */
	@Column(
		name = "t.VID_LINKAGE_HANDLE"
	)
	@GridColumn(
		label = "common_mediaFile",
		width = "150",
		columnType = "custom",
		convert = "convertAccVidLinkage",
		sortNo = 8,
		isExportExcel = false,
		sort = "na"
	)
	private String vidLinkageHandle;

	@Column(
		name = "t.CAPTURE_PHOTO_PATH"
	)
	private String capturePhotoPath;

	/**
	 * encryptMode and encryptProp are ${...} placeholders named after pers.pin, so how the PIN is
	 * handled in the grid depends on configuration outside this class. name, lastName and cardNo
	 * follow the same pattern with their own property names.
	 */
	@Column(
		name = "t.PIN"
	)
	@GridColumn(
		label = "pers_person_pin",
		width = "100",
		sortNo = 9,
		encryptMode = "${pers.pin.encryptMode}",
		encryptProp = "${pers.pin.encryptProp}"
	)
	private String pin;

	/**
	 * This exact-match filter on t.PIN is kept apart from pin. Setting a search value does not
	 * overwrite the row's own PIN, and pinIn further down matches a list instead.
	 */
	@Condition(
		value = "t.PIN",
		equalTag = "="
	)
	private String pinEqual;

	@Column(
		name = "t.NAME"
	)
	@GridColumn(
		label = "pers_person_name",
		width = "100",
		sortNo = 10,
		encryptMode = "${pers.name.encryptMode}",
		encryptProp = "${pers.name.encryptProp}"
	)
	private String name;

	/**
	 * showExpression hides this column when the language is zh_CN and shows it for any other
	 * language.
	 */
	@Column(
		name = "t.LAST_NAME"
	)
	@GridColumn(
		label = "pers_person_lastName",
		width = "100",
		showExpression = "#language!='zh_CN'",
		sortNo = 11,
		encryptMode = "${pers.lastName.encryptMode}",
		encryptProp = "${pers.lastName.encryptProp}"
	)
	private String lastName;

	@Column(
		name = "t.CARD_NO",
		encryptConverter = true
	)
	@GridColumn(
		label = "pers_card_cardNo",
		width = "100",
		sortNo = 12,
		encryptMode = "${pers.cardNo.encryptMode}",
		encryptProp = "${pers.cardNo.encryptProp}"
	)
	private String cardNo;

	@Column(
		name = "t.DEPT_CODE"
	)
	@GridColumn(
		label = "pers_dept_deptNo",
		width = "100",
		sortNo = 13
	)
	private String deptCode;

	@Column(
		name = "t.DEPT_NAME"
	)
	@GridColumn(
		label = "pers_dept_deptName",
		width = "100",
		sortNo = 14
	)
	private String deptName;

	@Column(
		name = "t.READER_NAME"
	)
	@GridColumn(
		label = "acc_readerDefine_readerName",
		width = "160",
		sortNo = 15
	)
	private String readerName;

	/**
	 * It is declared with equalTag "in" so it can filter by a list of names. Its grid cell goes
	 * through convertVerifyModeName and is marked for translation.
	 */
	@Column(
		name = "t.VERIFY_MODE_NAME",
		equalTag = "in"
	)
	@GridColumn(
		label = "common_verifyMode_entiy",
		width = "100",
		sortNo = 16,
		columnType = "custom",
		i18n = true,
		convert = "convertVerifyModeName",
		sort = "na"
	)
	private String verifyModeName;

	@Column(
		name = "t.DESCRIPTION"
	)
	private String description;

	@Column(
		name = "t.DEV_ID"
	)
	private String devId;

	@Column(
		name = "t.DEV_SN"
	)
	private String devSn;

	/**
	 * This exact-match serial filter is kept apart from devSn, which holds the value read from the
	 * row.
	 */
	@Condition(
		value = "t.DEV_SN",
		equalTag = "="
	)
	private String devSnEqual;

	@Column(
		name = "t.VERIFY_MODE_NO"
	)
	private Short verifyModeNo;

	@Column(
		name = "t.EVENT_NO"
	)
	private Short eventNo;

	@Column(
		name = "t.EVENT_POINT_TYPE",
		equalTag = "="
	)
	private Short eventPointType;

	@Column(
		name = "t.EVENT_POINT_ID"
	)
	private String eventPointId;

	@Column(
		name = "t.READER_STATE"
	)
	private Short readerState;

	@Column(
		name = "t.TRIGGER_COND"
	)
	private Short triggerCond;

	@Column(
		name = "t.ACC_ZONE"
	)
	private String accZone;

	@Column(
		name = "t.ACC_ZONE_CODE"
	)
	private String accZoneCode;

	@Column(
		name = "t.EVENT_ADDR"
	)
	private Short eventAddr;

	@Column(
		name = "t.UNIQUE_KEY"
	)
	private String uniqueKey;

	/**
	 * This is an inclusive lower bound. Together with the inclusive endTime it forms a closed
	 * range: with 09:00 and 10:00, events at exactly 09:00 and exactly 10:00 are both kept.
	 */
	@Condition(
		value = "t.EVENT_TIME",
		equalTag = ">=",
		toDate = true
	)
	private Date startTime;

	/**
	 * This is a strict lower bound. With afterTime at 10:00:00, an event at exactly 10:00:00 is
	 * excluded, whereas startTime at 10:00:00 would keep it.
	 */
	@Condition(
		value = "t.EVENT_TIME",
		equalTag = ">",
		toDate = true
	)
	private Date afterTime;

	@Condition(
		value = "t.EVENT_TIME",
		equalTag = "<=",
		toDate = true
	)
	private Date endTime;

	@Condition(
		value = "t.READER_NAME",
		equalTag = "in"
	)
	private String inReaderName;

	/**
	 * inEventNo and notInEventNo target the same t.EVENT_NO column, one with "in" and one with
	 * "not in". Both take their list as a single String.
	 */
	@Condition(
		value = "t.EVENT_NO",
		equalTag = "in"
	)
	private String inEventNo;

	@Condition(
		value = "t.EVENT_NO",
		equalTag = "not in"
	)
	private String notInEventNo;

	@Column(
		name = "t.EVENT_POINT_ID",
		equalTag = "in"
	)
	private String inEventPointId;

	/** 其它属性 */
	private Integer eventLevel;
	/**
	 * These fields, from eventLevel down through vidDevices, carry no column or condition
	 * annotation, so nothing in this class ties them to the table. They stay null until a caller
	 * sets them.
	 */
	private String audioFilePath;
	private Integer captureTime;
	private String readerId;
	private Object vidLinkageData;
	private Object vidLinkageFilePathData;
	private Object vidLinkageVideoChannelId;
	/**
	 * This is the only protected field, so subclasses can reach the list directly as well as
	 * through its accessors.
	 */
	protected List<Map<String, Object>> vidDevices;

	/**
	 * The fragment uses MessageFormat-style escapes: {0} is the value, and each doubled quote
	 * gives one single quote. With likeName "li", NAME and LAST_NAME are both lower-cased and
	 * matched against %li%, so "Li", "LILY" or "Ali" in either column match.
	 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * This is an exact "=" filter on t.EVENT_TIME. Unlike startTime and endTime, it matches one
	 * instant only.
	 */
	@Condition(
		value = "t.EVENT_TIME",
		equalTag = "="
	)
	private Date eventTimeEqual;

	private String doorName;
	private String doorId;

	@Column(
		name = "t.MASK_FLAG"
	)
	private String maskFlag;

	@Column(
		name = "t.TEMPERATURE"
	)
	private String temperature;

	private String photoName;

	/** 设备区域权限过滤部门、人员 start */
	@Column(
		name = "t.AREA_NAME",
		equalTag = "in"
	)
	private String areaNameIn;

	/**
	 * The fragment keeps rows whose DEPT_CODE is in the supplied list, and also rows whose
	 * DEPT_CODE is null or empty, so records with no department code are never dropped by it. %s
	 * takes the list, with formatType quote. The areaNameIn field just above instead reuses
	 * t.AREA_NAME with equalTag "in".
	 */
	@Condition(
		value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')",
		formatType = "quote"
	)
	private String deptCodeIn;

	/**
	 * startCreateTime and startCreateTimeStr share column, operator and toDate flag, one typed
	 * Date and one String. endCreateTime and endCreateTimeStr mirror them with "<=". All four
	 * compare t.CREATE_TIME, not t.EVENT_TIME.
	 */
	@Condition(
		value = "t.CREATE_TIME",
		equalTag = ">=",
		toDate = true
	)
	private Date startCreateTime;

	@Condition(
		value = "t.CREATE_TIME",
		equalTag = ">=",
		toDate = true
	)
	private String startCreateTimeStr;

	@Condition(
		value = "t.CREATE_TIME",
		equalTag = "<=",
		toDate = true
	)
	private String endCreateTimeStr;

	@Condition(
		value = "t.CREATE_TIME",
		equalTag = "<=",
		toDate = true
	)
	private Date endCreateTime;

	/**
	 * This is read from t.CREATE_TIME, the column the four create-time filters above compare
	 * against.
	 */
	@Column(
		name = "t.CREATE_TIME"
	)
	private Date createTime;

	private String deptId;

	private String persPersonId;

	private String areaId;

	/**
	 * This is a plain list match on t.DEPT_CODE. Unlike deptCodeIn, it has no null or empty
	 * fallback, so rows without a department code drop out when it is set.
	 */
	@Condition(
		value = "t.DEPT_CODE",
		equalTag = "in"
	)
	private String inDeptCode;

	/**
	 * This is a list match on t.PIN. Rows with a null or empty PIN are already removed by the
	 * class-level clause, whatever this holds.
	 */
	@Condition(
		value = "t.PIN",
		equalTag = "in"
	)
	private String pinIn;
	
	private String zoneId;
	
	/**根据用户id过滤部门*/
	@Condition("(t.DEPT_CODE IN (select ud.code from auth_department ud where ud.id in(select aud.auth_dept_id from auth_user_dept aud where aud.auth_user_id = ''{0}'')) or t.DEPT_CODE is null or t.DEPT_CODE = '''')")
	private String deptCodeInByUserId;
	
	/**根据用户id过滤区域*/
	@Condition("t.AREA_NAME IN (select aa.name from auth_area aa where aa.id in(select aua.auth_area_id from auth_user_area aua where aua.auth_user_id = ''{0}''))")
	private String areaNameByUserId;
	/** 设备区域权限过滤部门、人员 end */

	public IntgAccTransactionItem() {
	}

	/**
	 * Sets only id and leaves every other field null.
	 */
	public IntgAccTransactionItem(String id) {
		this.id = id;
	}

	/**
	 * 获取id
	 * 
	 * @return
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * 获取logId
	 * 
	 * @return
	 */
	public Integer getLogId() {
		return this.logId;
	}

	/**
	 * 获取eventTime
	 * 
	 * @return
	 */
	public Date getEventTime() {
		return this.eventTime;
	}

	/**
	 * 获取areaName
	 * 
	 * @return
	 */
	public String getAreaName() {
		return this.areaName;
	}

	/**
	 * 获取devAlias
	 * 
	 * @return
	 */
	public String getDevAlias() {
		return this.devAlias;
	}

	/**
	 * 获取eventPointName
	 * 
	 * @return
	 */
	public String getEventPointName() {
		return this.eventPointName;
	}

	/**
	 * 获取eventName
	 * 
	 * @return
	 */
	public String getEventName() {
		return this.eventName;
	}

	/**
	 * 获取levelAndEventPriority
	 * 
	 * @return
	 */
	public String getLevelAndEventPriority() {
		return this.levelAndEventPriority;
	}

	/**
	 * 获取vidLinkageHandle
	 * 
	 * @return
	 */
	public String getVidLinkageHandle() {
		return this.vidLinkageHandle;
	}

	/**
	 * 获取capturePhotoPath
	 * 
	 * @return
	 */
	public String getCapturePhotoPath() {
		return this.capturePhotoPath;
	}

	/**
	 * 获取pin
	 * 
	 * @return
	 */
	public String getPin() {
		return this.pin;
	}

	/**
	 * 获取pinEqual
	 * 
	 * @return
	 */
	public String getPinEqual() {
		return this.pinEqual;
	}

	/**
	 * 获取name
	 * 
	 * @return
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 获取lastName
	 * 
	 * @return
	 */
	public String getLastName() {
		return this.lastName;
	}

	/**
	 * 获取cardNo
	 * 
	 * @return
	 */
	public String getCardNo() {
		return this.cardNo;
	}

	/**
	 * 获取deptCode
	 * 
	 * @return
	 */
	public String getDeptCode() {
		return this.deptCode;
	}

	/**
	 * 获取deptName
	 * 
	 * @return
	 */
	public String getDeptName() {
		return this.deptName;
	}

	/**
	 * 获取readerName
	 * 
	 * @return
	 */
	public String getReaderName() {
		return this.readerName;
	}

	/**
	 * 获取verifyModeName
	 * 
	 * @return
	 */
	public String getVerifyModeName() {
		return this.verifyModeName;
	}

	/**
	 * 获取description
	 * 
	 * @return
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * 获取devId
	 * 
	 * @return
	 */
	public String getDevId() {
		return this.devId;
	}

	/**
	 * 获取devSn
	 * 
	 * @return
	 */
	public String getDevSn() {
		return this.devSn;
	}

	/**
	 * 获取devSnEqual
	 * 
	 * @return
	 */
	public String getDevSnEqual() {
		return this.devSnEqual;
	}

	/**
	 * 获取verifyModeNo
	 * 
	 * @return
	 */
	public Short getVerifyModeNo() {
		return this.verifyModeNo;
	}

	/**
	 * 获取eventNo
	 * 
	 * @return
	 */
	public Short getEventNo() {
		return this.eventNo;
	}

	/**
	 * 获取eventPointType
	 * 
	 * @return
	 */
	public Short getEventPointType() {
		return this.eventPointType;
	}

	/**
	 * 获取eventPointId
	 * 
	 * @return
	 */
	public String getEventPointId() {
		return this.eventPointId;
	}

	/**
	 * 获取readerState
	 * 
	 * @return
	 */
	public Short getReaderState() {
		return this.readerState;
	}

	/**
	 * 获取triggerCond
	 * 
	 * @return
	 */
	public Short getTriggerCond() {
		return this.triggerCond;
	}

	/**
	 * 获取accZone
	 * 
	 * @return
	 */
	public String getAccZone() {
		return this.accZone;
	}

	/**
	 * 获取accZoneCode
	 * 
	 * @return
	 */
	public String getAccZoneCode() {
		return this.accZoneCode;
	}

	/**
	 * 获取eventAddr
	 * 
	 * @return
	 */
	public Short getEventAddr() {
		return this.eventAddr;
	}

	/**
	 * 获取uniqueKey
	 * 
	 * @return
	 */
	public String getUniqueKey() {
		return this.uniqueKey;
	}

	/**
	 * 获取startTime
	 * 
	 * @return
	 */
	public Date getStartTime() {
		return this.startTime;
	}

	/**
	 * 获取afterTime
	 * 
	 * @return
	 */
	public Date getAfterTime() {
		return this.afterTime;
	}

	/**
	 * 获取endTime
	 * 
	 * @return
	 */
	public Date getEndTime() {
		return this.endTime;
	}

	/**
	 * 获取inReaderName
	 * 
	 * @return
	 */
	public String getInReaderName() {
		return this.inReaderName;
	}

	/**
	 * 获取inEventNo
	 * 
	 * @return
	 */
	public String getInEventNo() {
		return this.inEventNo;
	}

	/**
	 * 获取notInEventNo
	 * 
	 * @return
	 */
	public String getNotInEventNo() {
		return this.notInEventNo;
	}

	/**
	 * 获取inEventPointId
	 * 
	 * @return
	 */
	public String getInEventPointId() {
		return this.inEventPointId;
	}

	/**
	 * 获取eventLevel
	 * 
	 * @return
	 */
	public Integer getEventLevel() {
		return this.eventLevel;
	}

	/**
	 * 获取audioFilePath
	 * 
	 * @return
	 */
	public String getAudioFilePath() {
		return this.audioFilePath;
	}

	/**
	 * 获取captureTime
	 * 
	 * @return
	 */
	public Integer getCaptureTime() {
		return this.captureTime;
	}

	/**
	 * 获取readerId
	 * 
	 * @return
	 */
	public String getReaderId() {
		return this.readerId;
	}

	/**
	 * 获取vidLinkageData
	 * 
	 * @return
	 */
	public Object getVidLinkageData() {
		return this.vidLinkageData;
	}

	/**
	 * 获取vidLinkageFilePathData
	 * 
	 * @return
	 */
	public Object getVidLinkageFilePathData() {
		return this.vidLinkageFilePathData;
	}

	/**
	 * 获取vidLinkageVideoChannelId
	 * 
	 * @return
	 */
	public Object getVidLinkageVideoChannelId() {
		return this.vidLinkageVideoChannelId;
	}

	/**
	 * 获取vidDevices
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getVidDevices() {
		return this.vidDevices;
	}

	/**
	 * 获取likeName
	 * 
	 * @return
	 */
	public String getLikeName() {
		return this.likeName;
	}

	/**
	 * 获取eventTimeEqual
	 * 
	 * @return
	 */
	public Date getEventTimeEqual() {
		return this.eventTimeEqual;
	}

	/**
	 * 获取doorName
	 * 
	 * @return
	 */
	public String getDoorName() {
		return this.doorName;
	}

	/**
	 * 获取doorId
	 * 
	 * @return
	 */
	public String getDoorId() {
		return this.doorId;
	}

	/**
	 * 获取maskFlag
	 * 
	 * @return
	 */
	public String getMaskFlag() {
		return this.maskFlag;
	}

	/**
	 * 获取temperature
	 * 
	 * @return
	 */
	public String getTemperature() {
		return this.temperature;
	}

	/**
	 * 获取photoName
	 * 
	 * @return
	 */
	public String getPhotoName() {
		return this.photoName;
	}

	/**
	 * 获取areaNameIn
	 * 
	 * @return
	 */
	public String getAreaNameIn() {
		return this.areaNameIn;
	}

	/**
	 * 获取deptCodeIn
	 * 
	 * @return
	 */
	public String getDeptCodeIn() {
		return this.deptCodeIn;
	}

	/**
	 * 获取startCreateTime
	 * 
	 * @return
	 */
	public Date getStartCreateTime() {
		return this.startCreateTime;
	}

	/**
	 * 获取startCreateTimeStr
	 * 
	 * @return
	 */
	public String getStartCreateTimeStr() {
		return this.startCreateTimeStr;
	}

	/**
	 * 获取endCreateTimeStr
	 * 
	 * @return
	 */
	public String getEndCreateTimeStr() {
		return this.endCreateTimeStr;
	}

	/**
	 * 获取endCreateTime
	 * 
	 * @return
	 */
	public Date getEndCreateTime() {
		return this.endCreateTime;
	}

	/**
	 * 获取createTime
	 * 
	 * @return
	 */
	public Date getCreateTime() {
		return this.createTime;
	}

	/**
	 * 获取deptId
	 * 
	 * @return
	 */
	public String getDeptId() {
		return this.deptId;
	}

	/**
	 * 获取persPersonId
	 * 
	 * @return
	 */
	public String getPersPersonId() {
		return this.persPersonId;
	}

	/**
	 * 获取areaId
	 * 
	 * @return
	 */
	public String getAreaId() {
		return this.areaId;
	}

	/**
	 * 获取inDeptCode
	 * 
	 * @return
	 */
	public String getInDeptCode() {
		return this.inDeptCode;
	}

	/**
	 * 获取pinIn
	 * 
	 * @return
	 */
	public String getPinIn() {
		return this.pinIn;
	}
	
	/**
	 * No annotation ties zoneId to the table, so this returns only what setZoneId stored.
	 */
	public String getZoneId() {
		return this.zoneId;
	}

	/**
	 * 获取deptCodeInByUserId
	 * 
	 * @return
	 */
	public String getDeptCodeInByUserId() {
		return this.deptCodeInByUserId;
	}

	/**
	 * 获取areaNameByUserId
	 * 
	 * @return
	 */
	public String getAreaNameByUserId() {
		return this.areaNameByUserId;
	}

	/**
	 * 设置id
	 * 
	 * @param id
	 */
	public void setId(String id) {
		// This setter, like every setter here, stores its argument with no check, so passing null
		// clears the field.
		this.id = id;
	}

	/**
	 * 设置logId
	 * 
	 * @param logId
	 */
	public void setLogId(Integer logId) {
		this.logId = logId;
	}

	/**
	 * 设置eventTime
	 * 
	 * @param eventTime
	 */
	public void setEventTime(Date eventTime) {
		// This sets the row's own event time, which is separate from the startTime, afterTime,
		// endTime and eventTimeEqual filter values on the same column.
		this.eventTime = eventTime;
	}

	/**
	 * 设置areaName
	 * 
	 * @param areaName
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * 设置devAlias
	 * 
	 * @param devAlias
	 */
	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}

	/**
	 * 设置eventPointName
	 * 
	 * @param eventPointName
	 */
	public void setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
	}

	/**
	 * 设置eventName
	 * 
	 * @param eventName
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * 设置levelAndEventPriority
	 * 
	 * @param levelAndEventPriority
	 */
	public void setLevelAndEventPriority(String levelAndEventPriority) {
		this.levelAndEventPriority = levelAndEventPriority;
	}

	/**
	 * 设置vidLinkageHandle
	 * 
	 * @param vidLinkageHandle
	 */
	public void setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
	}

	/**
	 * 设置capturePhotoPath
	 * 
	 * @param capturePhotoPath
	 */
	public void setCapturePhotoPath(String capturePhotoPath) {
		this.capturePhotoPath = capturePhotoPath;
	}

	/**
	 * 设置pin
	 * 
	 * @param pin
	 */
	public void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * 设置pinEqual
	 * 
	 * @param pinEqual
	 */
	public void setPinEqual(String pinEqual) {
		this.pinEqual = pinEqual;
	}

	/**
	 * 设置name
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置lastName
	 * 
	 * @param lastName
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * 设置cardNo
	 * 
	 * @param cardNo
	 */
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * 设置deptCode
	 * 
	 * @param deptCode
	 */
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	/**
	 * 设置deptName
	 * 
	 * @param deptName
	 */
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * 设置readerName
	 * 
	 * @param readerName
	 */
	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	/**
	 * 设置verifyModeName
	 * 
	 * @param verifyModeName
	 */
	public void setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
	}

	/**
	 * 设置description
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 设置devId
	 * 
	 * @param devId
	 */
	public void setDevId(String devId) {
		this.devId = devId;
	}

	/**
	 * 设置devSn
	 * 
	 * @param devSn
	 */
	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	/**
	 * 设置devSnEqual
	 * 
	 * @param devSnEqual
	 */
	public void setDevSnEqual(String devSnEqual) {
		this.devSnEqual = devSnEqual;
	}

	/**
	 * 设置verifyModeNo
	 * 
	 * @param verifyModeNo
	 */
	public void setVerifyModeNo(Short verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
	}

	/**
	 * 设置eventNo
	 * 
	 * @param eventNo
	 */
	public void setEventNo(Short eventNo) {
		this.eventNo = eventNo;
	}

	/**
	 * 设置eventPointType
	 * 
	 * @param eventPointType
	 */
	public void setEventPointType(Short eventPointType) {
		this.eventPointType = eventPointType;
	}

	/**
	 * 设置eventPointId
	 * 
	 * @param eventPointId
	 */
	public void setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
	}

	/**
	 * 设置readerState
	 * 
	 * @param readerState
	 */
	public void setReaderState(Short readerState) {
		this.readerState = readerState;
	}

	/**
	 * 设置triggerCond
	 * 
	 * @param triggerCond
	 */
	public void setTriggerCond(Short triggerCond) {
		this.triggerCond = triggerCond;
	}

	/**
	 * 设置accZone
	 * 
	 * @param accZone
	 */
	public void setAccZone(String accZone) {
		this.accZone = accZone;
	}

	/**
	 * 设置accZoneCode
	 * 
	 * @param accZoneCode
	 */
	public void setAccZoneCode(String accZoneCode) {
		this.accZoneCode = accZoneCode;
	}

	/**
	 * 设置eventAddr
	 * 
	 * @param eventAddr
	 */
	public void setEventAddr(Short eventAddr) {
		this.eventAddr = eventAddr;
	}

	/**
	 * 设置uniqueKey
	 * 
	 * @param uniqueKey
	 */
	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}

	/**
	 * 设置startTime
	 * 
	 * @param startTime
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * 设置afterTime
	 * 
	 * @param afterTime
	 */
	public void setAfterTime(Date afterTime) {
		this.afterTime = afterTime;
	}

	/**
	 * 设置endTime
	 * 
	 * @param endTime
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * 设置inReaderName
	 * 
	 * @param inReaderName
	 */
	public void setInReaderName(String inReaderName) {
		this.inReaderName = inReaderName;
	}

	/**
	 * 设置inEventNo
	 * 
	 * @param inEventNo
	 */
	public void setInEventNo(String inEventNo) {
		this.inEventNo = inEventNo;
	}

	/**
	 * 设置notInEventNo
	 * 
	 * @param notInEventNo
	 */
	public void setNotInEventNo(String notInEventNo) {
		this.notInEventNo = notInEventNo;
	}

	/**
	 * 设置inEventPointId
	 * 
	 * @param inEventPointId
	 */
	public void setInEventPointId(String inEventPointId) {
		this.inEventPointId = inEventPointId;
	}

	/**
	 * 设置eventLevel
	 * 
	 * @param eventLevel
	 */
	public void setEventLevel(Integer eventLevel) {
		this.eventLevel = eventLevel;
	}

	/**
	 * 设置audioFilePath
	 * 
	 * @param audioFilePath
	 */
	public void setAudioFilePath(String audioFilePath) {
		this.audioFilePath = audioFilePath;
	}

	/**
	 * 设置captureTime
	 * 
	 * @param captureTime
	 */
	public void setCaptureTime(Integer captureTime) {
		this.captureTime = captureTime;
	}

	/**
	 * 设置readerId
	 * 
	 * @param readerId
	 */
	public void setReaderId(String readerId) {
		this.readerId = readerId;
	}

	/**
	 * 设置vidLinkageData
	 * 
	 * @param vidLinkageData
	 */
	public void setVidLinkageData(Object vidLinkageData) {
		this.vidLinkageData = vidLinkageData;
	}

	/**
	 * 设置vidLinkageFilePathData
	 * 
	 * @param vidLinkageFilePathData
	 */
	public void setVidLinkageFilePathData(Object vidLinkageFilePathData) {
		this.vidLinkageFilePathData = vidLinkageFilePathData;
	}

	/**
	 * 设置vidLinkageVideoChannelId
	 * 
	 * @param vidLinkageVideoChannelId
	 */
	public void setVidLinkageVideoChannelId(Object vidLinkageVideoChannelId) {
		this.vidLinkageVideoChannelId = vidLinkageVideoChannelId;
	}

	/**
	 * 设置vidDevices
	 * 
	 * @param vidDevices
	 */
	public void setVidDevices(List<Map<String, Object>> vidDevices) {
		// This keeps the caller's list reference itself, so later changes to that list are visible
		// through getVidDevices.
		this.vidDevices = vidDevices;
	}

	/**
	 * 设置likeName
	 * 
	 * @param likeName
	 */
	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}

	/**
	 * 设置eventTimeEqual
	 * 
	 * @param eventTimeEqual
	 */
	public void setEventTimeEqual(Date eventTimeEqual) {
		this.eventTimeEqual = eventTimeEqual;
	}

	/**
	 * 设置doorName
	 * 
	 * @param doorName
	 */
	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}

	/**
	 * 设置doorId
	 * 
	 * @param doorId
	 */
	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}

	/**
	 * 设置maskFlag
	 * 
	 * @param maskFlag
	 */
	public void setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
	}

	/**
	 * 设置temperature
	 * 
	 * @param temperature
	 */
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	/**
	 * 设置photoName
	 * 
	 * @param photoName
	 */
	public void setPhotoName(String photoName) {
		this.photoName = photoName;
	}

	/**
	 * 设置areaNameIn
	 * 
	 * @param areaNameIn
	 */
	public void setAreaNameIn(String areaNameIn) {
		this.areaNameIn = areaNameIn;
	}

	/**
	 * 设置deptCodeIn
	 * 
	 * @param deptCodeIn
	 */
	public void setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
	}

	/**
	 * 设置startCreateTime
	 * 
	 * @param startCreateTime
	 */
	public void setStartCreateTime(Date startCreateTime) {
		this.startCreateTime = startCreateTime;
	}

	/**
	 * 设置startCreateTimeStr
	 * 
	 * @param startCreateTimeStr
	 */
	public void setStartCreateTimeStr(String startCreateTimeStr) {
		// Takes the lower create-time bound as text. Its @Condition carries the same toDate flag
		// and ">=" operator as the Date form.
		this.startCreateTimeStr = startCreateTimeStr;
	}

	/**
	 * 设置endCreateTimeStr
	 * 
	 * @param endCreateTimeStr
	 */
	public void setEndCreateTimeStr(String endCreateTimeStr) {
		this.endCreateTimeStr = endCreateTimeStr;
	}

	/**
	 * 设置endCreateTime
	 * 
	 * @param endCreateTime
	 */
	public void setEndCreateTime(Date endCreateTime) {
		this.endCreateTime = endCreateTime;
	}

	/**
	 * 设置createTime
	 * 
	 * @param createTime
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * 设置deptId
	 * 
	 * @param deptId
	 */
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	/**
	 * 设置persPersonId
	 * 
	 * @param persPersonId
	 */
	public void setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
	}

	/**
	 * 设置areaId
	 * 
	 * @param areaId
	 */
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	/**
	 * 设置inDeptCode
	 * 
	 * @param inDeptCode
	 */
	public void setInDeptCode(String inDeptCode) {
		this.inDeptCode = inDeptCode;
	}

	/**
	 * 设置pinIn
	 * 
	 * @param pinIn
	 */
	public void setPinIn(String pinIn) {
		this.pinIn = pinIn;
	}
	
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	/**
	 * 设置deptCodeInByUserId
	 * 
	 * @param deptCodeInByUserId
	 */
	public void setDeptCodeInByUserId(String deptCodeInByUserId) {
		// The user id given here is placed inside the quoted {0} of the department subquery.
		this.deptCodeInByUserId = deptCodeInByUserId;
	}

	/**
	 * 设置areaNameByUserId
	 * 
	 * @param areaNameByUserId
	 */
	public void setAreaNameByUserId(String areaNameByUserId) {
		// Passing the same user id as to setDeptCodeInByUserId limits rows by both that user's
		// departments and areas. Only the department side keeps rows with an empty value.
		this.areaNameByUserId = areaNameByUserId;
	}
}
