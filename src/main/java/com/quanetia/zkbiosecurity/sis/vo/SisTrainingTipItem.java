/*
 * Maps one row of SIS_TRAININGTIP (alias t) to fields, newest update first, with edit and delete
 * row actions that declare their own permission keys. Only the id has a @GridColumn, so the
 * remaining fields are carried as row data rather than shown as grid columns. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

@From(after = "SIS_TRAININGTIP t")
@OrderBy(after="t.UPDATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=600,winWidth=450,minWidth="140",operates={
		@GridOperate(type="edit",permission="sisTipPic:trainingTip:edit",url="/sisTrainingTip.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="sisTipPic:trainingTip:del",url="/sisTrainingTip.do?del&name=(name)",label="common_op_del")
})
public class SisTrainingTipItem extends BaseItem{
	// This is the single grid column, a checkbox keyed by id, which idField in @GridConfig names.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0,sort="na")
	private String id;
	@Column(name="t.NAME")
	private String name;
	@Column(name="t.JPG_PATH")
	private String jpgPath;
	@Column(name="t.ZKX_PATH")
	private String zkxPath;
	@Column(name="t.UNIQUE_KEY")
	private String uniqueKey;
	@Column(name="t.TYPE")
	private String type;
	// Paired with "not in" on t.type, values set here exclude rows of those types; the type field
	// above reads the same column.
	@Condition(value="t.type", equalTag="not in")
	private String notInType;
	// This field has no @Column, so nothing from the table fills it; it holds only what a caller
	// sets.
	private String jpgPathBase64;
	// The field is named time but reads CREATE_TIME, while SET_TIME goes to setTime. Both use
	// java.sql.Timestamp, unlike the Date fields of the strategy item.
	@Column(name="t.CREATE_TIME")
	private Timestamp time;
	@Column(name="t.SET_TIME")
	private Timestamp setTime;
	@Column(name="t.KEY")
	private String key;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getJpgPath() {
		return jpgPath;
	}
	public String getZkxPath() {
		return zkxPath;
	}
	public String getUniqueKey() {
		return uniqueKey;
	}
	public String getType() {
		return type;
	}
	public String getNotInType() {
		return notInType;
	}
	public String getJpgPathBase64() {
		return jpgPathBase64;
	}
	public Timestamp getTime() {
		return time;
	}
	public Timestamp getSetTime() {
		return setTime;
	}
	public String getKey() {return key;}
	public SisTrainingTipItem setId(String id) {
		this.id = id;
		return this;
	}
	public SisTrainingTipItem setName(String name) {
		this.name = name;
		return this;
	}
	public SisTrainingTipItem setJpgPath(String jpgPath) {
		this.jpgPath = jpgPath;
		return this;
	}
	public SisTrainingTipItem setZkxPath(String zkxPath) {
		this.zkxPath = zkxPath;
		return this;
	}
	public SisTrainingTipItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}
	public SisTrainingTipItem setType(String type) {
		this.type = type;
		return this;
	}
	public SisTrainingTipItem setNotInType(String notInType) {
		this.notInType = notInType;
		return this;
	}
	public SisTrainingTipItem setJpgPathBase64(String jpgPathBase64) {
		this.jpgPathBase64 = jpgPathBase64;
		return this;
	}
	public SisTrainingTipItem setTime(Timestamp time) {
		this.time = time;
		return this;
	}
	public SisTrainingTipItem setSetTime(Timestamp setTime) {
		this.setTime = setTime;
		return this;
	}
	public SisTrainingTipItem setKey(String key) {
		this.key = key;
		return this;
	}
}
