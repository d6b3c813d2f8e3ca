/*
 * Holds one discount strategy from PARK_DISCOUNT_STRATEGY, aliased t, ordered by CREATE_TIME,
 * newest first. It carries a name, a type code and three deduction values: an amount, a count held
 * as a Short, and a percentage. The grid offers edit and delete operations, each guarded by its
 * own park:discountStrategy permission, with winHeight 230 and winWidth 420. The name column
 * itself links to the edit url. Setters return the item so calls chain.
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
 * @要实现的功能： 车场-优惠策略
 */

@From(after = "PARK_DISCOUNT_STRATEGY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 230, winWidth = 420, operates = {
		@GridOperate(type = "edit", permission = "park:discountStrategy:edit", url = "parkDiscountStrategy.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "park:discountStrategy:del", url = "parkDiscountStrategy.do?del&names=(name)", label = "common_op_del") })
public class ParkDiscountStrategyItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;							/* ID */
	// The name column is an edit column guarded by the same permission and url as the edit
	// operation, so the name itself serves as an edit link.
	@Column(name = "t.NAME")
	@GridColumn(label = "park_discountStrategy_name", sortNo = 1, width = "150", columnType = "edit", editPermission = "park:discountStrategy:edit", editUrl = "parkDiscountStrategy.do?edit")
	private String name;							/* 优惠策略名称 */
	// The format string pairs each stored code with a label key. For example, a stored 3 maps to
	// park_discountStrategy_Minutes and a 4 to park_discountStrategy_percentage; a code outside 1
	// to 5 has no entry.
	@Column(name = "t.DISCOUNT_TYPE")
	@GridColumn(label = "park_discountStrategy_discountType", sortNo = 2, width = "150", format = "1=park_discountStrategy_free,"
			+ "2=park_discountStrategy_amount,"
			+ "3=park_discountStrategy_Minutes,"
			+ "4=park_discountStrategy_percentage,"
			+ "5=park_discountStrategy_hours")
	private Short discountType;						/* 类型 :1：免费，2：固定金额，3：免多少分钟，4：按比例，5：免小时 */
	// Each of the three deduction values has its own column and its own grid column, sortNo 3 to
	// 5. The grid shows all three whatever discountType holds.
	@Column(name = "t.DEDUCTIBLE_AMOUNT")
	@GridColumn(label = "park_discountStrategy_amount", sortNo = 3, width = "150")
	private Double deductibleAmount;				/* 优惠金额（元） */
	// A Short, so the stored value cannot exceed 32767. Its grid label is the Minutes key.
	@Column(name = "t.DEDUCTIBLE_HOURS")
	@GridColumn(label = "park_discountStrategy_Minutes", sortNo = 4, width = "150")
	private Short deductibleHours;					/* 优惠时间（分钟） */
	// Held as a Double, like the amount, so fractional values are kept.
	@Column(name = "t.DEDUCTIBLE_PERCENT")
	@GridColumn(label = "park_discountStrategy_percentage", sortNo = 5, width = "150")
	private Double deductiblePercent;				/* 优惠比例 */

	public ParkDiscountStrategyItem() {
	}

	public ParkDiscountStrategyItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem and then fills only id.
	public ParkDiscountStrategyItem(String id) {
		super(true);
		this.id = id;
	}

	// Calls the no-argument BaseItem constructor and fills every field, unlike the String
	// constructor, which passes true and sets only id.
	public ParkDiscountStrategyItem(String id, String name, Short discountType, Double deductibleAmount, Short deductibleHours, Double deductiblePercent) {
		super();
		this.id = id;
		this.name = name;
		this.discountType = discountType;
		this.deductibleAmount = deductibleAmount;
		this.deductibleHours = deductibleHours;
		this.deductiblePercent = deductiblePercent;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Short getDiscountType() {
		return discountType;
	}

	public Double getDeductibleAmount() {
		return deductibleAmount;
	}

	public Short getDeductibleHours() {
		return deductibleHours;
	}

	public Double getDeductiblePercent() {
		return deductiblePercent;
	}

	// Setters return this so calls chain.
	public ParkDiscountStrategyItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkDiscountStrategyItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkDiscountStrategyItem setDiscountType(Short discountType) {
		this.discountType = discountType;
		return this;
	}

	public ParkDiscountStrategyItem setDeductibleAmount(Double deductibleAmount) {
		this.deductibleAmount = deductibleAmount;
		return this;
	}

	public ParkDiscountStrategyItem setDeductibleHours(Short deductibleHours) {
		this.deductibleHours = deductibleHours;
		return this;
	}

	public ParkDiscountStrategyItem setDeductiblePercent(Double deductiblePercent) {
		this.deductiblePercent = deductiblePercent;
		return this;
	}

	@Override
	public String toString() {
		// Reads every field through its getter; unset fields print as null.
		return "ParkDiscountStrategyItem(id=" + getId() + ", name=" + getName() + ", discountType=" + getDiscountType() + ", deductibleAmount=" + getDeductibleAmount() + ", deductibleHours=" + getDeductibleHours() + ", deductiblePercent=" + getDeductiblePercent() + ")";
	}
}
