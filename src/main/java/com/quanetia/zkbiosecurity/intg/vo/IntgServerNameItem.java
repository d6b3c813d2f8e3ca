/*
 * Maps one row of INTG_SERVERNAME for a grid that lists server names oldest first, with edit and
 * delete actions. Unlike the other items, its setters return void, so values are set one call at a
 * time. Extra constructors build an item from code and name, or from every field at once.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "INTG_SERVERNAME t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 460, 
			operates = { @GridOperate(permission = "intg:serverName:edit", label = "common_op_edit", type = "edit", url = "intgServerName.do?edit"),
						 @GridOperate(permission = "intg:serverName:del", label = "common_op_del", type = "del", url = "intgServerName.do?del&names=(name)") })
public class IntgServerNameItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(width = "40", checkbox = true)
	private String id;
	
	// code and changeOperator have labels but show = false, so they are declared in the grid and
	// hidden.
	@Column(name = "t.CODE")
	@GridColumn(label = "intg_serverName_code", show = false)
	private String code;
	
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", editPermission = "intg:serverName:edit", editUrl = "intgServerName.do?edit", label = "intg_leftMenu_serverName", width = "200")
	private String name;
	
	@Column(name = "t.CHANGE_OPERATOR")
	@GridColumn(label = "intg_serverName_changeOperator", show = false)
	private String changeOperator;
	
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "common_createdTime", width = "150")
	private Date createTime;
	
	@Column(name = "t.CHANGE_TIME")
	@GridColumn(label = "intg_serverName_updateTime", width = "150")
	private Date changeTime;

	public IntgServerNameItem() {
	}

	public IntgServerNameItem(Boolean equals) {
		super(equals);
	}

	public IntgServerNameItem(String id) {
		super(true);
		this.id = id;
	}

	// Uses the no-argument BaseItem constructor and leaves id, both times and the operator null.
	public IntgServerNameItem(String code, String name) {
		this.code = code;
		this.name = name;
	}

	// The parameter order is id, code, name, operator, changeTime, createTime, which differs from
	// the field order, where createTime comes before changeTime. Because both are Date, swapping
	// these two arguments still compiles. The chargeOperator argument is stored in changeOperator.
	public IntgServerNameItem(String id, String code, String name, String chargeOperator, Date changeTime,
			Date createTime) {
		super();
		this.id = id;
		this.code = code;
		this.name = name;
		this.changeOperator = chargeOperator;
		this.changeTime = changeTime;
		this.createTime = createTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getChangeOperator() {
		return changeOperator;
	}

	public void setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
