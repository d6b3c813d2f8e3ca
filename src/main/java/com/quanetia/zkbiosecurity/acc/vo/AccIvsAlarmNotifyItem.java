/*
 * Holds one alarm-notification row for a grid. Each field's @Column names a column of the
 * VID_IVS_ALARM_NOTIFY view, which the @From clause aliases as t, and the class-level @OrderBy
 * declares descending alarm level. Of the 26 fields, only alarmInName and occurTime carry a grid
 * label; all the others are hidden. deviceIp has no @Column, so it is tied to no view column and
 * gets a value only from the full constructor or from setDeviceIp. Values come in through the
 * constructors or the chainable setters, and go out through the getters and toString.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Turns the grid's operate option off with an empty operates list, takes row identity from the id
 * field, and sizes the window at 470 wide by 360 high.
 */
@GridConfig(operate = false, operates = {}, idField = "id", winWidth = 470, winHeight = 360)
@From(after = "VID_IVS_ALARM_NOTIFY t ")
@OrderBy(after = "t.ALARM_LEVEL_VALUE DESC")
public class AccIvsAlarmNotifyItem extends BaseItem {

	// Fixed serialization version; changing it makes Java reject previously serialized instances
	// of this class as incompatible.
	private static final long serialVersionUID = 1019623428833887416L;

	// Row key, hidden in the grid but named by idField in @GridConfig; the String-only constructor
	// sets it.
	@Column(name = "t.ID")
	@GridColumn(show = false)
	private String id;
	
	// The uppercase ID suffix carries into the accessors, which are getUllAlarmEventID and
	// setUllAlarmEventID.
	@Column(name = "t.ULL_ALARM_EVENT_ID")
	@GridColumn(show = false)
	private String ullAlarmEventID;
	
	/**
	 * 报警入口编号
	 */
	@Column(name = "t.ALARM_IN_CODE")
	@GridColumn(show = false)
	private String alarmInCode;
	
	/**
	 * 品牌编码
	 */
	@Column(name = "t.DEV_DOMAIN_CODE")
	@GridColumn(show = false)
	private String devDomainCode;
	
	/**
	 * 报警入口类型
	 */
	@Column(name = "t.ALARM_IN_TYPE")
	@GridColumn(show = false)
	private Integer alarmInType;
	
	// One of only two fields shown in the grid, alongside occurTime, each 100 wide.
	@Column(name = "t.ALARM_IN_NAME")
	@GridColumn(label = "acc_ivs_alarm_in_name", width = "100")
	private String alarmInName;
	
	/**
	 * 触发时间
	 */
	@Column(name = "t.OCCUR_TIME")
	@GridColumn(label = "acc_ivs_alarm_occur_time", width = "100")
	private String occurTime;
	
	/**
	 * 报警等级
	 */
	@Column(name = "t.ALARM_LEVEL_VALUE")
	@GridColumn(show = false)
	private Integer alarmLevelValue;
	
	/**
	 * 报警等级名称
	 */
	@Column(name = "t.ALARM_LEVEL_NAME")
	@GridColumn(show = false)
	private String alarmLevelName;
	
	/**
	 * 报警等级颜色
	 */
	@Column(name = "t.ALARM_LEVEL_COLOR")
	@GridColumn(show = false)
	private String alarmLevelColor;
	
	/**
	 * 报警类型
	 */
	@Column(name = "t.ALARM_TYPE")
	@GridColumn(show = false)
	private String alarmType;
	
	/**
	 * 报警类型名称
	 */
	@Column(name = "t.ALARM_TYPE_NAME")
	@GridColumn(show = false)
	private String alarmTypeName;
	
	/**
	 * 报警类别
	 */
	@Column(name = "t.ALARM_CATEGORY")
	@GridColumn(show = false)
	private String alarmCategory;
	
	/**
	 * 报警发生次数
	 */
	@Column(name = "t.OCCUR_NUMBER")
	@GridColumn(show = false)
	private Long occurNumber;
	
	/**
	 * 报警状态标识
	 */
	@Column(name = "t.ALARM_STATUS")
	@GridColumn(show = false)
	private Long alarmStatus;
	
	/**
	 * 委托：true-委托;false-未委托
	 */
	@Column(name = "t.COMMISSION")
	@GridColumn(show = false)
	private boolean commission;
	
	/**
	 * 实战预览URL地址
	 */
	@Column(name = "t.PREVIEW_URL")
	@GridColumn(show = false)
	private String previewUrl;
	
	/**
	 * 是否报警上传文件:true-是;false-否
	 */
	@Column(name = "t.EXISTS_RECORD")
	@GridColumn(show = false)
	private boolean existsRecord;
	
	/**
	 * 设备编码
	 */
	@Column(name = "t.NVR_CODE")
	@GridColumn(show = false)
	private String nvrCode;
	
	/**
	 * 操作管理员
	 */
	@Column(name = "t.RESERVER")
	@GridColumn(show = false)
	private String reserver;
	
	/**
	 * 报警描述
	 */
	@Column(name = "t.ALARM_DESC")
	@GridColumn(show = false)
	private String alarmDesc;
	
