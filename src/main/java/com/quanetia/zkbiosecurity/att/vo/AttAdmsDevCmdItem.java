/*
 * Holds one device command row for a grid with no row operations: command id, device serial
 * number, content, whether it is sent at once, submit and return times, return value and remarks.
 * It declares no source table or column mappings, only grid columns and four date conditions on
 * t.COMMIT_TIME and t.RETURN_TIME. Getters and chainable setters are its only behaviour.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * <b>功能描述：</b> ADMS设备命令信息实体类
 * <p>
 */

@GridConfig(operate = false, idField = "id")
public class AttAdmsDevCmdItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	/** id */
	@GridColumn(checkbox = false, width = "40", sortNo = 0, label = "ID" , show = false)
	private String id;
	/** 指令ID */
	@GridColumn(label = "ID" ,  width = "100")
	private Long cmdId;
	/** 设备序列号 */
	@GridColumn(label = "common_dev_sn",width = "140")
    private String sn;
	/** 指令内容 */
	@GridColumn(label = "adms_devCmd_content",width = "400", columnType = "txt")
    private String content;
	/**  是否立即发送 */
	@GridColumn(label = "adms_devCmd_imme", width = "130", columnType = "custom", convert = "convertToIcon")
	private Boolean isImme;
	/** 提交时间 */
	@GridColumn(label = "adms_devCmd_submitTime", width = "145")
    private Date commitTime;
	/** 返回时间 */
	@GridColumn(label = "adms_devCmd_returnTime", width = "145")
    private Date returnTime;
	/** 返回值 */
	@GridColumn(label = "adms_devCmd_returnedValue", width = "140")
	private Integer returnValue;
	/** 备注 */
	@GridColumn(label = "common_remark", columnType = "txt")
	private String remark;
	/** 应用名称 */
	@GridColumn(label = "adms_devCmd_appName", show = false)
	private String appName;
	/** 命令传输方式 */
	@GridColumn(label = "adms_devCmd_commType", show = false)
	private Short commType;
	
	/** 搜索-提交开始时间 */
	@Condition(value = "t.COMMIT_TIME", equalTag = ">=")
	private Date submitStartTime;
	/** 搜索-提交结束时间 */
	@Condition(value = "t.COMMIT_TIME", equalTag = "<=")
	private Date submitEndTime;
	/** 搜索-返回开始时间 */
	@Condition(value = "t.RETURN_TIME", equalTag = ">=")
	private Date returnStartTime;
	/** 搜索-返回结束时间 */
	@Condition(value = "t.RETURN_TIME", equalTag = "<=")
	private Date returnEndTime;
	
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

	/**
	 * Boolean, so it may be null; the grid renders it through the custom converter convertToIcon
	 * rather than as plain text.
	 */
	public Boolean getIsImme() {
		return isImme;
	}

	public Date getCommitTime() {
		return commitTime;
	}

	public Date getReturnTime() {
		return returnTime;
	}

	/**
	 * Integer wrapper, so it may be null, as may every field here.
	 */
	public Integer getReturnValue() {
		return returnValue;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * appName and commType have grid columns marked show = false, so they are hidden by default.
	 */
	public String getAppName() {
		return appName;
	}

	public Short getCommType() {
		return commType;
	}

	/**
	 * submitStartTime and submitEndTime bound COMMIT_TIME inclusively with >= and <=;
	 * returnStartTime and returnEndTime do the same for RETURN_TIME.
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
	 * Setters return this, so filters can be chained, e.g. new
	 * AttAdmsDevCmdItem().setSn(sn).setSubmitStartTime(from).
	 */
	public AttAdmsDevCmdItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttAdmsDevCmdItem setCmdId(Long cmdId) {
		this.cmdId = cmdId;
		return this;
	}

	public AttAdmsDevCmdItem setSn(String sn) {
		this.sn = sn;
		return this;
	}
	
	
	/**
	 * content and remark both use the txt column type in the grid.
	 */
	public AttAdmsDevCmdItem setContent(String content) {
		this.content = content;
		return this;
	}

	public AttAdmsDevCmdItem setIsImme(Boolean isImme) {
		this.isImme = isImme;
		return this;
	}

	public AttAdmsDevCmdItem setCommitTime(Date commitTime) {
		this.commitTime = commitTime;
		return this;
	}

	public AttAdmsDevCmdItem setReturnTime(Date returnTime) {
		this.returnTime = returnTime;
		return this;
	}

	public AttAdmsDevCmdItem setReturnValue(Integer returnValue) {
		this.returnValue = returnValue;
		return this;
	}

	public AttAdmsDevCmdItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AttAdmsDevCmdItem setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	public AttAdmsDevCmdItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	public AttAdmsDevCmdItem setSubmitStartTime(Date submitStartTime) {
		this.submitStartTime = submitStartTime;
		return this;
	}

	public AttAdmsDevCmdItem setSubmitEndTime(Date submitEndTime) {
		this.submitEndTime = submitEndTime;
		return this;
	}

	public AttAdmsDevCmdItem setReturnStartTime(Date returnStartTime) {
		this.returnStartTime = returnStartTime;
		return this;
	}

	/**
	 * Sets the inclusive upper bound for RETURN_TIME; pair it with setReturnStartTime for a closed
	 * range.
	 */
	public AttAdmsDevCmdItem setReturnEndTime(Date returnEndTime) {
		this.returnEndTime = returnEndTime;
		return this;
	}
	
}
