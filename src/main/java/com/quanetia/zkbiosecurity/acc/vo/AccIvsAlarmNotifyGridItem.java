/*
 * Describes one row of an alarm-notification grid. Each field is bound by @Column to a column of
 * the source named in @From under the alias t, and its @GridColumn settings set its label key,
 * width, format and visibility. Values arrive through the constructors or through setters that
 * return the same instance. Getters read them back, and toString uses those getters. The only
 * state is the instance fields, and no call order is needed beyond setting a field before reading
 * it.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VID_IVS_ALARM_NOTIFY t ")
@OrderBy(after = "t.ALARM_LEVEL_VALUE DESC")
@GridConfig(operate = false, idField = "id", winHeight = 360, winWidth = 470, operates = {
})
public class AccIvsAlarmNotifyGridItem extends BaseItem
{
	// Java serialization compares this value when reading an instance back, so changing it makes
	// earlier serialized forms of this class unreadable.
	private static final long serialVersionUID = 1019623428833887416L;

	// This is the only column qualified with the alias t. It backs the checkbox column placed
	// first (sortNo 0) and is the field that idField in @GridConfig names.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// show = false hides this column from the grid, as it does for several fields below, but the
	// field stays bound to its column and readable through its getter.
	@Column(name = "ULL_ALARM_EVENT_ID")
	@GridColumn(show = false)
	private String ullAlarmEventID;

	@Column(name = "ALARM_IN_CODE")
	@GridColumn(label = "acc_ivs_alarm_source_code", width = "180", format = "")
	private String alarmInCode;

	@Column(name = "DEV_DOMAIN_CODE")
	@GridColumn(label = "acc_ivs_alarm_dev_domain_code", width = "180", format = "")
	private String devDomainCode;

	// The format lists value=label-key pairs, so a stored 2 is paired with
	// acc_ivs_alarm_in_type_2; only the values 1, 2 and 9 are listed.
	@Column(name = "ALARM_IN_TYPE")
	@GridColumn(
			label = "ivs_camera_status",
			width = "100",
			format = "1=acc_ivs_alarm_in_type_1,2=acc_ivs_alarm_in_type_2,9=acc_ivs_alarm_in_type_9")
	private Integer alarmInType;

	@Column(name = "ALARM_IN_NAME")
	@GridColumn(label = "acc_ivs_alarm_in_name", width = "100")
	private String alarmInName;

	// Because this is a boxed Boolean it can be null as well as true or false. Instead of a format
	// map it names the convertToIcon conversion with a custom column type.
	@Column(name = "VERIFY_FLAG")
	@GridColumn(
			label = "acc_ivs_confirm_alarm",
			width = "100",
			minWidth = "100",
			convert = "convertToIcon",
			columnType = "custom")
	private Boolean verifyFlag;

	@Column(name = "INTRODUCTION_REPORT")
	@GridColumn(label = "acc_ivs_introduction_report", width = "180", format = "")
	private String introductionReport;

	// The listed levels are 1, 50, 80 and 100, and this same column drives the descending sort set
	// in @OrderBy.
	@Column(name = "ALARM_LEVEL_VALUE")
	@GridColumn(
			label = "acc_ivs_alarm_level_value",
			width = "100",
			format = "1=acc_ivs_alarm_level_value_1,50=acc_ivs_alarm_level_value_50,80=acc_ivs_alarm_level_value_80,100=acc_ivs_alarm_level_value_100")
	private Integer alarmLevelValue;

	@Column(name = "ALARM_LEVEL_NAME")
	@GridColumn(label = "acc_ivs_alarm_level_name", width = "130", format = "")
	private String alarmLevelName;

	@Column(name = "ALARM_LEVEL_COLOR")
	@GridColumn(show = false)
	private String alarmLevelColor;

	@Column(name = "ALARM_TYPE")
	@GridColumn(label = "acc_ivs_alarm_type", width = "100", format = "")
	private String alarmType;

	@Column(name = "ALARM_TYPE_NAME")
	@GridColumn(label = "acc_ivs_alarm_type_name", width = "100", format = "")
	private String alarmTypeName;

	@Column(name = "ALARM_CATEGORY")
	@GridColumn(label = "acc_ivs_alarm_category", width = "100", format = "")
	private String alarmCategory;

	@Column(name = "OCCUR_TIME")
	@GridColumn(label = "acc_ivs_alarm_occur_time", width = "100", format = "")
	private String occurTime;

	// This field is a Long, while alarmInType and alarmLevelValue are Integer. The setter and
	// constructor need a matching boxed type, so a count of 5 must be passed as 5L.
	@Column(name = "OCCUR_NUMBER")
	@GridColumn(label = "acc_ivs_alarm_occur_number", width = "100", format = "")
	private Long occurNumber;

	// Statuses 0 through 4 are each paired with a label key; for example, a status of 3 pairs with
	// acc_ivs_alarm_status_3.
	@Column(name = "ALARM_STATUS")
	@GridColumn(
			label = "acc_ivs_alarm_status",
			width = "180",
			format = "0=acc_ivs_alarm_status_0,1=acc_ivs_alarm_status_1,2=acc_ivs_alarm_status_2,3=acc_ivs_alarm_status_3,4=acc_ivs_alarm_status_4")
	private Long alarmStatus;

	// As a primitive boolean, like existsRecord below, this holds false on a new item until it is
	// set and can never be null, unlike verifyFlag.
	@Column(name = "COMMISSION")
	@GridColumn(show = false)
	private boolean commission;

	@Column(name = "PREVIEW_URL")
	@GridColumn(show = false)
	private String previewUrl;

	@Column(name = "EXISTS_RECORD")
	@GridColumn(show = false)
	private boolean existsRecord;

	@Column(name = "NVR_CODE")
	@GridColumn(label = "acc_ivs_alarm_nvr_code", width = "180")
	private String nvrCode;

	@Column(name = "RESERVER")
	@GridColumn(show = false)
	private String reserver;

	@Column(name = "ALARM_DESC")
	@GridColumn(label = "acc_ivs_alarm_desc", width = "180", format = "")
	private String alarmDesc;

	@Column(name = "EXT_PARAM")
	@GridColumn(show = false)
	private String extParam;

	// This is the one field without @Column, so it is bound to no source column. It gets a value
	// only from the full constructor or setDeviceIp and is otherwise null.
	@GridColumn(show = false)
	private String deviceIp;

	// Runs BaseItem's no-argument constructor implicitly and sets no fields.
	public AccIvsAlarmNotifyGridItem()
	{}

	// Hands the flag straight to BaseItem and leaves every field of this class unset.
	public AccIvsAlarmNotifyGridItem(Boolean isOperation)
	{
		super(isOperation);
	}

	// Passes true to BaseItem before storing id, so BaseItem receives something different here
	// than from the no-argument form.
	public AccIvsAlarmNotifyGridItem(String id)
	{
		super(true);
		this.id = id;
	}

	// Takes all 25 fields, but with no explicit super call it runs BaseItem's no-argument
	// constructor, like the empty form. The parameter order differs from the field order:
	// verifyFlag and introductionReport come near the end, after extParam, so positional callers
	// must follow this list and not the declarations.
	public AccIvsAlarmNotifyGridItem(
			String id,
			String ullAlarmEventID,
			String alarmInCode,
			String devDomainCode,
			Integer alarmInType,
			String alarmInName,
			Integer alarmLevelValue,
			String alarmLevelName,
			String alarmLevelColor,
			String alarmType,
			String alarmTypeName,
			String alarmCategory,
			String occurTime,
			Long occurNumber,
			Long alarmStatus,
			boolean commission,
			String previewUrl,
			boolean existsRecord,
			String nvrCode,
			String reserver,
			String alarmDesc,
			String extParam,
			Boolean verifyFlag,
			String introductionReport,
			String deviceIp)
	{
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
	}

	public String getId()
	{return this.id;}

	public String getUllAlarmEventID()
	{return this.ullAlarmEventID;}

	public String getAlarmInCode()
	{return this.alarmInCode;}

	public String getDevDomainCode()
	{return this.devDomainCode;}

	public Integer getAlarmInType()
	{return this.alarmInType;}

	public String getAlarmInName()
	{return this.alarmInName;}

	public Boolean getVerifyFlag()
	{return this.verifyFlag;}

	public String getIntroductionReport()
	{return this.introductionReport;}

	public Integer getAlarmLevelValue()
	{return this.alarmLevelValue;}

	public String getAlarmLevelName()
	{return this.alarmLevelName;}

	public String getAlarmLevelColor()
	{return this.alarmLevelColor;}

	public String getAlarmType()
	{return this.alarmType;}

	public String getAlarmTypeName()
	{return this.alarmTypeName;}

	public String getAlarmCategory()
	{return this.alarmCategory;}

	public String getOccurTime()
	{return this.occurTime;}

	public Long getOccurNumber()
	{return this.occurNumber;}

	public Long getAlarmStatus()
	{return this.alarmStatus;}

	// Getters for the primitive boolean fields use the is prefix, while the boxed verifyFlag uses
	// get.
	public boolean isCommission()
	{return this.commission;}

	public String getPreviewUrl()
	{return this.previewUrl;}

	public boolean isExistsRecord()
	{return this.existsRecord;}

	public String getNvrCode()
	{return this.nvrCode;}

	public String getReserver()
	{return this.reserver;}

	public String getAlarmDesc()
	{return this.alarmDesc;}

	public String getExtParam()
	{return this.extParam;}

	public String getDeviceIp()
	{return this.deviceIp;}

	// Every setter assigns its argument without any check and returns this same instance, so calls
	// chain, e.g. new AccIvsAlarmNotifyGridItem("a1").setAlarmStatus(2L).setCommission(true).
	public AccIvsAlarmNotifyGridItem setId(String id)
	{
		this.id = id;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setUllAlarmEventID(String ullAlarmEventID)
	{
		this.ullAlarmEventID = ullAlarmEventID;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmInCode(String alarmInCode)
	{
		this.alarmInCode = alarmInCode;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setDevDomainCode(String devDomainCode)
	{
		this.devDomainCode = devDomainCode;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmInType(Integer alarmInType)
	{
		this.alarmInType = alarmInType;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmInName(String alarmInName)
	{
		this.alarmInName = alarmInName;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setVerifyFlag(Boolean verifyFlag)
	{
		this.verifyFlag = verifyFlag;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setIntroductionReport(String introductionReport)
	{
		this.introductionReport = introductionReport;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmLevelValue(Integer alarmLevelValue)
	{
		this.alarmLevelValue = alarmLevelValue;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmLevelName(String alarmLevelName)
	{
		this.alarmLevelName = alarmLevelName;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmLevelColor(String alarmLevelColor)
	{
		this.alarmLevelColor = alarmLevelColor;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmType(String alarmType)
	{
		this.alarmType = alarmType;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmTypeName(String alarmTypeName)
	{
		this.alarmTypeName = alarmTypeName;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmCategory(String alarmCategory)
	{
		this.alarmCategory = alarmCategory;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setOccurTime(String occurTime)
	{
		this.occurTime = occurTime;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setOccurNumber(Long occurNumber)
	{
		this.occurNumber = occurNumber;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmStatus(Long alarmStatus)
	{
		this.alarmStatus = alarmStatus;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setCommission(boolean commission)
	{
		this.commission = commission;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setPreviewUrl(String previewUrl)
	{
		this.previewUrl = previewUrl;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setExistsRecord(boolean existsRecord)
	{
		this.existsRecord = existsRecord;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setNvrCode(String nvrCode)
	{
		this.nvrCode = nvrCode;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setReserver(String reserver)
	{
		this.reserver = reserver;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setAlarmDesc(String alarmDesc)
	{
		this.alarmDesc = alarmDesc;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setExtParam(String extParam)
	{
		this.extParam = extParam;
		return this;
	}

	public AccIvsAlarmNotifyGridItem setDeviceIp(String deviceIp)
	{
		this.deviceIp = deviceIp;
		return this;
	}

	// Reads every field through its getter rather than directly, so a subclass that overrides a
	// getter changes this output; fields that are null print as null.
	@Override
	public String toString()
	{
		// Fields appear in declaration order, with verifyFlag right after alarmInName, not in the
		// full constructor's parameter order.
		return "AccIvsAlarmNotifyGridItem(id=" + this.getId() + ", ullAlarmEventID=" + this.getUllAlarmEventID()
				+ ", alarmInCode=" + this.getAlarmInCode() + ", devDomainCode=" + this.getDevDomainCode()
				+ ", alarmInType=" + this.getAlarmInType() + ", alarmInName=" + this.getAlarmInName() + ", verifyFlag="
				+ this.getVerifyFlag() + ", introductionReport=" + this.getIntroductionReport() + ", alarmLevelValue="
				+ this.getAlarmLevelValue() + ", alarmLevelName=" + this.getAlarmLevelName() + ", alarmLevelColor="
				+ this.getAlarmLevelColor() + ", alarmType=" + this.getAlarmType() + ", alarmTypeName="
				+ this.getAlarmTypeName() + ", alarmCategory=" + this.getAlarmCategory() + ", occurTime="
				+ this.getOccurTime() + ", occurNumber=" + this.getOccurNumber() + ", alarmStatus="
				+ this.getAlarmStatus() + ", commission=" + this.isCommission() + ", previewUrl=" + this.getPreviewUrl()
				+ ", existsRecord=" + this.isExistsRecord() + ", nvrCode=" + this.getNvrCode() + ", reserver="
				+ this.getReserver() + ", alarmDesc=" + this.getAlarmDesc() + ", extParam=" + this.getExtParam()
				+ ", deviceIp=" + this.getDeviceIp() + ")";
	}
}