	//扩展字段
	@Column(name = "EXT_PARAM")
	@GridColumn(show = false)
	private String extParam;

	/**
	 * 是否确认推送报警事件        
	 */
	@Column(name = "VERIFY_FLAG")
	@GridColumn(show = false)
	private Boolean verifyFlag;
	
	/**
	 * 案件概述
	 */
	@Column(name = "INTRODUCTION_REPORT")
	@GridColumn(show = false)
	private String introductionReport;
	
	/** 设备IP */
	@GridColumn(show = false)
	private String deviceIp;
	
	// Like EXT_PARAM, VERIFY_FLAG and INTRODUCTION_REPORT, this column is named without the t.
	// alias, which resolves because the @From clause lists only the one view.
	@Column(name = "LOCAL_PREVIEW_URL")
	@GridColumn(show = false)
	private String localPreviewUrl;

	// Leaves every field at its Java default: references are null, and the primitive booleans
	// commission and existsRecord are false.
	public AccIvsAlarmNotifyItem() {
	}
	
	// Hands the check flag straight to BaseItem without setting any field of this class.
	public AccIvsAlarmNotifyItem(Boolean check) {
		super(check);
	}
	
	// Builds an item keyed by id only and passes true as BaseItem's check flag; every other field
	// keeps its default.
	public AccIvsAlarmNotifyItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets all 26 fields by position and calls BaseItem's no-argument constructor, so no check
	// flag is passed. The parameter order differs from the field order: occurTime comes after
	// alarmCategory here. Many neighbouring parameters are Strings, so a swapped argument still
	// compiles and lands in the wrong field.
	public AccIvsAlarmNotifyItem(String id, String ullAlarmEventID, String alarmInCode,
			String devDomainCode, Integer alarmInType, String alarmInName,
			Integer alarmLevelValue, String alarmLevelName, String alarmLevelColor,
			String alarmType, String alarmTypeName, String alarmCategory, String occurTime,
			Long occurNumber, Long alarmStatus, boolean commission, String previewUrl,
			boolean existsRecord, String nvrCode, String reserver, String alarmDesc,
			String extParam, Boolean verifyFlag, String introductionReport, String deviceIp, String localPreviewUrl) {
		super();
		this.id = id;
		this.ullAlarmEventID = ullAlarmEventID;
		this.alarmInCode = alarmInCode;
		this.devDomainCode = devDomainCode;
		this.alarmInType = alarmInType;
		this.alarmInName = alarmInName;
		this.alarmLevelValue = alarmLevelValue;
		this.alarmLevelName = alarmLevelName;
		this.alarmLevelColor = alarmLevelColor;
		this.alarmType = alarmType;
		this.alarmTypeName = alarmTypeName;
		this.alarmCategory = alarmCategory;
		this.occurTime = occurTime;
		this.occurNumber = occurNumber;
		this.alarmStatus = alarmStatus;
		this.commission = commission;
		this.previewUrl = previewUrl;
		this.existsRecord = existsRecord;
		this.nvrCode = nvrCode;
		this.reserver = reserver;
		this.alarmDesc = alarmDesc;
		this.extParam = extParam;
		this.verifyFlag = verifyFlag;
		this.introductionReport = introductionReport;
		this.deviceIp = deviceIp;
		this.localPreviewUrl = localPreviewUrl;
	}

	// Getters return the stored values unchanged. Wrapper-typed fields such as alarmInType,
	// occurNumber and verifyFlag can return null, and the two primitive flags use the is prefix.
	public String getId() {
		return id;
	}

	public String getUllAlarmEventID() {
		return ullAlarmEventID;
	}

	public String getAlarmInCode() {
		return alarmInCode;
	}

	public String getDevDomainCode() {
		return devDomainCode;
	}

	public Integer getAlarmInType() {
		return alarmInType;
	}

	public String getAlarmInName() {
		return alarmInName;
	}

	public String getOccurTime() {
		return occurTime;
	}

	public Integer getAlarmLevelValue() {
		return alarmLevelValue;
	}

	public String getAlarmLevelName() {
		return alarmLevelName;
	}

