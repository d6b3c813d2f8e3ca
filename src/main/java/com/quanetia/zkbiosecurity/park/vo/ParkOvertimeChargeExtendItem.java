/*
 * Holds one per-car-type line of an overtime charge, read from PARK_OVERTIME_CHARGE_EXTEND and
 * left-joined to the car type and to the parent overtime charge. The car type id, name and status
 * come from the joined car type row, and the parent id comes from the joined charge row, not from
 * the line's own foreign-key columns. No grid columns or row operations are declared. sortId has
 * no mapping and is set only by callers.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/******************************************************************************* 
 * 功能说明：超时收费扩展(栏位)
 ******************************************************************************/
@From(after = "PARK_OVERTIME_CHARGE_EXTEND t "
		+ "LEFT JOIN PARK_CAR_TYPE ct ON t.CAR_TYPE_ID = ct.ID "
		+ "LEFT JOIN PARK_OVERTIME_CHARGE over ON over.ID = t.PARK_OVERTIME_CHARGE_ID" )
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkOvertimeChargeExtendItem  extends BaseItem{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 主键
	 */
	@Column(name="t.ID")
	private String id;
	/**
	 * 超时收费ID
	 */
	@Column(name="over.ID")
	private String overtimeChargeId;
	/**
	 * 车型ID
	 */
	@Column(name="ct.ID")
	private String carTypeId;
	/**
	 * 车型名称
	 */
	@Column(name="ct.NAME")
	private String carTypeName;
	/**
	 * 车型状态
	 */
	@Column(name="ct.STATUS")
	private Short carTypeStatus;
	/**
	 * 保留时间
	 */
	@Column(name="t.RETENTION_TIME")
	private Short retentionTime;
	/**
	 * 是否包含保留时间
	 */
	@Column(name="t.INCLUDE_RETENTION_TIME")
	private Short includeRetentionTime;
	/**
	 * 金额
	 */
	@Column(name="t.AMOUNT")
	private Double amount;
	
	/**
	 * 车型排序号
	 */
	private String sortId;

	public ParkOvertimeChargeExtendItem(){
		super();
	}
	/**
	 * Passes flag straight to the BaseItem constructor.
	 */
	public ParkOvertimeChargeExtendItem(Boolean flag){
		super(flag);
	}
	/**
	 * Builds an item holding only its id, passing true to the base constructor.
	 */
	public ParkOvertimeChargeExtendItem(String id){
		super(true);
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
	/**
	 * Read from over.ID through a left join, so it is null when no overtime charge row matches
	 * PARK_OVERTIME_CHARGE_ID.
	 */
	public String getOvertimeChargeId() {
		return this.overtimeChargeId;
	}
	/**
	 * Taken from ct.ID rather than t.CAR_TYPE_ID. Because of the left join, a line with no
	 * matching car type row returns null here, and the name and status getters return null as
	 * well.
	 */
	public String getCarTypeId() {
		return this.carTypeId;
	}
	public String getCarTypeName() {
		return this.carTypeName;
	}
	public Short getCarTypeStatus() {
		return this.carTypeStatus;
	}
	public Short getRetentionTime() {
		return this.retentionTime;
	}
	public Short getIncludeRetentionTime() {
		return this.includeRetentionTime;
	}
	public Double getAmount() {
		return this.amount;
	}
	/**
	 * Not filled by the query; it returns whatever setSortId last stored, and is null by default.
	 */
	public String getSortId() {
		return this.sortId;
	}


	public ParkOvertimeChargeExtendItem setId(String id) {
		this.id = id;
		return this;
	}
	public ParkOvertimeChargeExtendItem setOvertimeChargeId(String overtimeChargeId) {
		this.overtimeChargeId = overtimeChargeId;
		return this;
	}
	public ParkOvertimeChargeExtendItem setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}
	public ParkOvertimeChargeExtendItem setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}
	public ParkOvertimeChargeExtendItem setCarTypeStatus(Short carTypeStatus) {
		this.carTypeStatus = carTypeStatus;
		return this;
	}
	public ParkOvertimeChargeExtendItem setRetentionTime(Short retentionTime) {
		this.retentionTime = retentionTime;
		return this;
	}
	public ParkOvertimeChargeExtendItem setIncludeRetentionTime(Short includeRetentionTime) {
		this.includeRetentionTime = includeRetentionTime;
		return this;
	}
	public ParkOvertimeChargeExtendItem setAmount(Double amount) {
		this.amount = amount;
		return this;
	}
	public ParkOvertimeChargeExtendItem setSortId(String sortId) {
		this.sortId = sortId;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field, mapped and unmapped, in declaration order.
		return "ParkOvertimeChargeExtendItem(id=" + this.getId() + ", overtimeChargeId=" + this.getOvertimeChargeId() + ", carTypeId=" + this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName() + ", carTypeStatus=" + this.getCarTypeStatus() + ", retentionTime=" + this.getRetentionTime() + ", includeRetentionTime=" + this.getIncludeRetentionTime() + ", amount=" + this.getAmount() + ", sortId=" + this.getSortId() + ")";
	}

	
	
}
