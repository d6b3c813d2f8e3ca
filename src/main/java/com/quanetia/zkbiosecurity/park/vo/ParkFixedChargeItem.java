/*
 * Carries one grid row per fixed-vehicle charge rule. Each row is read from PARK_FIXED_CHARGE and
 * left-joined to PARK_CAR_TYPE for the type's id and name, newest first by CREATE_TIME. A rule
 * whose car type row is missing still appears, with null car type fields. The grid offers edit and
 * delete actions, each gated by its own permission.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 *固定车辆收费信息 ParkFixedChargeItem
 */

@From(after="PARK_FIXED_CHARGE t LEFT JOIN PARK_CAR_TYPE ct ON t.CAR_TYPE_ID = ct.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420,
		operates = {
				@GridOperate(type = "edit", permission = "park:fixedCharge:edit", url = "parkFixedCharge.do?edit", label="common_op_edit"),
				@GridOperate(type = "del", permission = "park:fixedCharge:del", url = "parkFixedCharge.do?del&names=(name)", label="common_op_del")
		})
public class ParkFixedChargeItem  extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox = true,width="40",sortNo = 0)
	private String id;
	
	// Doubles as an edit link. The delete action's URL carries a names=(name) placeholder, so this
	// column also feeds the delete request.
	@Column(name="t.NAME")
	@GridColumn(label="park_fixedVehicle_name",sortNo = 1,width="150",columnType="edit",editPermission="park:fixedCharge:edit",editUrl="parkFixedCharge.do?edit")
	private String name;
	
	// Read from the joined car type row rather than t.CAR_TYPE_ID. It is null whenever no
	// PARK_CAR_TYPE row matches, even if the charge row holds a type id.
	@Column(name="ct.ID")
	private String carTypeId;
	
	@Column(name="ct.NAME")
	@GridColumn(label="park_carType_name",sortNo = 2,width="150")
	private String carTypeName;
	
	// The format maps 1 and 2 to their labels. A stored value outside those two has no mapping in
	// this column.
	@Column(name="t.BILLING_METHOD")
	@GridColumn(label="park_fixedVehicle_cycleType",sortNo = 3,width="150",format="1=" + "park_fixedVehicle_monthly" + ",2=" + "park_fixedVehicle_daily")
	private Short billingMethod;
	
	@Column(name="t.HOUR_LONG")
	@GridColumn(label="park_fixedVehicle_cycle",sortNo = 4,width="150")
	private Short hourLong;
	
	@Column(name="t.AMOUNT")
	@GridColumn(label="park_fixedVehicle_amount",sortNo = 5,width="150")
	private Double amount;

	public ParkFixedChargeItem() {
		super();
	}

	public ParkFixedChargeItem(Boolean equals) {
		super(equals);
	}

	// Sets only id and builds BaseItem from true. All other fields stay null.
	public ParkFixedChargeItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getCarTypeName() {
		return carTypeName;
	}
	public Short getBillingMethod() {
		return billingMethod;
	}

	public Short getHourLong() {
		return hourLong;
	}

	public Double getAmount() {
		return amount;
	}

	public ParkFixedChargeItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkFixedChargeItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkFixedChargeItem setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkFixedChargeItem setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkFixedChargeItem setBillingMethod(Short billingMethod) {
		this.billingMethod = billingMethod;
		return this;
	}

	public ParkFixedChargeItem setHourLong(Short hourLong) {
		this.hourLong = hourLong;
		return this;
	}

	public ParkFixedChargeItem setAmount(Double amount) {
		this.amount = amount;
		return this;
	}

	@Override
	public String toString() {
		// Lists every field through its getter, and null fields print as null.
		return "ParkFixedChargeItem(id=" + this.getId() + ", name=" + this.getName() + ", carTypeId="
				+ this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName() + ", billingMethod="
				+ this.getBillingMethod() + ", hourLong=" + this.getHourLong() + ", amount=" + this.getAmount() + ")";
	}

	
}