	public String getAlarmLevelColor() {
		return alarmLevelColor;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public String getAlarmTypeName() {
		return alarmTypeName;
	}

	public String getAlarmCategory() {
		return alarmCategory;
	}

	public Long getOccurNumber() {
		return occurNumber;
	}

	public Long getAlarmStatus() {
		return alarmStatus;
	}

	// Primitive field, so an item never given a value through setCommission or the full
	// constructor reports false.
	public boolean isCommission() {
		return commission;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public boolean isExistsRecord() {
		return existsRecord;
	}

	public String getNvrCode() {
		return nvrCode;
	}

	public String getReserver() {
		return reserver;
	}

	public String getAlarmDesc() {
		return alarmDesc;
	}

	public String getExtParam() {
		return extParam;
	}

	// Boxed Boolean, unlike commission and existsRecord, so it can return null when nothing has
	// set it.
	public Boolean getVerifyFlag() {
		return verifyFlag;
	}

	public String getIntroductionReport() {
		return introductionReport;
	}

	public String getDeviceIp() {
		return deviceIp;
	}

	public String getLocalPreviewUrl() {
		return localPreviewUrl;
	}

	// Each setter stores its argument and returns this, so calls chain. For example, new
	// AccIvsAlarmNotifyItem().setId("a1").setAlarmLevelValue(3) yields one item with both fields
	// set.
	public AccIvsAlarmNotifyItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccIvsAlarmNotifyItem setUllAlarmEventID(String ullAlarmEventID) {
		this.ullAlarmEventID = ullAlarmEventID;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmInCode(String alarmInCode) {
		this.alarmInCode = alarmInCode;
		return this;
	}

	public AccIvsAlarmNotifyItem setDevDomainCode(String devDomainCode) {
		this.devDomainCode = devDomainCode;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmInType(Integer alarmInType) {
		this.alarmInType = alarmInType;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmInName(String alarmInName) {
		this.alarmInName = alarmInName;
		return this;
	}

	public AccIvsAlarmNotifyItem setOccurTime(String occurTime) {
		this.occurTime = occurTime;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmLevelValue(Integer alarmLevelValue) {
		this.alarmLevelValue = alarmLevelValue;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmLevelName(String alarmLevelName) {
		this.alarmLevelName = alarmLevelName;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmLevelColor(String alarmLevelColor) {
		this.alarmLevelColor = alarmLevelColor;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmType(String alarmType) {
		this.alarmType = alarmType;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmTypeName(String alarmTypeName) {
		this.alarmTypeName = alarmTypeName;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmCategory(String alarmCategory) {
		this.alarmCategory = alarmCategory;
		return this;
	}

	public AccIvsAlarmNotifyItem setOccurNumber(Long occurNumber) {
		this.occurNumber = occurNumber;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmStatus(Long alarmStatus) {
		this.alarmStatus = alarmStatus;
		return this;
	}

	// Takes a primitive, so passing a null Boolean here throws NullPointerException on unboxing.
	public AccIvsAlarmNotifyItem setCommission(boolean commission) {
		this.commission = commission;
		return this;
	}

	public AccIvsAlarmNotifyItem setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
		return this;
	}

	public AccIvsAlarmNotifyItem setExistsRecord(boolean existsRecord) {
		this.existsRecord = existsRecord;
		return this;
	}

	public AccIvsAlarmNotifyItem setNvrCode(String nvrCode) {
		this.nvrCode = nvrCode;
		return this;
	}

	public AccIvsAlarmNotifyItem setReserver(String reserver) {
		this.reserver = reserver;
		return this;
	}

	public AccIvsAlarmNotifyItem setAlarmDesc(String alarmDesc) {
		this.alarmDesc = alarmDesc;
		return this;
	}

	public AccIvsAlarmNotifyItem setExtParam(String extParam) {
		this.extParam = extParam;
		return this;
	}

	// Accepts null, which returns the flag to its unset state.
	public AccIvsAlarmNotifyItem setVerifyFlag(Boolean verifyFlag) {
		this.verifyFlag = verifyFlag;
		return this;
	}

	public AccIvsAlarmNotifyItem setIntroductionReport(String introductionReport) {
		this.introductionReport = introductionReport;
		return this;
	}

	public AccIvsAlarmNotifyItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}

	public AccIvsAlarmNotifyItem setLocalPreviewUrl(String localPreviewUrl) {
		this.localPreviewUrl = localPreviewUrl;
		return this;
	}

	// Lists all 26 fields through their getters in declaration order, and null values print as the
	// text null. A new field must be added here by hand to appear in the output.
	@Override
	public String toString() {
		return "AccIvsAlarmNotifyItem(id=" + getId() + ", ullAlarmEventID=" + getUllAlarmEventID()
				+ ", alarmInCode=" + getAlarmInCode() + ", devDomainCode=" + getDevDomainCode()
				+ ", alarmInType=" + getAlarmInType() + ", alarmInName=" + getAlarmInName()
				+ ", occurTime=" + getOccurTime() + ", alarmLevelValue=" + getAlarmLevelValue()
				+ ", alarmLevelName=" + getAlarmLevelName() + ", alarmLevelColor=" + getAlarmLevelColor()
				+ ", alarmType=" + getAlarmType() + ", alarmTypeName=" + getAlarmTypeName()
				+ ", alarmCategory=" + getAlarmCategory() + ", occurNumber=" + getOccurNumber()
				+ ", alarmStatus=" + getAlarmStatus() + ", commission=" + isCommission()
				+ ", previewUrl=" + getPreviewUrl() + ", existsRecord=" + isExistsRecord()
				+ ", nvrCode=" + getNvrCode() + ", reserver=" + getReserver()
				+ ", alarmDesc=" + getAlarmDesc() + ", extParam=" + getExtParam()
				+ ", verifyFlag=" + getVerifyFlag() + ", introductionReport=" + getIntroductionReport()
				+ ", deviceIp=" + getDeviceIp() + ", localPreviewUrl=" + getLocalPreviewUrl()
				+ ")";
	}
	
}
