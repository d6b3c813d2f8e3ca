/*
 * Carries one alarm notification row between the VID_IVS_ALARM_NOTIFY table and a grid view, with
 * the server name pulled in through a left join on ISP_INTEGRATION_SERVER. The class annotations
 * hold the query text. Columns prefixed t come from the notification table and the one prefixed s
 * from the joined server, and rows are ordered by t.OCCUR_TIME descending. Four fields are
 * labelled grid columns (server name, alarm source name, occur time and level value), and every
 * other mapped field is hidden. The startTime and endTime pair is not a column but a pair of
 * filter bounds on t.OCCUR_TIME. Setters return the same instance, so a query item or a row can be
 * built in one chain.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * vo - 针对数据库表VID_IVS_ALARM_NOTIFY的实体
 * 
 */
@From(after="VID_IVS_ALARM_NOTIFY t left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after="t.OCCUR_TIME DESC")
@GridConfig(operate=false, idField="id", winHeight=360, winWidth=470, operates={})
public class VidIvsAlarmNotifyItem extends BaseItem{

	// If instances go through Java serialization, this value must match on both sides; changing it
	// makes objects written under the old value fail to deserialize.
	private static final long serialVersionUID = 1019623428833887416L;

	
	/**
	 * 唯一标识
	 */
	@Column(name="t.ID") 
	@GridColumn(show=false)
	private String id;
	
	/**
	 * 联动服务器名称
	 */
	@Column(name="s.SERVER_NAME") 
	@GridColumn(label="ispIntegration_server_name", width="100")
	private String ispIntegrationServerName;
	
	/**
	 * 联动服务器ID
	 */
	@Column(name="t.isp_integration_server_id") 
	@GridColumn(show=false)
	private String ispIntegrationServerId;

	/**
	 * 报警事件ID
	 */
	@Column(name="t.ULL_ALARM_EVENT_ID") 
	@GridColumn(show=false)
	private String ullAlarmEventID;

	
	/**
	 * 报警源唯一标识
	 */
	@Column(name="t.ALARM_IN_CODE") 
	@GridColumn(show=false)
	private String alarmInCode;
	/**
	 * 设备域编码
	 */
	@Column(name="t.DEV_DOMAIN_CODE") 
	@GridColumn(show=false)
	private String devDomainCode;
	/**
	 * 报警源类型
	 */
	@Column(name="t.ALARM_IN_TYPE") 
	@GridColumn(show=false)
    private Integer alarmInType;
	/**
	 * 报警源名称
	 */
	@Column(name="t.ALARM_IN_NAME") 
	@GridColumn(label="acc_ivs_alarm_in_name", width="100")
	private String alarmInName;

	/**
	 * 事件发生时间
	 */
	@Column(name="t.OCCUR_TIME") 
	@GridColumn(label="acc_ivs_alarm_occur_time", format="", width="100")
	private String occurTime; 
	
	/**
	 * 报警级别值
	 */
	@Column(name="t.ALARM_LEVEL_VALUE") 
	@GridColumn(label="acc_ivs_alarm_level_value", format="", width="100")
	private Integer alarmLevelValue;
	/**
	 * 报警级别名称
	 */
	@Column(name="t.ALARM_LEVEL_NAME") 
	@GridColumn(show=false)
	private String alarmLevelName;

	/**
	 * 级别颜色
	 */
	@Column(name="t.ALARM_LEVEL_COLOR") 
	@GridColumn(show=false)
	private String alarmLevelColor;

	/**
	 * 报警类型
	 */
	@Column(name="t.ALARM_TYPE") 
	@GridColumn(show=false)
	private String alarmType;
	/**
	 * 报警类型名称
	 */
	@Column(name="t.ALARM_TYPE_NAME") 
	@GridColumn(show=false)
	private String alarmTypeName;
	/**
	 * 报警类型分类
	 */
	@Column(name="t.ALARM_CATEGORY") 
	@GridColumn(show=false)
	private String alarmCategory;

	/**
	 * 报警事件编号
	 */
	@Column(name="t.OCCUR_NUMBER") 
	@GridColumn(show=false)
    private Long occurNumber;

	/**
	 * 报警状态
	 */
	@Column(name="t.ALARM_STATUS") 
	@GridColumn(show=false)
      private Long alarmStatus;

	/**
	 * 布防
	 */
	@Column(name="t.COMMISSION") 
	@GridColumn(show=false)
	private boolean commission;
	
	/**
	 * 预览地址
	 */
	@Column(name="t.PREVIEW_URL") 
	@GridColumn(show=false)
	private String previewUrl;
	/**
	 * 是否含录像文件
	 */
	 @Column(name="t.EXISTS_RECORD") 
	 @GridColumn(show=false)
     private boolean existsRecord;
	 /**
	  * NVR唯一识别码
	  */
	 @Column(name="t.NVR_CODE") 
	 @GridColumn(show=false)
     private String nvrCode;
	 // Maps t.RESERVER and is hidden in the grid; it is passed through unchanged by the long
	 // constructor, its getter and setter, and toString.
	 @Column(name="t.RESERVER") 
	 @GridColumn(show=false)
     private String reserver;
	 /**
	  * 事件描述信息
	  */
	 @Column(name="t.ALARM_DESC") 
	 @GridColumn(show=false)
     private String alarmDesc;
	 /**
	  * 附加参数
	  */
	 @Column(name="t.EXT_PARAM") 
	 @GridColumn(show=false)
     private String extParam;
	 /**
	  * 确认标记信息
	  */
	 @Column(name="t.VERIFY_FLAG") 
	 @GridColumn(show=false)
     private Boolean verifyFlag;
	 /**
	  * 处理结果描述
	  */
	 @Column(name="t.INTRODUCTION_REPORT") 
	 @GridColumn(show=false)
     private String introductionReport;

	/**
	* 相机IP
	*/
	@GridColumn(show=false)
	private String deviceIp;

	// Kept apart from previewUrl: this field maps to t.LOCAL_PREVIEW_URL while previewUrl maps to
	// t.PREVIEW_URL, so one row can carry two different preview addresses.
	@Column(name="t.LOCAL_PREVIEW_URL")
	@GridColumn(show=false)
	private String localPreviewUrl;

	// Like deviceIp above, it has a grid annotation but no @Column, so it names no table column;
	// in this class it is set only by the long constructor or setEventType.
	@GridColumn(show=false)
	private String eventType;

	// Integer rather than int, so an absent image count stays null instead of reading as zero.
	@GridColumn(show=false)
	@Column(name="t.IMAGE_NUM")
	private Integer imageNum;


	// A filter bound, not a column: with equalTag >= it limits t.OCCUR_TIME from below, inclusive.
	// It is a Date, while occurTime itself is held as a String.
	@Condition(value="t.OCCUR_TIME",equalTag=">=")
	private Date startTime;

	// Inclusive upper bound (<=) on t.OCCUR_TIME. With startTime at the start of one day and
	// endTime at the end of the next, both ends of that two-day span are included.
	@Condition(value="t.OCCUR_TIME",equalTag="<=")
	private Date endTime;

	// BaseItem's no-argument constructor runs. Every field starts at null, except commission and
	// existsRecord, which start at false.
	public VidIvsAlarmNotifyItem(){
	}

	// Hands the equals flag straight to BaseItem; nothing in this class reads it.
	public VidIvsAlarmNotifyItem(Boolean equals){
		super(equals);
	}

	// Builds an item keyed only by id, passing true to BaseItem first, just as the Boolean
	// constructor would with true; every other field stays at its default.
	public VidIvsAlarmNotifyItem(String id){
		super(true);
		this.id=id;
	}

	// Fills 28 fields in one call but leaves ispIntegrationServerName, ispIntegrationServerId,
	// startTime and endTime null. No super call is written, so BaseItem's no-argument constructor
	// runs. Parameter order differs from field order: occurTime comes after alarmCategory, not
	// after alarmInName. Many neighbouring parameters are Strings, so swapping two of them still
	// compiles and stores values in the wrong fields.
	public VidIvsAlarmNotifyItem(String id, String ullAlarmEventID, String alarmInCode, String devDomainCode, Integer alarmInType, String alarmInName, Integer alarmLevelValue, String alarmLevelName, String alarmLevelColor, String alarmType, String alarmTypeName, String alarmCategory, String occurTime, Long occurNumber, Long alarmStatus, boolean commission, String previewUrl, boolean existsRecord, String nvrCode, String reserver, String alarmDesc, String extParam, Boolean verifyFlag, String introductionReport, String deviceIp, String localPreviewUrl, String eventType, Integer imageNum) {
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
		// commission and existsRecord are primitive boolean, so callers cannot pass null for them;
		// verifyFlag below is a Boolean and can be null.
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
		this.eventType = eventType;
		this.imageNum = imageNum;
	}

	// The getters return their fields as stored, with no copy or conversion, so the boxed Integer,
	// Long and Boolean ones may return null.
	public String getId() {
		return id;
	}

	public String getIspIntegrationServerName() {
		return ispIntegrationServerName;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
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

	// Returns occurTime as the String it was stored as; nothing here parses it, unlike the
	// Date-typed startTime and endTime bounds.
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

	// Named isCommission because the field is a primitive boolean; it returns false when no value
	// was ever set.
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

	// Named getVerifyFlag rather than isVerifyFlag because the field is a boxed Boolean. It has
	// three states: true, false, and null when never set.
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

	public String getEventType() {
		return eventType;
	}

	public Integer getImageNum() {
		return imageNum;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	// Each setter assigns its field and returns this. For example, new
	// VidIvsAlarmNotifyItem().setStartTime(a).setEndTime(b) yields one item holding both bounds.
	public VidIvsAlarmNotifyItem setId(String id) {
		this.id = id;
		return this;
	}

	public VidIvsAlarmNotifyItem setIspIntegrationServerName(String ispIntegrationServerName) {
		this.ispIntegrationServerName = ispIntegrationServerName;
		return this;
	}

	// Setting the server id does not fill ispIntegrationServerName. The name maps to the joined
	// s.SERVER_NAME column, and no setter here updates one field from the other.
	public VidIvsAlarmNotifyItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public VidIvsAlarmNotifyItem setUllAlarmEventID(String ullAlarmEventID) {
		this.ullAlarmEventID = ullAlarmEventID;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmInCode(String alarmInCode) {
		this.alarmInCode = alarmInCode;
		return this;
	}

	public VidIvsAlarmNotifyItem setDevDomainCode(String devDomainCode) {
		this.devDomainCode = devDomainCode;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmInType(Integer alarmInType) {
		this.alarmInType = alarmInType;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmInName(String alarmInName) {
		this.alarmInName = alarmInName;
		return this;
	}

	// Takes any String with no format check; it is stored as is.
	public VidIvsAlarmNotifyItem setOccurTime(String occurTime) {
		this.occurTime = occurTime;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmLevelValue(Integer alarmLevelValue) {
		this.alarmLevelValue = alarmLevelValue;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmLevelName(String alarmLevelName) {
		this.alarmLevelName = alarmLevelName;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmLevelColor(String alarmLevelColor) {
		this.alarmLevelColor = alarmLevelColor;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmType(String alarmType) {
		this.alarmType = alarmType;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmTypeName(String alarmTypeName) {
		this.alarmTypeName = alarmTypeName;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmCategory(String alarmCategory) {
		this.alarmCategory = alarmCategory;
		return this;
	}

	public VidIvsAlarmNotifyItem setOccurNumber(Long occurNumber) {
		this.occurNumber = occurNumber;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmStatus(Long alarmStatus) {
		this.alarmStatus = alarmStatus;
		return this;
	}

	public VidIvsAlarmNotifyItem setCommission(boolean commission) {
		this.commission = commission;
		return this;
	}

	public VidIvsAlarmNotifyItem setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
		return this;
	}

	public VidIvsAlarmNotifyItem setExistsRecord(boolean existsRecord) {
		this.existsRecord = existsRecord;
		return this;
	}

	public VidIvsAlarmNotifyItem setNvrCode(String nvrCode) {
		this.nvrCode = nvrCode;
		return this;
	}

	public VidIvsAlarmNotifyItem setReserver(String reserver) {
		this.reserver = reserver;
		return this;
	}

	public VidIvsAlarmNotifyItem setAlarmDesc(String alarmDesc) {
		this.alarmDesc = alarmDesc;
		return this;
	}

	public VidIvsAlarmNotifyItem setExtParam(String extParam) {
		this.extParam = extParam;
		return this;
	}

	public VidIvsAlarmNotifyItem setVerifyFlag(Boolean verifyFlag) {
		this.verifyFlag = verifyFlag;
		return this;
	}

	public VidIvsAlarmNotifyItem setIntroductionReport(String introductionReport) {
		this.introductionReport = introductionReport;
		return this;
	}

	public VidIvsAlarmNotifyItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}

	public VidIvsAlarmNotifyItem setLocalPreviewUrl(String localPreviewUrl) {
		this.localPreviewUrl = localPreviewUrl;
		return this;
	}

	public VidIvsAlarmNotifyItem setEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	public VidIvsAlarmNotifyItem setImageNum(Integer imageNum) {
		this.imageNum = imageNum;
		return this;
	}

	// Stores the lower bound used with >= on t.OCCUR_TIME; no ordering against endTime is enforced
	// here.
	public VidIvsAlarmNotifyItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public VidIvsAlarmNotifyItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, including the startTime and endTime bounds. Null
		// fields print as the text null through string concatenation, and the two Dates print
		// through Date.toString.
		return "VidIvsAlarmNotifyItem(id=" + this.getId() + ", ispIntegrationServerName=" +
				this.getIspIntegrationServerName() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() +
				", ullAlarmEventID=" + this.getUllAlarmEventID() + ", alarmInCode=" +
				this.getAlarmInCode() + ", devDomainCode=" + this.getDevDomainCode() +
				", alarmInType=" + this.getAlarmInType() + ", alarmInName=" +
				this.getAlarmInName() + ", occurTime=" + this.getOccurTime() +
				", alarmLevelValue=" + this.getAlarmLevelValue() + ", alarmLevelName=" + this.getAlarmLevelName() +
				", alarmLevelColor=" + this.getAlarmLevelColor() + ", alarmType=" + this.getAlarmType() +
				", alarmTypeName=" + this.getAlarmTypeName() + ", alarmCategory=" + this.getAlarmCategory() +
				", occurNumber=" + this.getOccurNumber() +", alarmStatus=" + this.getAlarmStatus() + ", " +
				"commission=" + this.isCommission() + ", previewUrl=" + this.getPreviewUrl() +
				", existsRecord=" + this.isExistsRecord() + ", nvrCode=" + this.getNvrCode() +
				", reserver=" + this.getReserver() + ", alarmDesc=" + this.getAlarmDesc() +
				", extParam=" + this.getExtParam() + ", verifyFlag=" + this.getVerifyFlag() +
				", introductionReport=" + this.getIntroductionReport() + ", deviceIp=" + this.getDeviceIp() +
				", localPreviewUrl=" + this.getLocalPreviewUrl() + ", eventType=" + this.getEventType() +
				", imageNum=" + this.getImageNum() + ", startTime=" + this.getStartTime() + ", endTime=" + this
				.getEndTime() + ")";
	}
}
