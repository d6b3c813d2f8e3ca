/*
 * Holds one row of a grid that lists alarm notifications. Each field is tied by @Column to a
 * column of ACC_IVS_ALARM_NOTIFY, and by @GridColumn to whether and how it is shown. The ordering
 * clause sorts by ALARM_LEVEL_VALUE descending, so among the listed levels 1, 50, 80 and 100 a
 * level-100 alarm comes before a level-50 one. Where a format string is given, it pairs each
 * stored code with a label key; an ALARM_STATUS of 3 pairs with acc_ivs_alarm_status_3. Values
 * come in through the 25-argument constructor or the chainable setters, and go out through the
 * getters and toString.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The alias t is what the t.ID column and the ordering clause refer to, while the other column
 * names carry no prefix; renaming the alias means changing all three places together.
 */
@From(after = "ACC_IVS_ALARM_NOTIFY t ")
@OrderBy(after = "t.ALARM_LEVEL_VALUE DESC")
@GridConfig(operate = false, idField = "id", winHeight = 360, winWidth = 470, operates = {})
public class AccIvsAlarmNotifyGridItem extends BaseItem {

    // Fixed so that serialized instances keep matching this class; changing it makes previously
    // serialized forms fail to deserialize.
    private static final long serialVersionUID = 1019623428833887416L;

