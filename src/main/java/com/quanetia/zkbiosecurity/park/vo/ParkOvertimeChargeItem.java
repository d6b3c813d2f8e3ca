/*
 * Represents one overtime charge from PARK_OVERTIME_CHARGE for the overtime charge grid, newest
 * first, with an edit and a delete operation per row. The name column can also be edited in place
 * under the same edit permission and URL. Besides its three mapped fields, the item carries a list
 * of ParkOvertimeChargeExtendItem car-type lines. The query does not fill that list; callers set
 * it through setOvertimeChargeExtends.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/******************************************************************************* 
 * 功能说明：超时收费  栏位
 ******************************************************************************/
@From(after = "PARK_OVERTIME_CHARGE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField = "id", winWidth=880,winHeight=380, operates=
				{
						@GridOperate(type="edit", permission="park:overtimeCharge:edit",
								url="parkOvertimeCharge.do?edit", label="common_op_edit"),
						@GridOperate(type="del", permission="park:overtimeCharge:del",
								url="parkOvertimeCharge.do?del&names=(name)", label="common_op_del")
						
				})
public class ParkOvertimeChargeItem extends BaseItem{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 主键
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sortNo=0)
	private String id;
	/**
	 * 名称
	 */
	@Column(name="t.NAME")
	@GridColumn(label="park_overtimeCharge_name", sortNo=1, width="150", columnType="edit",
	editPermission="park:overtimeCharge:edit", editUrl="parkOvertimeCharge.do?edit")
	private String name;
	/**
	 * 状态
	 */
	@Column(name="t.STATUS")
	@GridColumn(label="common_status",columnType="custom", convert="convertToIcon")
	private Short status;
	/**
	 * 车型超时收费多行信息
	 */
	private List<ParkOvertimeChargeExtendItem> overtimeChargeExtends;
	
	public ParkOvertimeChargeItem(){
		super();
	}
	// Passes flag straight to the BaseItem constructor.
	public ParkOvertimeChargeItem(Boolean flag){
		super(flag);
	}
	// Builds an item holding only its id, passing true to the base constructor.
	public ParkOvertimeChargeItem(String id){
		super(true);
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
	public String getName() {
		return this.name;
	}
	public Short getStatus() {
		return this.status;
	}
	// Returns the list as stored, null until set. Each extend item reads its overtimeChargeId from
	// the joined PARK_OVERTIME_CHARGE row's ID, the same column this item's id comes from.
	public List<ParkOvertimeChargeExtendItem> getOvertimeChargeExtends() {
		return this.overtimeChargeExtends;
	}


	public ParkOvertimeChargeItem setId(String id) {
		this.id = id;
		return this;
	}
	public ParkOvertimeChargeItem setName(String name) {
		this.name = name;
		return this;
	}
	public ParkOvertimeChargeItem setStatus(Short status) {
		this.status = status;
		return this;
	}
	// Stores the given list reference itself, so later changes to that list show through this
	// item.
	public ParkOvertimeChargeItem setOvertimeChargeExtends(List<ParkOvertimeChargeExtendItem> overtimeChargeExtends) {
		this.overtimeChargeExtends = overtimeChargeExtends;
		return this;
	}

	@Override
	public String toString() {
		// Includes the extend list, which prints each line through
		// ParkOvertimeChargeExtendItem.toString.
		return "ParkOvertimeChargeItem(id=" + this.getId() + ", name=" + this.getName() + ", status=" + this.getStatus() + ", overtimeChargeExtends=" + this.getOvertimeChargeExtends() + ")";
	}


	


	
	

}
