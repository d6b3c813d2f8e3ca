/*
 * Describes a dishes-planning grid row read from POSID_DISHES_PLANNING aliased t, newest update
 * first, with edit and delete row actions. The annotations give the fields three roles. Fields
 * with @Column bind to a column of t. Fields with only @GridColumn are shown but have no binding
 * here, so they are filled through their setters. Fields with @Condition supply filter values
 * against t.DISPLAY_TIME. displayTime plays all three roles, and the two startDatetime fields
 * exist only as range bounds.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="POSID_DISHES_PLANNING t")
@OrderBy(after="t.UPDATE_TIME DESC, t.ID DESC")
@GridConfig(
        operate=true, idField="id", winHeight=330, winWidth=400,
        operates={
                @GridOperate(type="edit", permission="posid:dishesPlanning:edit", url="posIDDishesPlanning.do?edit", label="common_op_edit"),
	            @GridOperate(type="del", permission="posid:dishesPlanning:del", url="posIDDishesPlanning.do?del", label="common_op_del")
	    }
	    )
public class PosIDDishesPlanningItem extends BaseItem {

	@Column(name="t.ID")
	@GridColumn(sort="na", checkbox=true, width="40")
	private String id;

	// No @Column, so this name is not read from t. The same holds for mealName, startTime and
	// endTime, which stay null unless a setter fills them.
	@GridColumn(label="posid_diningHall_name", width="160")
	private String hallingName;

	@GridColumn(label="posid_meal_name", width="160")
	private String mealName;

	@GridColumn(label="posid_countTable_beginTime", width="140")
	private String startTime;

	@DateType(type = "time")
	@GridColumn(label="posid_countTable_endTime", width="140")
	private String endTime;

	@Column(name="t.AVAILABLE")
	@GridColumn(label="posid_common_isValid", width="140", format="true=common_yes,false=common_no")
	private Boolean available;

	// hallingId and mealId are bound to t but carry no @GridColumn, so they travel on the item
	// without being declared as grid columns.
	@Column(name="t.HALLING_ID")
	private String hallingId;

	@Column(name="t.MEAL_ID")
	private String mealId;

	@Column(name="t.DESCRIPTION")
	@GridColumn(label="posid_dishes_description", width="240")
	private String description;

	// Also declares an equality condition on the column it is bound to, so the value set here
	// doubles as an exact-match filter on t.DISPLAY_TIME.
	@Column(name="t.DISPLAY_TIME")
	@GridColumn(label="posid_dishes_display_time", width="150")
	@Condition(value = "t.DISPLAY_TIME", equalTag = "=")
	private String displayTime;

	// With startDatetimeEnd this declares a range on t.DISPLAY_TIME: this bound uses >= and the
	// next uses <=, so both ends are inclusive. Neither bound is mapped with @Column or shown in
	// the grid.
	@Condition(value = "t.DISPLAY_TIME", equalTag = ">=")
	private String startDatetimeBegin;
	@Condition(value = "t.DISPLAY_TIME", equalTag = "<=")
	private String startDatetimeEnd;

	public PosIDDishesPlanningItem() {
		super();
	}

	// Passes the flag straight to BaseItem, where its effect is defined.
	public PosIDDishesPlanningItem(Boolean equals) {
		super(equals);
	}

	// Sets the id and calls super(true), the same as new PosIDDishesPlanningItem(true) followed by
	// setId(id).
	public PosIDDishesPlanningItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getHallingName() {
		return hallingName;
	}

	public String getMealName() {
		return mealName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Boolean getAvailable() {
		return available;
	}

	public String getHallingId() {
		return hallingId;
	}

	public String getMealId() {
		return mealId;
	}

	public String getDescription() {
		return description;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public String getStartDatetimeBegin() {
		return startDatetimeBegin;
	}

	public String getStartDatetimeEnd() {
		return startDatetimeEnd;
	}

	// Setters return this for chaining.
	public PosIDDishesPlanningItem setId(String id) {
		this.id = id;
        return this;
	}

	public PosIDDishesPlanningItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
        return this;
	}

	public PosIDDishesPlanningItem setMealName(String mealName) {
		this.mealName = mealName;
        return this;
	}

	public PosIDDishesPlanningItem setStartTime(String startTime) {
		this.startTime = startTime;
        return this;
	}

	public PosIDDishesPlanningItem setEndTime(String endTime) {
		this.endTime = endTime;
        return this;
	}

	public PosIDDishesPlanningItem setAvailable(Boolean available) {
		this.available = available;
        return this;
	}

	public PosIDDishesPlanningItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
        return this;
	}

	public PosIDDishesPlanningItem setMealId(String mealId) {
		this.mealId = mealId;
        return this;
	}

	public PosIDDishesPlanningItem setDescription(String description) {
		this.description = description;
        return this;
	}

	public PosIDDishesPlanningItem setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
        return this;
	}

	public PosIDDishesPlanningItem setStartDatetimeBegin(String startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
        return this;
	}

	public PosIDDishesPlanningItem setStartDatetimeEnd(String startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
        return this;
	}

	@Override
	public String toString() {
		// Lists every field through the getters, the condition bounds included; unset fields print
		// as "null".
		return "PosIDDishesPlanningItem(id=" + this.getId() + ", hallingName=" + this.getHallingName() + ", mealName=" + this.getMealName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", available=" + this.getAvailable() + ", hallingId=" + this.getHallingId() + ", mealId=" + this.getMealId() + ", description=" + this.getDescription() + ", displayTime=" + this.getDisplayTime() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ")";
	}
}
