/*
 * Describes one meal record from POSID_MEAL, listed in ascending CODE order. It feeds a grid whose
 * code cell and edit operation both open posIDMeal.do?edit, gated by the posid:meal:edit
 * permission. The @Column fields map straight to table columns. The five order-related fields
 * below status carry no annotation and are only held and passed through their getters and setters.
 * Start and end times are marked as time-only values.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_MEAL t")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 460, operates = {
        @GridOperate(type = "edit", permission = "posid:meal:edit", url = "posIDMeal.do?edit", label = "common_op_edit")
    })
public class PosIDMealItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;

	// The code cell is an edit link; its editUrl carries the placeholder (id), which matches the
	// idField set in GridConfig.
	@Column(name = "t.CODE")
	@GridColumn(columnType = "edit", label = "posid_meal_code", width = "100", editPermission = "posid:meal:edit", editUrl = "posIDMeal.do?edit&id=(id)")
	private String code;

	@Column(name = "t.NAME")
	@GridColumn(label = "posid_meal_name", width = "160")
	private String name;

	// Price is read as a Double but hidden in the grid.
	@Column(name = "t.PRICE")
	@GridColumn(label = "posid_meal_price", show = false)
	private Double price;

	// Displayed through a format that maps true to common_yes and false to common_no.
	@Column(name = "t.AVAILABLE")
	@GridColumn(label = "posid_common_isValid", width = "140", format = "true=common_yes,false=common_no")
	private Boolean available;

	// startTime and endTime are strings marked time-typed by @DateType; nothing in this class
	// checks that the start comes before the end.
	@Column(name = "t.START_TIME")
	@DateType(type="time")
	@GridColumn(label = "posid_countTable_beginTime", width = "140")
	private String startTime;

	@Column(name = "t.END_TIME")
	@DateType(type="time")
	@GridColumn(label = "posid_countTable_endTime", width = "140")
	private String endTime;

	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "240")
	private String remark;

	// Status is read as a Short and hidden in the grid.
	@Column(name = "t.STATUS")
	@GridColumn(label = "posid_meal_status", show = false)
	private Short status;
	//预定消费结束时间
	private String orderMealEndTime;
	//提前预定天数
	private String orderMealAdvanceDate;
	//最大预定天数
	private String orderMealMaxDate;
	//取消预定时间
	private String cancelOrderMealTime;
	//消费时间内的预定信息
	private String consumeOrder;

	// Leaves every field null, including id.
	public PosIDMealItem() {};
	
	public PosIDMealItem(Boolean flag) {
		super(flag);
	}
	// Wraps a known id and passes true to BaseItem.
	public PosIDMealItem(String id){
		super(true);
		this.id = id;
	}
	
	// Builds a meal from its main display values; id, price, remark, status and the order fields
	// stay null.
	public PosIDMealItem(String code,String name,String startTime,String endTime,Boolean available){
		this.code = code;
		this.name = name;
		this.startTime = startTime;
		this.endTime = endTime;
		this.available = available;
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

	public Double getPrice() {
		return price;
	}

	public Boolean getAvailable() {
		return available;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus() {
		return status;
	}

	public String getOrderMealEndTime() {
		return orderMealEndTime;
	}

	public String getOrderMealAdvanceDate() {
		return orderMealAdvanceDate;
	}

	public String getOrderMealMaxDate() {
		return orderMealMaxDate;
	}

	public String getCancelOrderMealTime() {
		return cancelOrderMealTime;
	}

	public String getConsumeOrder() { return consumeOrder; }

	// Each setter returns this so that calls chain, e.g. new
	// PosIDMealItem().setCode(code).setName(name).
	public PosIDMealItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDMealItem setCode(String code) {
		this.code = code;
		return this;
	}

	public PosIDMealItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDMealItem setPrice(Double price) {
		this.price = price;
		return this;
	}

	public PosIDMealItem setAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	public PosIDMealItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosIDMealItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public PosIDMealItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosIDMealItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public PosIDMealItem setOrderMealEndTime(String orderMealEndTime) {
		this.orderMealEndTime = orderMealEndTime;
		return this;
	}

	public PosIDMealItem setOrderMealAdvanceDate(String orderMealAdvanceDate) {
		this.orderMealAdvanceDate = orderMealAdvanceDate;
		return this;
	}

	public PosIDMealItem setOrderMealMaxDate(String orderMealMaxDate) {
		this.orderMealMaxDate = orderMealMaxDate;
		return this;
	}

	public PosIDMealItem setCancelOrderMealTime(String cancelOrderMealTime) {
		this.cancelOrderMealTime = cancelOrderMealTime;
		return this;
	}

	public PosIDMealItem setConsumeOrder(String consumeOrder) {
		this.consumeOrder = consumeOrder;
		return this;
	}

	// Lists every field through its getter, including the unannotated order fields, with unset
	// values printed as "null".
	@Override
	public String toString() {
		return "PosIDMealItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", price=" + this.getPrice() + ", available=" + this.getAvailable() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", remark=" + this.getRemark() + ", status=" + this.getStatus() + ", orderMealEndTime=" + this.getOrderMealEndTime() + ", orderMealAdvanceDate=" + this.getOrderMealAdvanceDate() + ", orderMealMaxDate=" + this.getOrderMealMaxDate() + ", cancelOrderMealTime=" + this.getCancelOrderMealTime() + ", consumeOrder=" + this.getConsumeOrder() + ")";
	}
}
