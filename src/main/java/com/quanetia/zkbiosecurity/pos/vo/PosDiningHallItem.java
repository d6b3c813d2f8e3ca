/*
 * Maps one row of POS_DININGHALL to a grid item and lists halls by CODE in ascending order. Edit
 * and delete actions are guarded by the pos:diningHall:edit and pos:diningHall:del permissions.
 * Fields take their values from the columns named in @Column, and the setters return the instance
 * for chaining.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The edit URL and the delete URL embed (id) and (name), which correspond to this class's field
 * names id and name; a rename of either field has to keep those tokens in step.
 */
@From(after = "POS_DININGHALL t ")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 235, winWidth = 377, operates = {
		@GridOperate(type = "edit", permission = "pos:diningHall:edit", url = "posDiningHall.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "pos:diningHall:del", url = "posDiningHall.do?del&names=(name)", label = "common_op_del")})		
public class PosDiningHallItem extends BaseItem  {
	private static final long serialVersionUID = 1L;

	// The id column is the row checkbox, with sort set to na.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	// Code cells are edit links. They are guarded by the same permission as the edit operation,
	// and their URL passes the row's id.
	@Column(name = "t.CODE")
	@GridColumn(columnType = "edit", label = "pos_diningHall_code", width = "120", editPermission="pos:diningHall:edit", editUrl="posDiningHall.do?edit&id=(id)")
	private String code;
	@Column(name = "t.NAME")
	@GridColumn(label = "pos_diningHall_name", width = "160")
	private String name;
	@Column(name = "t.REMARK")
	@GridColumn(label = "pos_remark", width = "140")
	private String remark;
	// status and initFlag are selected from the table but hidden in the grid.
	@Column(name = "t.STATUS")
	@GridColumn(label = "pos_diningHall_status", show = false)
	private Short status;
	// INIT_FLAG is written without the t. alias. It resolves only because POS_DININGHALL is the
	// sole table in the FROM clause.
	@Column(name = "INIT_FLAG")
	@GridColumn(show = false)
	private Boolean initFlag;
	public PosDiningHallItem() {
		super();
	}
	
	public PosDiningHallItem(Boolean equals) {
		super(equals);
	}

	public PosDiningHallItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets the visible fields and status but leaves initFlag null.
	public PosDiningHallItem(String id, String code, String name, String remark, Short status) {
		super();
		this.id = id;
		this.code = code;
		this.name = name;
		this.remark = remark;
		this.status = status;
	}

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus() {
		return status;
	}
	
	public Boolean getInitFlag() {
		return initFlag;
	}

	public PosDiningHallItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosDiningHallItem setCode(String code) {
		this.code = code;
		return this;
	}

	public PosDiningHallItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosDiningHallItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosDiningHallItem setStatus(Short status) {
		this.status = status;
		return this;
	}
	
	public PosDiningHallItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}
	
	@Override
	public String toString() {
		return "PosDiningHallItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName()
				+ ", remark=" + this.getRemark() + ", status=" + this.getStatus() + ", initFlag=" + this.getInitFlag()
				+ ")";
	}
}
