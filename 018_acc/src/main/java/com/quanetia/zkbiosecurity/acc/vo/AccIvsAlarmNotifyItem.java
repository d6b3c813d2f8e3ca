/*
 * Holds one alarm notification record read from VID_IVS_ALARM_NOTIFY, pairing each field with a
 * column name and with a grid setting that either hides it or gives it a label and width. Only
 * alarmInName, occurTime and alarmLevelValue are visible in the grid; every other field stays
 * hidden but travels with the row. @OrderBy sorts by ALARM_LEVEL_VALUE descending, so higher level
 * values come first. Values enter through the constructors or the chaining setters and are read
 * back through the getters, which toString also uses.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The alias t declared here is what the t.ID and t.OCCUR_TIME column names refer to; the other
 * column names carry no prefix.
 */
@From(after = "VID_IVS_ALARM_NOTIFY t ")
@OrderBy(after = "t.ALARM_LEVEL_VALUE DESC")
@GridConfig(operate = false, idField = "id", winHeight = 360, winWidth = 470,operates ={})

public class AccIvsAlarmNotifyItem extends BaseItem {

	// Java serialization compares this value when reading an instance back, so changing it rejects
	// data written with the old value.
	private static final long serialVersionUID = 1019623428833887416L;

    // Row key, the field that idField in @GridConfig points to; it is hidden in the grid like most
    // fields.
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * 报警事件ID
     */
    @Column(name = "ULL_ALARM_EVENT_ID")
    @GridColumn(show = false)
    private String ullAlarmEventID;

    /**
     * 事件源编号
     */
    @Column(name = "ALARM_IN_CODE")
    @GridColumn(show = false)
    private String alarmInCode;
    /**
     * 事件源domain编号
     */
    @Column(name = "DEV_DOMAIN_CODE")
    @GridColumn(show = false)
    private String devDomainCode;

    /**
     * 事件源type
     */
    @Column(name = "ALARM_IN_TYPE")
    @GridColumn(show = false)
    private Integer alarmInType;
    /**
     * 事件源名称
     */
    @Column(name = "ALARM_IN_NAME")
    @GridColumn(label = "acc_ivs_alarm_in_name", width = "100")
    private String alarmInName;
    /**
     * 发生时间
     */
    @Column(name = "t.OCCUR_TIME")
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100")
    private String occurTime;