    // The only column name qualified with the alias. It is rendered as the checkbox column with
    // sortNo 0, and it is the field that idField in @GridConfig points to.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * 第三方平台报警事件ID
     */
    @Column(name = "ULL_ALARM_EVENT_ID")
    @GridColumn(show = false)
    private String ullAlarmEventID;
    /**
     * 报警源编码
     */
    @Column(name = "ALARM_IN_CODE")
    @GridColumn(label = "acc_ivs_alarm_source_code", width = "180", format = "")
    private String alarmInCode;
    /**
     * 前端设备编码
     */
    @Column(name = "DEV_DOMAIN_CODE")
    @GridColumn(label = "acc_ivs_alarm_dev_domain_code", width = "180", format = "")
    private String devDomainCode;
    /**
     * 报警源类型
     */
    @Column(name = "ALARM_IN_TYPE")
    @GridColumn(label = "ivs_camera_status", width = "100", format = "1=acc_ivs_alarm_in_type_1,2=acc_ivs_alarm_in_type_2,9=acc_ivs_alarm_in_type_9")
    private Integer alarmInType;
    /**
     * 报警源名称
     */
    @Column(name = "ALARM_IN_NAME")
    @GridColumn(label = "acc_ivs_alarm_in_name", width = "100")
    private String alarmInName;
	/*
	 * 警报确认
	 */
    @Column(name = "VERIFY_FLAG")
    @GridColumn(label = "acc_ivs_confirm_alarm", width = "100", minWidth = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean verifyFlag;
    /*
     * 警报介绍报告
     */
    @Column(name = "INTRODUCTION_REPORT")
    @GridColumn(label = "acc_ivs_introduction_report", width = "180", format = "")
    private String introductionReport;
    /*
     * 报警级别值
     */
    @Column(name = "ALARM_LEVEL_VALUE")
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_1,50=acc_ivs_alarm_level_value_50,80=acc_ivs_alarm_level_value_80,100=acc_ivs_alarm_level_value_100")
    private Integer alarmLevelValue;
    /**
     * 报警级别名称
     */
    @Column(name = "ALARM_LEVEL_NAME")
    @GridColumn(label = "acc_ivs_alarm_level_name", width = "130", format = "")
    private String alarmLevelName;
    /**
     * 报警级别颜色
     */
    @Column(name = "ALARM_LEVEL_COLOR")
    @GridColumn(show = false)
    private String alarmLevelColor;
    /**
     * 报警类型
     */
    @Column(name = "ALARM_TYPE")
    @GridColumn(label = "acc_ivs_alarm_type", width = "100", format = "")
    private String alarmType;
    /*
     * 报警类型名称
     */
    @Column(name = "ALARM_TYPE_NAME")
    @GridColumn(label = "acc_ivs_alarm_type_name", width = "100", format = "")
    private String alarmTypeName;
    /**
     * 告警类型分类
     */
    @Column(name = "ALARM_CATEGORY")
    @GridColumn(label = "acc_ivs_alarm_category", width = "100", format = "")
    private String alarmCategory;
    /**
     * 发生时间
     */
    @Column(name = "OCCUR_TIME")
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100", format = "")
    private String occurTime;
    /**
     * 报警次数
     */
    @Column(name = "OCCUR_NUMBER")
    @GridColumn(label = "acc_ivs_alarm_occur_number", width = "100", format = "")
    private Long occurNumber;
    /**
     * 处理信息
     */
    @Column(name = "ALARM_STATUS")
    @GridColumn(label = "acc_ivs_alarm_status", width = "180", format = "0=acc_ivs_alarm_status_0,1=acc_ivs_alarm_status_1,2=acc_ivs_alarm_status_2,3=acc_ivs_alarm_status_3,4=acc_ivs_alarm_status_4")
    private Long alarmStatus;
    /**
     * 是否已委派
     */
    @Column(name = "COMMISSION")
    @GridColumn(show = false)
    private boolean commission;
    /*
     * 视频预览url
     */
    @Column(name = "PREVIEW_URL")
    @GridColumn(show = false)
    private String previewUrl;
    /*
     * 是否存在视频录制
     */
    @Column(name = "EXISTS_RECORD")
    @GridColumn(show = false)
    private boolean existsRecord;
    /*
     * 视频NVR编码
     */
    @Column(name = "NVR_CODE")
    @GridColumn(label = "acc_ivs_alarm_nvr_code", width = "180")
    private String nvrCode;
    /*
     * 视频配置模板
     */
    @Column(name = "RESERVER")
    @GridColumn(show = false)
    private String reserver;
    /**
     * 报警描述
     */
    @Column(name = "ALARM_DESC")
    @GridColumn(label = "acc_ivs_alarm_desc", width = "180", format = "")
    private String alarmDesc;
    /**
     * 扩展参数
     */
    @Column(name = "EXT_PARAM")
    @GridColumn(show = false)
    private String extParam;

    // The only instance field without @Column, so no table column name is attached to it. It is
    // set only through the full constructor or setDeviceIp.
    @GridColumn(show = false)
    private String deviceIp;

    // Leaves every object field null and both primitive booleans false, and implicitly runs
    // BaseItem's no-argument constructor.
    public AccIvsAlarmNotifyGridItem() {

    }

    // Passes the flag straight to BaseItem's constructor and sets no field of this class.
    public AccIvsAlarmNotifyGridItem(Boolean equals) {
        super(equals);
    }

    // Always passes true to BaseItem, then stores the id; every other field keeps its default.
    public AccIvsAlarmNotifyGridItem(String id) {
        super(true);
        this.id = id;
    }

    // The parameter order differs from the field order: verifyFlag and introductionReport come
    // after extParam here, though they are declared right after alarmInName. Callers must follow
    // this parameter order, because most neighbouring arguments share a type and a swap would
    // still compile. The constructor runs BaseItem's no-argument constructor implicitly.
    public AccIvsAlarmNotifyGridItem(String id, String ullAlarmEventID, String alarmInCode, String devDomainCode, Integer alarmInType, String alarmInName, Integer alarmLevelValue, String alarmLevelName, String alarmLevelColor, String alarmType, String alarmTypeName, String alarmCategory, String occurTime, Long occurNumber, Long alarmStatus, boolean commission, String previewUrl, boolean existsRecord, String nvrCode, String reserver, String alarmDesc, String extParam, Boolean verifyFlag, String introductionReport, String deviceIp) {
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
        // commission and existsRecord are primitive, so they can never be null, unlike the Boolean
        // verifyFlag assigned further down.
        this.commission = commission;
        this.previewUrl = previewUrl;
        this.existsRecord = existsRecord;
        this.nvrCode = nvrCode;
        this.reserver = reserver;
        this.alarmDesc = alarmDesc;
        this.extParam = extParam;
        // Assigned near the end to match its late place in the parameter list.
        this.verifyFlag = verifyFlag;
        this.introductionReport = introductionReport;
        this.deviceIp = deviceIp;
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

    // Returns a Boolean, not a boolean, so it is null whenever no value was set.
    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public String getIntroductionReport() {
        return introductionReport;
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

    public String getOccurTime() {
        return occurTime;
    }

    public Long getOccurNumber() {
        return occurNumber;
    }

    // A Long, while its format string only lists the codes 0 to 4; a status outside that list has
    // no paired label key.
    public Long getAlarmStatus() {
        return alarmStatus;
    }

    // Uses the is prefix because the field is a primitive boolean; isExistsRecord follows the same
    // pattern.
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

    public String getDeviceIp() {
        return deviceIp;
    }

    // Every setter returns this, so calls can be chained, e.g. new
    // AccIvsAlarmNotifyGridItem().setId("a").setAlarmStatus(1L) yields an item with both values
    // set.
    public AccIvsAlarmNotifyGridItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setUllAlarmEventID(String ullAlarmEventID) {
        this.ullAlarmEventID = ullAlarmEventID;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmInCode(String alarmInCode) {
        this.alarmInCode = alarmInCode;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setDevDomainCode(String devDomainCode) {
        this.devDomainCode = devDomainCode;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmInType(Integer alarmInType) {
        this.alarmInType = alarmInType;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmInName(String alarmInName) {
        this.alarmInName = alarmInName;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmLevelValue(Integer alarmLevelValue) {
        this.alarmLevelValue = alarmLevelValue;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmLevelColor(String alarmLevelColor) {
        this.alarmLevelColor = alarmLevelColor;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmType(String alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setOccurTime(String occurTime) {
        this.occurTime = occurTime;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setOccurNumber(Long occurNumber) {
        this.occurNumber = occurNumber;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmStatus(Long alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    // Takes a primitive, so commission cannot be reset to an unknown state; only true or false can
    // be stored.
    public AccIvsAlarmNotifyGridItem setCommission(boolean commission) {
        this.commission = commission;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setExistsRecord(boolean existsRecord) {
        this.existsRecord = existsRecord;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setReserver(String reserver) {
        this.reserver = reserver;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
        return this;
    }

    public AccIvsAlarmNotifyGridItem setExtParam(String extParam) {
        this.extParam = extParam;
        return this;
    }

    // Besides the full constructor, this is the only way to fill deviceIp.
    public AccIvsAlarmNotifyGridItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    // Builds the text by hand rather than by reflection, so a newly added field shows up only if
    // it is appended here as well.
    @Override
    public String toString() {
        // Lists all 25 fields in declaration order. A null value appears as the text null, because
        // string concatenation converts null that way.
        return "AccIvsAlarmNotifyGridItem(id=" + getId() + ", ullAlarmEventID=" + getUllAlarmEventID() + ", alarmInCode=" + getAlarmInCode() + ", devDomainCode=" + getDevDomainCode() + ", alarmInType=" + getAlarmInType() + ", alarmInName=" + getAlarmInName() + ", verifyFlag=" + getVerifyFlag() + ", introductionReport=" + getIntroductionReport() + ", alarmLevelValue=" + getAlarmLevelValue() + ", alarmLevelName=" + getAlarmLevelName() + ", alarmLevelColor=" + getAlarmLevelColor() + ", alarmType=" + getAlarmType() + ", alarmTypeName=" + getAlarmTypeName() + ", alarmCategory=" + getAlarmCategory() + ", occurTime=" + getOccurTime() + ", occurNumber=" + getOccurNumber() + ", alarmStatus=" + getAlarmStatus() + ", commission=" + isCommission() + ", previewUrl=" + getPreviewUrl() + ", existsRecord=" + isExistsRecord() + ", nvrCode=" + getNvrCode() + ", reserver=" + getReserver() + ", alarmDesc=" + getAlarmDesc() + ", extParam=" + getExtParam() + ", deviceIp=" + getDeviceIp() + ")";
    }
}
