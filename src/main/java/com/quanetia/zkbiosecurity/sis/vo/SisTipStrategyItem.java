/*
 * Describes one strategy row read from SIS_TIPSTRATEGY (alias t) for a grid with edit and delete
 * actions on each row. Each @Column names the source column, and @GridColumn settings shape the
 * grid. The @GridOperate entries pair each action with a permission string and a request url.
 * Setters return this, so values can be set in a chain.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * UPDATE_TIME DESC lists the most recently updated strategy first. The edit and delete actions
 * each declare their own permission key and label.
 */
@From(after = "SIS_TIPSTRATEGY t")
@OrderBy(after="t.UPDATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=600,winWidth=450,minWidth="140",operates={
		@GridOperate(type="edit",permission="sisTipPic:tipStrategy:edit",url="/sisTipStrategy.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="sisTipPic:tipStrategy:del",url="/sisTipStrategy.do?del&name=(name)",label="common_op_del")
})
public class SisTipStrategyItem extends BaseItem {
	// The id column sets checkbox=true, unlike the hidden id of the tip-picture item, and idField
	// in @GridConfig names it.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0,sort="na")
	private String id;
	@Column(name="t.NAME")
	@GridColumn(label="sis_tipStg_name",width="100")
	private String name;
	// Integer wrappers here and below let a missing database value stay null rather than become
	// zero. Priority is read but its grid column is hidden.
	@Column(name="t.PRIORITY")
	@GridColumn(width="100",show=false)
	private Integer priority;
	@Column(name="t.INSERT_PERCENT")
	@GridColumn(label="sis_tipStg_insertPer",width="100")
	private Integer insertPercent;
	@Column(name="t.DYNAMIC_TIME")
	@GridColumn(label="sis_tipStg_dyncTime",width="100")
	private Integer dynamicTime;
	@Column(name="t.STATIC_TIME")
	@GridColumn(label="sis_tipStg_staticTime",width="100")
	private Integer staticTime;
	@Column(name="t.CREATE_TIME")
	@GridColumn(label="sis_tipStg_creatTime",width="100")
	private Date createTime;
	// The start, end and role columns are read but have no @GridColumn, so they travel with the
	// row without being listed in the grid.
	@Column(name="t.START_TIME")
	private Date startTime;
	@Column(name="t.END_TIME")
	private Date endTime;
	@Column(name="t.ROLE")
	private String role;
	// WEIGHT_STRING is written without the t alias that every other column here uses.
	@Column(name="WEIGHT_STRING")
	private String weightString;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Integer getPriority() {
		return priority;
	}
	public Integer getInsertPercent() {
		return insertPercent;
	}
	public Integer getDynamicTime() {
		return dynamicTime;
	}
	public Integer getStaticTime() {
		return staticTime;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getRole() {
		return role;
	}
	public String getWeightString() {
		return weightString;
	}
	public SisTipStrategyItem setId(String id) {
		this.id = id;
		return this;
	}
	public SisTipStrategyItem setName(String name) {
		this.name = name;
		return this;
	}
	public SisTipStrategyItem setPriority(Integer priority) {
		this.priority = priority;
		return this;
	}
	public SisTipStrategyItem setInsertPercent(Integer insertPercent) {
		this.insertPercent = insertPercent;
		return this;
	}
	public SisTipStrategyItem setDynamicTime(Integer dynamicTime) {
		this.dynamicTime = dynamicTime;
		return this;
	}
	public SisTipStrategyItem setStaticTime(Integer staticTime) {
		this.staticTime = staticTime;
		return this;
	}
	public SisTipStrategyItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}
	public SisTipStrategyItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	public SisTipStrategyItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public SisTipStrategyItem setRole(String role) {
		this.role = role;
		return this;
	}
	public SisTipStrategyItem setWeightString(String weightString) {
		this.weightString = weightString;
		return this;
	}
}