    /**
     * 事件级别值
     */
    @Column(name = "ALARM_LEVEL_VALUE")
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "")
    private Integer alarmLevelValue;
    /**
     * 事件级别名称
     */
    @Column(name = "ALARM_LEVEL_NAME")
    @GridColumn(show = false)
    private String alarmLevelName;
    /**
     * 事件级别颜色
     */
    @Column(name = "ALARM_LEVEL_COLOR")
    @GridColumn(show = false)
    private String alarmLevelColor;


    /**
     * 事件类型
     */
    @Column(name = "ALARM_TYPE")
    @GridColumn(show = false)
    private String alarmType;
    /**
     * 事件类型名称
     */
    @Column(name = "ALARM_TYPE_NAME")
    @GridColumn(show = false)
    private String alarmTypeName;
    /**
     * 报警种类
     */
    @Column(name = "ALARM_CATEGORY")
    @GridColumn(show = false)
    private String alarmCategory;

    /**
     * 该该类型事件当前总次数
     */
    @Column(name = "OCCUR_NUMBER")
    @GridColumn(show = false)
    private Long occurNumber;

    /**
     * 报警状态 1:未确认，2：已确认
     */
    @Column(name = "ALARM_STATUS")
    @GridColumn(show = false)
    private Long alarmStatus;

    /**
     * 是否已处理
     */
    @Column(name = "COMMISSION")
    @GridColumn(show = false)
    private boolean commission;

    /**
     * 通道的预览地址
     */
    @Column(name = "PREVIEW_URL")
    @GridColumn(show = false)
    private String previewUrl;

    /**
     * 事件是否录像
     */
    @Column(name = "EXISTS_RECORD")
    @GridColumn(show = false)
    private boolean existsRecord;

    /**
     * 录像机编号
     */
    @Column(name = "NVR_CODE")
    @GridColumn(show = false)
    private String nvrCode;

    /**
     * 录像开始时间
     */
    @Column(name = "RESERVER")
    @GridColumn(show = false)
    private String reserver;


    /**
     * 报警描述
     */
    @Column(name = "ALARM_DESC")
    @GridColumn(show = false)
    private String alarmDesc;

    /**
     * 预留字段
     */
    @Column(name = "EXT_PARAM")
    @GridColumn(show = false)
    private String extParam;

    /**
     * 确认标记
     */
    @Column(name = "VERIFY_FLAG")
    @GridColumn(show = false)
    private Boolean verifyFlag;
    
    /**
     * 事件通讯报告
     */
    @Column(name = "INTRODUCTION_REPORT")
    @GridColumn(show = false)
    private String introductionReport;

    /**
     * 设备ip
     */
    @GridColumn(show = false)
    private String deviceIp;

    /**
     * 本地预览地址
     */
    @Column(name = "LOCAL_PREVIEW_URL")
    @GridColumn(show = false)
    private String localPreviewUrl;

    // Leaves every reference field null, while commission and existsRecord start false because
    // they are primitive booleans; verifyFlag, a Boolean, stays null.
    public AccIvsAlarmNotifyItem() {
	}

	// Forwards flag unchanged to the BaseItem constructor and sets no field of its own.
	public AccIvsAlarmNotifyItem(Boolean flag) {
		super(flag);
	}

	// Builds an item carrying only the id, passing true to BaseItem just as the flag constructor
	// would with flag set to true.
	public AccIvsAlarmNotifyItem(String id) {
		super(true);
		this.id = id;
    }

    // Sets all 26 fields in one call, implicitly using BaseItem's no-argument constructor rather
    // than the flag one. The parameter order differs from the field order: alarmLevelValue,
    // alarmLevelName and alarmLevelColor come before occurTime here, so callers must follow this
    // list, since neighbouring String arguments swapped by mistake still compile.
    public AccIvsAlarmNotifyItem(String id, String ullAlarmEventID, String alarmInCode, String devDomainCode, Integer alarmInType, String alarmInName, Integer alarmLevelValue, String alarmLevelName, String alarmLevelColor, String alarmType, String alarmTypeName, String alarmCategory, String occurTime, Long occurNumber, Long alarmStatus, boolean commission, String previewUrl, boolean existsRecord, String nvrCode, String reserver, String alarmDesc, String extParam, Boolean verifyFlag, String introductionReport, String deviceIp, String localPreviewUrl) {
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
        // commission and existsRecord are primitive, so callers must pass true or false; passing a
        // null Boolean fails with a NullPointerException when it is unboxed.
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

    // Returns the boxed value as stored, possibly null; unboxing it into an int on null throws
    // NullPointerException.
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

    // Returns the stored Long, or null when it was never set.
    public Long getAlarmStatus() {
        return alarmStatus;
    }

    // Primitive, so this is false when never set, unlike getVerifyFlag which can return null.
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

    // Returns null when nothing was set, so a caller testing it in an if must check for null
    // first.
    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    // No @Column names a column for deviceIp, unlike the other fields; in this class it is filled
    // through the full constructor or setDeviceIp.
    public String getDeviceIp() {
        return deviceIp;
    }

    public String getLocalPreviewUrl() {
        return localPreviewUrl;
    }

    // Each setter returns this so calls can chain: new
    // AccIvsAlarmNotifyItem().setId("1").setAlarmLevelValue(3) yields one item with both fields
    // set and everything else at its default.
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

    // Accepts null, which getAlarmLevelValue then returns unchanged.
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

    // Takes a primitive boolean, so a null Boolean argument throws NullPointerException on
    // unboxing before the field is touched.
    public AccIvsAlarmNotifyItem setCommission(boolean commission) {
        this.commission = commission;
        return this;
    }

    public AccIvsAlarmNotifyItem setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
        return this;
    }

    // Same primitive rule as setCommission: a null Boolean cannot be stored here.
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

    // Accepts null as well as true and false, and getVerifyFlag returns whichever was stored.
    public AccIvsAlarmNotifyItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public AccIvsAlarmNotifyItem setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    // The only setter whose field has no @Column; the value is kept exactly as given.
    public AccIvsAlarmNotifyItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public AccIvsAlarmNotifyItem setLocalPreviewUrl(String localPreviewUrl) {
        this.localPreviewUrl = localPreviewUrl;
        return this;
    }

    // Builds the text through the getters in field declaration order, listing only this class's
    // fields and nothing from BaseItem. Unset references print as null: an item built with the id
    // constructor and id "7" begins AccIvsAlarmNotifyItem(id=7, ullAlarmEventID=null, and shows
    // commission=false and verifyFlag=null.
    public String toString() {
        return "AccIvsAlarmNotifyItem(id=" + this.getId() + ", ullAlarmEventID=" + this.getUllAlarmEventID() + ", alarmInCode=" + this.getAlarmInCode() + ", devDomainCode=" + this.getDevDomainCode() + ", alarmInType=" + this.getAlarmInType() + ", alarmInName=" + this.getAlarmInName() + ", occurTime=" + this.getOccurTime() + ", alarmLevelValue=" + this.getAlarmLevelValue() + ", alarmLevelName=" + this.getAlarmLevelName() + ", alarmLevelColor=" + this.getAlarmLevelColor() + ", alarmType=" + this.getAlarmType() + ", alarmTypeName=" + this.getAlarmTypeName() + ", alarmCategory=" + this.getAlarmCategory() + ", occurNumber=" + this.getOccurNumber() + ", alarmStatus=" + this.getAlarmStatus() + ", commission=" + this.isCommission() + ", previewUrl=" + this.getPreviewUrl() + ", existsRecord=" + this.isExistsRecord() + ", nvrCode=" + this.getNvrCode() + ", reserver=" + this.getReserver() + ", alarmDesc=" + this.getAlarmDesc() + ", extParam=" + this.getExtParam() + ", verifyFlag=" + this.getVerifyFlag() + ", introductionReport=" + this.getIntroductionReport() + ", deviceIp=" + this.getDeviceIp() + ", localPreviewUrl=" + this.getLocalPreviewUrl() + ")";
    }
}
