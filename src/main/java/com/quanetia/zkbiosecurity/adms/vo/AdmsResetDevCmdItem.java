/*
 * Value object for listing rows of ADMS_DEVCMD (alias t) that have no return value yet, ordered by
 * CMD_ID ascending. The class-level annotations give the table, an extra filter and the sort
 * order. The field annotations map each property to a t column, describe how it is shown in a
 * grid, or mark it as a date bound on a query condition. Constructors fill the row fields, and the
 * chained setters fill filters and other properties.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The where fragment starts with AND, so it is written to be joined onto other conditions. It
 * keeps only commands whose RETURN_VALUE is NULL.
 */
@From(after = "ADMS_DEVCMD t ")
@Where(after = " AND (t.RETURN_VALUE IS NULL)")
@OrderBy(after = "t.CMD_ID ASC")
@GridConfig(operate = false, idField = "id")
public class AdmsResetDevCmdItem extends BaseItem {

	/**
	 * id is the grid's idField from GridConfig but is hidden, so the visible ID label belongs to
	 * cmdId below.
	 */
	@Column(name = "t.ID")
    @GridColumn(label = "ID", checkbox = false, width = "40", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.CMD_ID")
    @GridColumn(label = "ID", width = "100")
	private Long cmdId;
	
	@Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120")
    private String sn;
	
	@Column(name = "t.CONTENT")
    @GridColumn(label = "adms_devCmd_content", width = "400", columnType = "txt")
    private String content;
	
	/**
	 * Shown through the custom converter convertToIcon rather than as raw text.
	 */
	@Column(name = "t.IS_IMME")
    @GridColumn(label = "adms_devCmd_imme", width = "70", columnType = "custom", convert = "convertToIcon")
    private Boolean isImme;
	
	@Column(name = "t.COMMIT_TIME")
    @GridColumn(label = "adms_devCmd_submitTime", width = "145")
    private Date commitTime;
    
	@Column(name = "t.RETURN_TIME")
    @GridColumn(label = "adms_devCmd_returnTime", width = "145")
    private Date returnTime;
	
	@Column(name = "t.RETURN_VALUE")
    @GridColumn(label = "adms_devCmd_returnedValue", width = "80")
    private Integer returnValue;
	
	@Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", columnType = "txt")
    private String remark;
	
	@Column(name = "t.APP_NAME")
    @GridColumn(label = "adms_devCmd_appName", show = false)
    private String appName;
	
	@Column(name = "t.COMM_TYPE")
    @GridColumn(label = "adms_devCmd_commType", show = false)
    private Short commType;
	
	/**
	 * These four fields are not columns; they are range bounds on COMMIT_TIME and RETURN_TIME.
	 * Both ends are inclusive because of >= and <=.
	 */
	@Condition(value = "t.COMMIT_TIME", equalTag = ">=")
    private Date submitStartTime;

    @Condition(value = "t.COMMIT_TIME", equalTag = "<=")
    private Date submitEndTime;

    /**
     * Return-time bounds use the same inclusive pattern as the submit-time bounds.
     */
    @Condition(value = "t.RETURN_TIME", equalTag = ">=")
    private Date returnStartTime;

    @Condition(value = "t.RETURN_TIME", equalTag = "<=")
    private Date returnEndTime;
	
	public AdmsResetDevCmdItem() {
        super();
    }
    
    public AdmsResetDevCmdItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only the key and passes true to BaseItem, like the Boolean constructor does, so the two
     * paths agree on that flag.
     */
    public AdmsResetDevCmdItem(String id) {
        super(true);
        this.id = id;
    }
    
    /**
     * Calls the no-arg BaseItem constructor implicitly, unlike the id-only constructor. Timestamp
     * extends Date, so the two time arguments are stored directly. cmdId, remark and all four
     * bounds are left null.
     */
    public AdmsResetDevCmdItem(String id, String appName, String sn, Boolean isImme, Short commType, String content, Timestamp commitTime, Timestamp returnTime, Integer returnValue) {
        this.id = id;
        this.appName = appName;
        this.sn = sn;
        this.isImme = isImme;
        this.commType = commType;
        this.content = content;
        this.commitTime = commitTime;
        this.returnTime = returnTime;
        this.returnValue = returnValue;
    }

	/**
	 * Plain getters; getIsImme keeps the field name with its Is prefix.
	 */
	public String getId() {
		return id;
	}

	public Long getCmdId() {
		return cmdId;
	}

	public String getSn() {
		return sn;
	}

	public String getContent() {
		return content;
	}

	public Boolean getIsImme() {
		return isImme;
	}

	public Date getCommitTime() {
		return commitTime;
	}

	public Date getReturnTime() {
		return returnTime;
	}

	public Integer getReturnValue() {
		return returnValue;
	}

	public String getRemark() {
		return remark;
	}

	public String getAppName() {
		return appName;
	}
	
	public Short getCommType() {
		return commType;
	}

	/**
	 * Getters for the condition bounds; a null here means no value has been set for that bound.
	 */
	public Date getSubmitStartTime() {
		return submitStartTime;
	}

	public Date getSubmitEndTime() {
		return submitEndTime;
	}

	public Date getReturnStartTime() {
		return returnStartTime;
	}

	public Date getReturnEndTime() {
		return returnEndTime;
	}
	
	/**
	 * Each setter assigns the field and returns this so calls chain, for example new
	 * AdmsResetDevCmdItem().setSn(sn).setSubmitStartTime(from).
	 */
	public AdmsResetDevCmdItem setId(String id) {
		this.id = id;
		return this;
	}

	public AdmsResetDevCmdItem setCmdId(Long cmdId) {
		this.cmdId = cmdId;
		return this;
	}

	public AdmsResetDevCmdItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public AdmsResetDevCmdItem setContent(String content) {
		this.content = content;
		return this;
	}

	public AdmsResetDevCmdItem setIsImme(Boolean isImme) {
		this.isImme = isImme;
		return this;
	}

	public AdmsResetDevCmdItem setCommitTime(Date commitTime) {
		this.commitTime = commitTime;
		return this;
	}

	public AdmsResetDevCmdItem setReturnTime(Date returnTime) {
		this.returnTime = returnTime;
		return this;
	}

	public AdmsResetDevCmdItem setReturnValue(Integer returnValue) {
		this.returnValue = returnValue;
		return this;
	}

	public AdmsResetDevCmdItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AdmsResetDevCmdItem setAppName(String appName) {
		this.appName = appName;
		return this;
	}
	
	public AdmsResetDevCmdItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	public AdmsResetDevCmdItem setSubmitStartTime(Date submitStartTime) {
		this.submitStartTime = submitStartTime;
		return this;
	}

	public AdmsResetDevCmdItem setSubmitEndTime(Date submitEndTime) {
		this.submitEndTime = submitEndTime;
		return this;
	}

	/**
	 * Pair with setReturnEndTime to give both ends of a return-time range.
	 */
	public AdmsResetDevCmdItem setReturnStartTime(Date returnStartTime) {
		this.returnStartTime = returnStartTime;
		return this;
	}

	public AdmsResetDevCmdItem setReturnEndTime(Date returnEndTime) {
		this.returnEndTime = returnEndTime;
		return this;
	}
}
